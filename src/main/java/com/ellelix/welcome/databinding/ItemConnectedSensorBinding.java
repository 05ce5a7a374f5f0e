/*
 * Binds the connected-sensor row and exposes its area name, sensor name and status text views as
 * final fields. Both inflate paths end in bind. bind looks the three children up in order and
 * builds the holder only if all exist; otherwise it throws, naming the first one absent.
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

public final class ItemConnectedSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAreaName;

  @NonNull
  public final TextView itemSensorName;

  @NonNull
  public final TextView itemSensorStatus;

  private ItemConnectedSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAreaName, @NonNull TextView itemSensorName,
      @NonNull TextView itemSensorStatus) {
    this.rootView = rootView;
    this.itemAreaName = itemAreaName;
    this.itemSensorName = itemSensorName;
    this.itemSensorStatus = itemSensorStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters, because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; the explicit addView does so only when requested.
    View root = inflater.inflate(R.layout.item_connected_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedSensorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemAreaName;
      TextView itemAreaName = ViewBindings.findChildViewById(rootView, id);
      if (itemAreaName == null) {
        break missingId;
      }

      // This id is item_sensor_name while the neighbouring ids are camel case; the field name
      // itemSensorName does not match it.
      id = R.id.item_sensor_name;
      TextView itemSensorName = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorName == null) {
        break missingId;
      }

      id = R.id.itemSensorStatus;
      TextView itemSensorStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorStatus == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemConnectedSensorBinding((ConstraintLayout) rootView, itemAreaName,
          itemSensorName, itemSensorStatus);
    }
    // For example, if itemAreaName and item_sensor_name resolve but itemSensorStatus is missing,
    // id holds R.id.itemSensorStatus and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
