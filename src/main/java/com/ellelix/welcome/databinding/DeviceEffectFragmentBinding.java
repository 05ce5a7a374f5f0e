/*
 * Binds the device effect screen to typed fields. inflate creates the view tree from the
 * device_effect_fragment layout and then calls bind on its root. bind finds eight required
 * children in order, wrapping the included action bar and navigator in their own bindings. It
 * builds the binding only after every lookup succeeds. This screen scrolls with a platform
 * ScrollView rather than the NestedScrollView used by the condition screens, and the field is
 * typed to match.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class DeviceEffectFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as the RelativeLayout the layout root
   * must be.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included action bar, not its bare root View.
   */
  @NonNull
  public final IncludeActionBarBinding deviceEffectActionBar;

  @NonNull
  public final TextView deviceEffectMessage;

  @NonNull
  public final IncludeNavigatorBinding deviceEffectNavigator;

  @NonNull
  public final View deviceEffectNavigatorShadow;

  /**
   * A platform ScrollView. A view of another class under this ID makes the typed assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView deviceEffectScrollView;

  @NonNull
  public final TextView deviceEffectTitle;

  @NonNull
  public final RecyclerView effectDeviceEnvironmentList;

  /**
   * Fetched after the list it sits beside, as the eighth and last lookup in bind.
   */
  @NonNull
  public final TextView emptyEffectDeviceEnvironmentList;

  private DeviceEffectFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding deviceEffectActionBar,
      @NonNull TextView deviceEffectMessage,
      @NonNull IncludeNavigatorBinding deviceEffectNavigator,
      @NonNull View deviceEffectNavigatorShadow, @NonNull ScrollView deviceEffectScrollView,
      @NonNull TextView deviceEffectTitle, @NonNull RecyclerView effectDeviceEnvironmentList,
      @NonNull TextView emptyEffectDeviceEnvironmentList) {
    this.rootView = rootView;
    this.deviceEffectActionBar = deviceEffectActionBar;
    this.deviceEffectMessage = deviceEffectMessage;
    this.deviceEffectNavigator = deviceEffectNavigator;
    this.deviceEffectNavigatorShadow = deviceEffectNavigatorShadow;
    this.deviceEffectScrollView = deviceEffectScrollView;
    this.deviceEffectTitle = deviceEffectTitle;
    this.effectDeviceEnvironmentList = effectDeviceEnvironmentList;
    this.emptyEffectDeviceEnvironmentList = emptyEffectDeviceEnvironmentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceEffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.device_effect_fragment, parent, false);
    if (attachToParent) {
      // The root is added by hand only on request. attachToParent true with a null parent fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceEffectFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The action bar comes first here, so a layout lacking it reports
      // R.id.deviceEffectActionBar, and no later lookup runs.
      id = R.id.deviceEffectActionBar;
      View deviceEffectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceEffectActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_deviceEffectActionBar = IncludeActionBarBinding.bind(deviceEffectActionBar);

      id = R.id.deviceEffectMessage;
      TextView deviceEffectMessage = ViewBindings.findChildViewById(rootView, id);
      if (deviceEffectMessage == null) {
        break missingId;
      }

      id = R.id.deviceEffectNavigator;
      View deviceEffectNavigator = ViewBindings.findChildViewById(rootView, id);
      if (deviceEffectNavigator == null) {
        break missingId;
      }
      // Binding the navigator include happens only once its root view has been found.
      IncludeNavigatorBinding binding_deviceEffectNavigator = IncludeNavigatorBinding.bind(deviceEffectNavigator);

      id = R.id.deviceEffectNavigatorShadow;
      View deviceEffectNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (deviceEffectNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.deviceEffectScrollView;
      ScrollView deviceEffectScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deviceEffectScrollView == null) {
        break missingId;
      }

      id = R.id.deviceEffectTitle;
      TextView deviceEffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceEffectTitle == null) {
        break missingId;
      }

      id = R.id.effectDeviceEnvironmentList;
      RecyclerView effectDeviceEnvironmentList = ViewBindings.findChildViewById(rootView, id);
      if (effectDeviceEnvironmentList == null) {
        break missingId;
      }

      id = R.id.emptyEffectDeviceEnvironmentList;
      TextView emptyEffectDeviceEnvironmentList = ViewBindings.findChildViewById(rootView, id);
      if (emptyEffectDeviceEnvironmentList == null) {
        break missingId;
      }

      // Reached only with all eight views present. The cast assumes a RelativeLayout root.
      return new DeviceEffectFragmentBinding((RelativeLayout) rootView,
          binding_deviceEffectActionBar, deviceEffectMessage, binding_deviceEffectNavigator,
          deviceEffectNavigatorShadow, deviceEffectScrollView, deviceEffectTitle,
          effectDeviceEnvironmentList, emptyEffectDeviceEnvironmentList);
    }
    // Example message: Missing required view with ID: com.ellelix.welcome:id/deviceEffectTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
