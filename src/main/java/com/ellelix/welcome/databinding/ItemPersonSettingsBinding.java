/*
 * Holds direct references to the views of the item_person_settings layout so callers can read and
 * set them without repeated lookups. Callers either inflate the layout, which ends in bind, or
 * pass an already inflated root to bind. bind resolves each required child by id and builds the
 * instance only when all of them are present; otherwise it throws. The root, a ConstraintLayout,
 * doubles as itemHome.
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

public final class ItemPersonSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for a
   * child, so the item's root layout is also reachable as a public field.
   */
  @NonNull
  public final ConstraintLayout itemHome;

  @NonNull
  public final TextView itemPersonPendingInvite;

  @NonNull
  public final TextView itemSettingsHomePersonName;

  @NonNull
  public final ImageView itemSettingsHomePersonPicture;

  private ItemPersonSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHome, @NonNull TextView itemPersonPendingInvite,
      @NonNull TextView itemSettingsHomePersonName,
      @NonNull ImageView itemSettingsHomePersonPicture) {
    this.rootView = rootView;
    this.itemHome = itemHome;
    this.itemPersonPendingInvite = itemPersonPendingInvite;
    this.itemSettingsHomePersonName = itemSettingsHomePersonName;
    this.itemSettingsHomePersonPicture = itemSettingsHomePersonPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The add is done below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonSettingsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout itemHome = (ConstraintLayout) rootView;

      id = R.id.itemPersonPendingInvite;
      TextView itemPersonPendingInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonPendingInvite == null) {
        break missingId;
      }

      id = R.id.itemSettingsHomePersonName;
      TextView itemSettingsHomePersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsHomePersonName == null) {
        break missingId;
      }

      id = R.id.itemSettingsHomePersonPicture;
      ImageView itemSettingsHomePersonPicture = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsHomePersonPicture == null) {
        break missingId;
      }

      return new ItemPersonSettingsBinding((ConstraintLayout) rootView, itemHome,
          itemPersonPendingInvite, itemSettingsHomePersonName, itemSettingsHomePersonPicture);
    }
    // Only the first absent view in lookup order is reported. If both the name and the picture are
    // missing, the message names itemSettingsHomePersonName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
