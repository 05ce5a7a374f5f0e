/*
 * Binds the item_home_remote_control layout: a device image, a device-name text view and an
 * IconTextView, under a ConstraintLayout root. The IDs deviceImage, homeDeviceName and
 * iconSelectDevice also appear in the scenario and sensor bindings. Each binding inflates its own
 * layout resource, so the shared IDs are resolved only inside whichever root is given to bind.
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

public final class ItemHomeRemoteControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView homeDeviceName;

  @NonNull
  public final IconTextView iconSelectDevice;

  private ItemHomeRemoteControlBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the remote-control item root. Attaching is then
    // done by hand, so bind never sees the parent.
    View root = inflater.inflate(R.layout.item_home_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRemoteControlBinding bind(@NonNull View rootView) {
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
      // iconSelectDevice must be an IconTextView in this layout. A view of another class under the
      // same ID would throw ClassCastException here.
      IconTextView iconSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectDevice == null) {
        break missingId;
      }

      return new ItemHomeRemoteControlBinding((ConstraintLayout) rootView, deviceImage,
          homeDeviceName, iconSelectDevice);
    }
    // Turns the failing ID into its resource name. A layout missing homeDeviceName, for example,
    // gives a message ending in id/homeDeviceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
