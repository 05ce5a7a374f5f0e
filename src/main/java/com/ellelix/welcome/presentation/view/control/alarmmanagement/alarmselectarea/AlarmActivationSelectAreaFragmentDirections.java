/*
 * Gives the area-choice screen of a partial alarm activation access to the alarm graph's global
 * actions. Each static factory forwards to AlarmActivationNavigationDirections with its arguments
 * unchanged, and only the PIN input route takes a value, its input mode.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmselectarea;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.AlarmActivationNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions from the area choice of a partial activation: the alarm graph's global actions.
 */
public class AlarmActivationSelectAreaFragmentDirections {
  /**
   * The class has only static factories, so the private constructor blocks instantiation.
   */
  private AlarmActivationSelectAreaFragmentDirections() {
  }

  @NonNull
  public static AlarmActivationNavigationDirections.ActionGlobalAlarmPinInputFragment actionGlobalAlarmPinInputFragment(@NonNull AlarmPinInputViewModel.InputMode inputMode) {
    return AlarmActivationNavigationDirections.actionGlobalAlarmPinInputFragment(inputMode);
  }

  @NonNull
  public static AlarmActivationNavigationDirections.ActionGlobalSensorBidirectionalNavigation actionGlobalSensorBidirectionalNavigation() {
    return AlarmActivationNavigationDirections.actionGlobalSensorBidirectionalNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCameraStreamNavigation() {
    return AlarmActivationNavigationDirections.actionGlobalCameraStreamNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCameraCaptureNavigation() {
    return AlarmActivationNavigationDirections.actionGlobalCameraCaptureNavigation();
  }
}
