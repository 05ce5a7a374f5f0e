/*
 * Binds the three children of the item_home_environment_device layout: a device image, a device
 * name text and a select icon. The inflate overloads inflate the layout and hand the root to bind,
 * and bind can also be called directly on an inflated root. bind checks the children in order and
 * returns a binding only when all three are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemHomeEnvironmentDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView homeDeviceName;

  @NonNull
  public final IconTextView iconSelectDevice;

  /**
   * Private, so every instance has passed all three null checks in bind.
   */
  private ItemHomeEnvironmentDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceImage, @NonNull TextView homeDeviceName,
      @NonNull IconTextView iconSelectDevice) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.homeDeviceName = homeDeviceName;
    this.iconSelectDevice = iconSelectDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEnvironmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEnvironmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only resolves layout parameters, and the explicit
    // addView below attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_environment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEnvironmentDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order deviceImage, homeDeviceName, iconSelectDevice, and each
      // assignment to id comes just before its lookup, so a break always leaves id naming the
      // missing child.
      id = R.id.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.homeDeviceName;
      TextView homeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (homeDeviceName == null) {
        break missingId;
      }

      id = R.id.iconSelectDevice;
      IconTextView iconSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectDevice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // all three children were found.
      return new ItemHomeEnvironmentDeviceBinding((ConstraintLayout) rootView, deviceImage,
          homeDeviceName, iconSelectDevice);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // iconSelectDevice is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
