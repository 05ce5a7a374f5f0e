/*
 * Binds the item_home_scenario layout to a ConstraintLayout root holding a device image, a name
 * text view and an IconTextView. It uses the same three child IDs and the same lookup order as the
 * remote-control and sensor bindings, but inflates item_home_scenario. Because of this, bind on a
 * root from one of the other layouts would still succeed if the root types and child types match.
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

public final class ItemHomeScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView homeDeviceName;

  @NonNull
  public final IconTextView iconSelectDevice;

  private ItemHomeScenarioBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. It leaves the view detached and unparented, so the caller is
    // responsible for adding it and for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the scenario root. The optional addView below keeps the
    // binding pointed at the item, not the container.
    View root = inflater.inflate(R.layout.item_home_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScenarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run deviceImage, homeDeviceName, iconSelectDevice. The first null exits the block
      // with id still holding that ID.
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

      return new ItemHomeScenarioBinding((ConstraintLayout) rootView, deviceImage, homeDeviceName,
          iconSelectDevice);
    }
    // Only one ID is reported per failure. If the image and the name are both absent, the message
    // names deviceImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
