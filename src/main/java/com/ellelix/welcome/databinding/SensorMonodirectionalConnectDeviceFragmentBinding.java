/*
 * Binds the views of the sensor_monodirectional_connect_device_fragment layout to typed fields in
 * one immutable object. Both inflate overloads end in bind, and a caller that already has the
 * inflated root can call bind directly. bind looks up seven views by id in a fixed order and wraps
 * the two included sections in their own binding objects. Only when every lookup succeeds does it
 * build the instance through the private constructor; otherwise it reports the first missing id in
 * a NullPointerException.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Holds the root plus seven required views, and every field is final and set once in the
 * constructor, so the references stay fixed for the life of the object.
 */
public final class SensorMonodirectionalConnectDeviceFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout rather than a raw View, so the children of that
   * included section are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding connectMonodirectionalSensorActionBar;

  @NonNull
  public final IncludeNavigatorBinding connectMonodirectionalSensorNavigator;

  @NonNull
  public final View connectMonodirectionalSensorNavigatorShadow;

  @NonNull
  public final ProgressBar detectButtonProgressBar;

  @NonNull
  public final TextView detectSensorButtonMessage;

  @NonNull
  public final TextView detectSensorButtonTitle;

  @NonNull
  public final IconTextView sensorConnectionConfirmIcon;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private SensorMonodirectionalConnectDeviceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding connectMonodirectionalSensorActionBar,
      @NonNull IncludeNavigatorBinding connectMonodirectionalSensorNavigator,
      @NonNull View connectMonodirectionalSensorNavigatorShadow,
      @NonNull ProgressBar detectButtonProgressBar, @NonNull TextView detectSensorButtonMessage,
      @NonNull TextView detectSensorButtonTitle,
      @NonNull IconTextView sensorConnectionConfirmIcon) {
    this.rootView = rootView;
    this.connectMonodirectionalSensorActionBar = connectMonodirectionalSensorActionBar;
    this.connectMonodirectionalSensorNavigator = connectMonodirectionalSensorNavigator;
    this.connectMonodirectionalSensorNavigatorShadow = connectMonodirectionalSensorNavigatorShadow;
    this.detectButtonProgressBar = detectButtonProgressBar;
    this.detectSensorButtonMessage = detectSensorButtonMessage;
    this.detectSensorButtonTitle = detectSensorButtonTitle;
    this.sensorConnectionConfirmIcon = sensorConnectionConfirmIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorMonodirectionalConnectDeviceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent can still supply layout parameters, then adds the
   * root by hand when attachToParent is true; in that case parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static SensorMonodirectionalConnectDeviceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.sensor_monodirectional_connect_device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorMonodirectionalConnectDeviceFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was not found.
    int id;
    // Labelled block: any failed lookup breaks out past the return and falls through to the
    // exception below it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.connectMonodirectionalSensorActionBar;
      View connectMonodirectionalSensorActionBar = ViewBindings.findChildViewById(rootView, id);
      if (connectMonodirectionalSensorActionBar == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the later lookups run.
      IncludeActionBarBinding binding_connectMonodirectionalSensorActionBar = IncludeActionBarBinding.bind(connectMonodirectionalSensorActionBar);

      id = R.id.connectMonodirectionalSensorNavigator;
      View connectMonodirectionalSensorNavigator = ViewBindings.findChildViewById(rootView, id);
      if (connectMonodirectionalSensorNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_connectMonodirectionalSensorNavigator = IncludeNavigatorBinding.bind(connectMonodirectionalSensorNavigator);

      id = R.id.connectMonodirectionalSensorNavigatorShadow;
      View connectMonodirectionalSensorNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (connectMonodirectionalSensorNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.detectButtonProgressBar;
      ProgressBar detectButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (detectButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.detectSensorButtonMessage;
      TextView detectSensorButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (detectSensorButtonMessage == null) {
        break missingId;
      }

      id = R.id.detectSensorButtonTitle;
      TextView detectSensorButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (detectSensorButtonTitle == null) {
        break missingId;
      }

      id = R.id.sensorConnectionConfirmIcon;
      IconTextView sensorConnectionConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (sensorConnectionConfirmIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SensorMonodirectionalConnectDeviceFragmentBinding((ConstraintLayout) rootView,
          binding_connectMonodirectionalSensorActionBar,
          binding_connectMonodirectionalSensorNavigator,
          connectMonodirectionalSensorNavigatorShadow, detectButtonProgressBar,
          detectSensorButtonMessage, detectSensorButtonTitle, sensorConnectionConfirmIcon);
    }
    // Turns the numeric id into its resource name so the message names the view. For example, a
    // missing detectButtonProgressBar is reported by its full resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
