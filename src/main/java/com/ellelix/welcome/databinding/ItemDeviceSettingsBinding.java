/*
 * Binds a device settings row made of an enable Switch, a state label and a title label, held as
 * final fields. inflate passes the new root to bind. bind resolves the three children in order and
 * returns the holder, or throws with the resource name of the first child it did not find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ItemDeviceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch itemSettingsEnable;

  @NonNull
  public final TextView itemSettingsState;

  @NonNull
  public final TextView itemSettingsTitle;

  private ItemDeviceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch itemSettingsEnable, @NonNull TextView itemSettingsState,
      @NonNull TextView itemSettingsTitle) {
    this.rootView = rootView;
    this.itemSettingsEnable = itemSettingsEnable;
    this.itemSettingsState = itemSettingsState;
    this.itemSettingsTitle = itemSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView, not the inflater, attaches the root, and only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_settings_enable;
      // The view under item_settings_enable must be a Switch, or the typed assignment throws
      // ClassCastException.
      Switch itemSettingsEnable = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsEnable == null) {
        break missingId;
      }

      id = R.id.item_settings_state;
      TextView itemSettingsState = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsState == null) {
        break missingId;
      }

      id = R.id.item_settings_title;
      TextView itemSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast fails.
      return new ItemDeviceSettingsBinding((ConstraintLayout) rootView, itemSettingsEnable,
          itemSettingsState, itemSettingsTitle);
    }
    // If the switch and item_settings_state resolve but item_settings_title is missing, id holds
    // R.id.item_settings_title, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
