/*
 * Holds the image, select icon and title views of the item_remote_control_model layout behind
 * final fields. Either inflate overload inflates that layout and hands the root to bind. bind
 * resolves the three children in a fixed order and constructs the object only when all three are
 * present; otherwise it throws a NullPointerException that carries the resource name of the absent
 * child.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ItemRemoteControlModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView modelImage;

  @NonNull
  public final IconTextView modelSelectIcon;

  @NonNull
  public final TextView modelTitle;

  /**
   * This is reached only from bind after every lookup has succeeded, so each field refers to a
   * real child of rootView.
   */
  private ItemRemoteControlModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView modelImage, @NonNull IconTextView modelSelectIcon,
      @NonNull TextView modelTitle) {
    this.rootView = rootView;
    this.modelImage = modelImage;
    this.modelSelectIcon = modelSelectIcon;
    this.modelTitle = modelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and the caller adds
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView below keeps attaching under this
    // method's control, so the root view is always what gets bound.
    View root = inflater.inflate(R.layout.item_remote_control_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlModelBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Children are checked in the order image, select icon, title. When several are absent, only
    // the first of them is reported.
    missingId: {
      id = R.id.modelImage;
      ImageView modelImage = ViewBindings.findChildViewById(rootView, id);
      if (modelImage == null) {
        break missingId;
      }

      id = R.id.modelSelectIcon;
      // The lookup's declared type is IconTextView, so a view with this id of some other class
      // fails with ClassCastException rather than the missing-view error.
      IconTextView modelSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (modelSelectIcon == null) {
        break missingId;
      }

      id = R.id.modelTitle;
      TextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's return type.
      return new ItemRemoteControlModelBinding((ConstraintLayout) rootView, modelImage,
          modelSelectIcon, modelTitle);
    }
    // This is reached only by a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
