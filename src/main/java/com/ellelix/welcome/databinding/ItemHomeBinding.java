/*
 * Binds the item_home layout: an icon, a right-hand icon, a text, and the root exposed a second
 * time as itemHome. The inflate overloads inflate the layout and pass the root to bind, and bind
 * also works on a root inflated elsewhere. bind takes the root as itemHome without a lookup, then
 * finds the three children by id. It returns a binding only when all three are found; otherwise it
 * throws a NullPointerException naming the missing one.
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

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final ConstraintLayout itemHome;

  @NonNull
  public final ImageView itemHomeIcon;

  @NonNull
  public final IconTextView itemHomeRightIcon;

  @NonNull
  public final TextView itemHomeText;

  private ItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHome, @NonNull ImageView itemHomeIcon,
      @NonNull IconTextView itemHomeRightIcon, @NonNull TextView itemHomeText) {
    this.rootView = rootView;
    this.itemHome = itemHome;
    this.itemHomeIcon = itemHomeIcon;
    this.itemHomeRightIcon = itemHomeRightIcon;
    this.itemHomeText = itemHomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and addView does any
    // attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This runs before any assignment to id, which is allowed because no break can happen before
      // id is set below; if the root is not a ConstraintLayout, the cast fails here before any
      // child is looked up.
      ConstraintLayout itemHome = (ConstraintLayout) rootView;

      // Remaining checks run in the order icon, right icon, text, so the first missing one of
      // these is the one reported.
      id = R.id.itemHomeIcon;
      ImageView itemHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIcon == null) {
        break missingId;
      }

      id = R.id.itemHomeRightIcon;
      IconTextView itemHomeRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRightIcon == null) {
        break missingId;
      }

      id = R.id.itemHomeText;
      TextView itemHomeText = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeText == null) {
        break missingId;
      }

      return new ItemHomeBinding((ConstraintLayout) rootView, itemHome, itemHomeIcon,
          itemHomeRightIcon, itemHomeText);
    }
    // For example, with itemHomeRightIcon missing, id still holds R.id.itemHomeRightIcon, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
