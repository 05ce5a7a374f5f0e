/*
 * Binds the item_remote_control_color layout, which shows a colorImage ImageView, a title and a
 * select icon inside a ConstraintLayout. The inflate overloads create the view tree and delegate
 * to bind. bind checks the three children in the order image, icon, title and returns a binding
 * only when all of them exist. A failed lookup raises a NullPointerException that carries the
 * resource name of the first missing id.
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

public final class ItemRemoteControlColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stays non-null for the life of the binding: bind rejects a layout that lacks this view, so
   * callers need no null check.
   */
  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final IconTextView colorSelectIcon;

  @NonNull
  public final TextView colorTitle;

  private ItemRemoteControlColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorImage, @NonNull IconTextView colorSelectIcon,
      @NonNull TextView colorTitle) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.colorSelectIcon = colorSelectIcon;
    this.colorTitle = colorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id fixes which XML this binding expects. bind then runs on the fresh root, so a
    // layout edited to drop one of the three ids fails at inflation time here.
    View root = inflater.inflate(R.layout.item_remote_control_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlColorBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.colorImage;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.colorSelectIcon;
      IconTextView colorSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectIcon == null) {
        break missingId;
      }

      id = R.id.colorTitle;
      TextView colorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is detected only after all
      // three children were found.
      return new ItemRemoteControlColorBinding((ConstraintLayout) rootView, colorImage,
          colorSelectIcon, colorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
