/*
 * Gives typed access to the item_home_event layout's date, description and title text views and
 * its icon image, all under a ConstraintLayout root. An instance comes either from inflate, which
 * builds the layout and passes its root to bind, or from bind on a view that is already inflated.
 * bind looks up each child by ID and only builds the object once all four are found.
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

public final class ItemHomeEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemEventDate;

  @NonNull
  public final TextView itemEventDescription;

  @NonNull
  public final ImageView itemEventIcon;

  @NonNull
  public final TextView itemEventTitle;

  /**
   * Private, so bind is the only way to get an instance, and every public field is non-null once
   * it returns.
   */
  private ItemHomeEventBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemEventDate,
      @NonNull TextView itemEventDescription, @NonNull ImageView itemEventIcon,
      @NonNull TextView itemEventTitle) {
    this.rootView = rootView;
    this.itemEventDate = itemEventDate;
    this.itemEventDescription = itemEventDescription;
    this.itemEventIcon = itemEventIcon;
    this.itemEventTitle = itemEventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false makes
    // inflate return the item root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_home_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.itemEventDate;
      TextView itemEventDate = ViewBindings.findChildViewById(rootView, id);
      if (itemEventDate == null) {
        break missingId;
      }

      id = R.id.itemEventDescription;
      TextView itemEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemEventDescription == null) {
        break missingId;
      }

      id = R.id.itemEventIcon;
      ImageView itemEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEventIcon == null) {
        break missingId;
      }

      id = R.id.itemEventTitle;
      TextView itemEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEventTitle == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the missing-view message.
      return new ItemHomeEventBinding((ConstraintLayout) rootView, itemEventDate,
          itemEventDescription, itemEventIcon, itemEventTitle);
    }
    // getResourceName returns a package:id/name string. A layout lacking only itemEventTitle
    // therefore gives a message ending in id/itemEventTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
