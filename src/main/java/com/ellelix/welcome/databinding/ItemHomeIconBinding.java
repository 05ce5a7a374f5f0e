/*
 * Holds the item_home_icon layout's two image views, a foreground iconImage and an
 * iconImageBackground, inside a ConstraintLayout root. inflate builds the layout and delegates to
 * bind, which finds both children by ID before creating the binding.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ItemHomeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImageBackground;

  private ItemHomeIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView iconImageBackground) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconImageBackground = iconImageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns the layout's own root, so bind gets
    // the ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.item_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The order of the checks decides the report. With both images missing, the error names
      // iconImage, since the block exits before the background lookup.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconImageBackground;
      ImageView iconImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconImageBackground == null) {
        break missingId;
      }

      // Both image fields come from the same root, so one binding covers one inflated icon item.
      return new ItemHomeIconBinding((ConstraintLayout) rootView, iconImage, iconImageBackground);
    }
    // The ID left in id is the one that failed, turned into a readable package:id/name string for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
