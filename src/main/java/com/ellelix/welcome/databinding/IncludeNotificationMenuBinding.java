/*
 * Binds the include_notification_menu layout, whose root is a LinearLayout holding a RecyclerView.
 * bind requires only the RecyclerView to be found by id. The root is cast and stored twice: once
 * as the private root and once as a public field.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class IncludeNotificationMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notificationMenu;

  /**
   * Holds the same LinearLayout object as rootView, not a child view, so changes made through it
   * apply to the root.
   */
  @NonNull
  public final LinearLayout signInCompleteProfileImageChooser;

  private IncludeNotificationMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notificationMenu,
      @NonNull LinearLayout signInCompleteProfileImageChooser) {
    this.rootView = rootView;
    this.notificationMenu = notificationMenu;
    this.signInCompleteProfileImageChooser = signInCompleteProfileImageChooser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotificationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_notification_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotificationMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one id is checked here. A miss breaks out with id set to R.id.notificationMenu.
    missingId: {
      id = R.id.notificationMenu;
      RecyclerView notificationMenu = ViewBindings.findChildViewById(rootView, id);
      if (notificationMenu == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, so it cannot be reported as missing. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout signInCompleteProfileImageChooser = (LinearLayout) rootView;

      return new IncludeNotificationMenuBinding((LinearLayout) rootView, notificationMenu,
          signInCompleteProfileImageChooser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
