/*
 * Binds the item_home_sensor layout: a ConstraintLayout root with a device image, a name text view
 * and an IconTextView. The fields and lookups match the remote-control and scenario item bindings,
 * and only the inflated resource differs. bind checks the three children in a fixed order and
 * creates the binding only when all exist.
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

public final class ItemHomeSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView homeDeviceName;

  @NonNull
  public final IconTextView iconSelectDevice;

  private ItemHomeSensorBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout_width and layout_height of the sensor root are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the sensor item root because attachToRoot is false. Adding it to parent
    // is a separate step, so bind always receives the item.
    View root = inflater.inflate(R.layout.item_home_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSensorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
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

      // The cast assumes item_home_sensor has a ConstraintLayout root. Any other root type fails
      // here after all three children were found.
      return new ItemHomeSensorBinding((ConstraintLayout) rootView, deviceImage, homeDeviceName,
          iconSelectDevice);
    }
    // The exception message gives the missing child's full resource name, for example one ending
    // in id/iconSelectDevice when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
