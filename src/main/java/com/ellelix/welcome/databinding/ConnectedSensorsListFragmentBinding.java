/*
 * Binds the views of the connected_sensors_list_fragment layout, whose root is a RelativeLayout,
 * to final fields. bind checks five IDs in order and wraps two of the views, the action bar and
 * the tab bar, in their own include bindings. If any ID is missing, that ID's resource name is
 * reported through a NullPointerException.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ConnectedSensorsListFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView alarmActivationScrollView;

  @NonNull
  public final IncludeActionBarBinding connectedSensorActionBar;

  @NonNull
  public final View connectedSensorNavigatorShadow;

  /**
   * Holds the IncludeTabBarBinding wrapped around the view found under connectedSensorTabBar.
   */
  @NonNull
  public final IncludeTabBarBinding connectedSensorTabBar;

  @NonNull
  public final RecyclerView fireSensorsList;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ConnectedSensorsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView alarmActivationScrollView,
      @NonNull IncludeActionBarBinding connectedSensorActionBar,
      @NonNull View connectedSensorNavigatorShadow,
      @NonNull IncludeTabBarBinding connectedSensorTabBar,
      @NonNull RecyclerView fireSensorsList) {
    this.rootView = rootView;
    this.alarmActivationScrollView = alarmActivationScrollView;
    this.connectedSensorActionBar = connectedSensorActionBar;
    this.connectedSensorNavigatorShadow = connectedSensorNavigatorShadow;
    this.connectedSensorTabBar = connectedSensorTabBar;
    this.fireSensorsList = fireSensorsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedSensorsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedSensorsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives this layout's own root; the parent only
    // supplies LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.connected_sensors_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedSensorsListFragmentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the exception below can name the one that failed.
    int id;
    missingId: {
      id = R.id.alarmActivationScrollView;
      // Cast to the androidx NestedScrollView on assignment; a view of another class under this ID
      // would throw ClassCastException here.
      NestedScrollView alarmActivationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (alarmActivationScrollView == null) {
        break missingId;
      }

      id = R.id.connectedSensorActionBar;
      View connectedSensorActionBar = ViewBindings.findChildViewById(rootView, id);
      if (connectedSensorActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_connectedSensorActionBar = IncludeActionBarBinding.bind(connectedSensorActionBar);

      id = R.id.connectedSensorNavigatorShadow;
      View connectedSensorNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (connectedSensorNavigatorShadow == null) {
        break missingId;
      }

      // Checked as a plain View first, and wrapped in the tab bar binding only once it is known to
      // exist.
      id = R.id.connectedSensorTabBar;
      View connectedSensorTabBar = ViewBindings.findChildViewById(rootView, id);
      if (connectedSensorTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_connectedSensorTabBar = IncludeTabBarBinding.bind(connectedSensorTabBar);

      id = R.id.fireSensorsList;
      RecyclerView fireSensorsList = ViewBindings.findChildViewById(rootView, id);
      if (fireSensorsList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to RelativeLayout only at
      // this point.
      return new ConnectedSensorsListFragmentBinding((RelativeLayout) rootView,
          alarmActivationScrollView, binding_connectedSensorActionBar,
          connectedSensorNavigatorShadow, binding_connectedSensorTabBar, fireSensorsList);
    }
    // Example: if fireSensorsList is missing, id holds R.id.fireSensorsList and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
