/*
 * Binds the two text views of the item_user_shared_home layout to fields, so the item can be
 * filled without searching the tree again. inflate builds the tree and passes it to bind, which
 * resolves both children by ID or throws naming the first one missing.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ItemUserSharedHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHomeName;

  @NonNull
  public final TextView itemUserRole;

  private ItemUserSharedHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHomeName, @NonNull TextView itemUserRole) {
    this.rootView = rootView;
    this.itemHomeName = itemHomeName;
    this.itemUserRole = itemUserRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSharedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSharedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_shared_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSharedHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // If item_home_name is missing, the search stops at once and item_user_role is never looked
    // up, so a layout missing both reports only the first.
    missingId: {
      id = R.id.item_home_name;
      TextView itemHomeName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeName == null) {
        break missingId;
      }

      id = R.id.item_user_role;
      TextView itemUserRole = ViewBindings.findChildViewById(rootView, id);
      if (itemUserRole == null) {
        break missingId;
      }

      // Reached only when both lookups return a view; the layout root must be a ConstraintLayout
      // for the cast to pass.
      return new ItemUserSharedHomeBinding((ConstraintLayout) rootView, itemHomeName, itemUserRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
