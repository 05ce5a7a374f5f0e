/*
 * Binds the item_notification_menu layout: a ConstraintLayout root with a single itemName text
 * view. inflate builds the layout and passes its root to bind. bind looks up itemName and throws
 * if it is absent.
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

public final class ItemNotificationMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  private ItemNotificationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the item is built standalone, and its root's layout
    // params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the menu item root, so the binding wraps the item even when
    // a parent is supplied.
    View root = inflater.inflate(R.layout.item_notification_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.itemName;
      // itemName is the only required child, so a failure here is the only way to reach the throw
      // below.
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Reached once itemName is found. The cast then needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemNotificationMenuBinding((ConstraintLayout) rootView, itemName);
    }
    // When itemName is missing, the message ends in id/itemName, the resource name of the single
    // ID that was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
