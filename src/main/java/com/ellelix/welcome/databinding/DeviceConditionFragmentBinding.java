/*
 * Binds the device condition screen to typed fields. inflate builds the view tree from the
 * device_condition_fragment layout and hands its root to bind. bind looks up eight required
 * children by ID and wraps the two included bars in their own binding objects. Callers either
 * inflate new views or call bind on a root they already have, and both paths end in the private
 * constructor, so every field is set once and never reassigned. A layout missing any looked-up
 * view makes bind throw rather than return a partly filled binding.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class DeviceConditionFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView conditionDeviceEnvironmentList;

  /**
   * Holds the binding of the included action bar, not the raw View found under its ID.
   * deviceConditionNavigator below is built the same way.
   */
  @NonNull
  public final IncludeActionBarBinding deviceConditionActionBar;

  @NonNull
  public final TextView deviceConditionMessage;

  @NonNull
  public final IncludeNavigatorBinding deviceConditionNavigator;

  @NonNull
  public final View deviceConditionNavigatorShadow;

  @NonNull
  public final NestedScrollView deviceConditionScrollView;

  @NonNull
  public final TextView deviceConditionTitle;

  @NonNull
  public final TextView emptyConditionDeviceEnvironmentList;

  private DeviceConditionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView conditionDeviceEnvironmentList,
      @NonNull IncludeActionBarBinding deviceConditionActionBar,
      @NonNull TextView deviceConditionMessage,
      @NonNull IncludeNavigatorBinding deviceConditionNavigator,
      @NonNull View deviceConditionNavigatorShadow,
      @NonNull NestedScrollView deviceConditionScrollView, @NonNull TextView deviceConditionTitle,
      @NonNull TextView emptyConditionDeviceEnvironmentList) {
    this.rootView = rootView;
    this.conditionDeviceEnvironmentList = conditionDeviceEnvironmentList;
    this.deviceConditionActionBar = deviceConditionActionBar;
    this.deviceConditionMessage = deviceConditionMessage;
    this.deviceConditionNavigator = deviceConditionNavigator;
    this.deviceConditionNavigatorShadow = deviceConditionNavigatorShadow;
    this.deviceConditionScrollView = deviceConditionScrollView;
    this.deviceConditionTitle = deviceConditionTitle;
    this.emptyConditionDeviceEnvironmentList = emptyConditionDeviceEnvironmentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root rather than parent.
    // Passing parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.device_condition_fragment, parent, false);
    // Adding the root by hand keeps the return value the inflated root in both cases.
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConditionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // For example, if the message TextView is absent, control leaves the block with id equal to
      // R.id.deviceConditionMessage, and the later lookups are never tried.
      id = R.id.conditionDeviceEnvironmentList;
      RecyclerView conditionDeviceEnvironmentList = ViewBindings.findChildViewById(rootView, id);
      if (conditionDeviceEnvironmentList == null) {
        break missingId;
      }

      id = R.id.deviceConditionActionBar;
      View deviceConditionActionBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceConditionActionBar == null) {
        break missingId;
      }
      // The include is first checked as a plain View and only then bound. A missing include
      // therefore reports its own ID here instead of failing inside the nested bind.
      IncludeActionBarBinding binding_deviceConditionActionBar = IncludeActionBarBinding.bind(deviceConditionActionBar);

      id = R.id.deviceConditionMessage;
      TextView deviceConditionMessage = ViewBindings.findChildViewById(rootView, id);
      if (deviceConditionMessage == null) {
        break missingId;
      }

      id = R.id.deviceConditionNavigator;
      View deviceConditionNavigator = ViewBindings.findChildViewById(rootView, id);
      if (deviceConditionNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_deviceConditionNavigator = IncludeNavigatorBinding.bind(deviceConditionNavigator);

      id = R.id.deviceConditionNavigatorShadow;
      View deviceConditionNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (deviceConditionNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.deviceConditionScrollView;
      NestedScrollView deviceConditionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deviceConditionScrollView == null) {
        break missingId;
      }

      id = R.id.deviceConditionTitle;
      TextView deviceConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConditionTitle == null) {
        break missingId;
      }

      id = R.id.emptyConditionDeviceEnvironmentList;
      TextView emptyConditionDeviceEnvironmentList = ViewBindings.findChildViewById(rootView, id);
      if (emptyConditionDeviceEnvironmentList == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The cast requires the layout root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new DeviceConditionFragmentBinding((RelativeLayout) rootView,
          conditionDeviceEnvironmentList, binding_deviceConditionActionBar, deviceConditionMessage,
          binding_deviceConditionNavigator, deviceConditionNavigatorShadow,
          deviceConditionScrollView, deviceConditionTitle, emptyConditionDeviceEnvironmentList);
    }
    // Gives the full name, e.g. com.ellelix.welcome:id/deviceConditionTitle, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
