/*
 * Binds the item_home_settings layout: a ConstraintLayout root exposed both as rootView and as
 * itemHome, plus a person icon image and a person name text view. inflate creates the layout and
 * passes the root to bind. bind looks up only the two child views, since the root itself supplies
 * itemHome.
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

public final class ItemHomeSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root instead of searching the children
   * for it.
   */
  @NonNull
  public final ConstraintLayout itemHome;

  @NonNull
  public final ImageView itemSettingsHomePersonIcon;

  @NonNull
  public final TextView itemSettingsHomePersonName;

  private ItemHomeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHome, @NonNull ImageView itemSettingsHomePersonIcon,
      @NonNull TextView itemSettingsHomePersonName) {
    this.rootView = rootView;
    this.itemHome = itemHome;
    this.itemSettingsHomePersonIcon = itemSettingsHomePersonIcon;
    this.itemSettingsHomePersonName = itemSettingsHomePersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from that parent and keeps
    // the returned view as the settings item root.
    View root = inflater.inflate(R.layout.item_home_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // itemHome is not looked up and cannot be missing. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, before any child is checked.
      ConstraintLayout itemHome = (ConstraintLayout) rootView;

      id = R.id.itemSettingsHomePersonIcon;
      ImageView itemSettingsHomePersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsHomePersonIcon == null) {
        break missingId;
      }

      id = R.id.itemSettingsHomePersonName;
      TextView itemSettingsHomePersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsHomePersonName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the binding holds the same instance in two fields.
      return new ItemHomeSettingsBinding((ConstraintLayout) rootView, itemHome,
          itemSettingsHomePersonIcon, itemSettingsHomePersonName);
    }
    // Only the icon or name lookup can leave the block, so the message names one of those two IDs,
    // the icon first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
