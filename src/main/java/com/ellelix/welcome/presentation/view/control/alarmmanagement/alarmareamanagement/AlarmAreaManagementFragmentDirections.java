/*
 * Offers four navigation actions from the alarm area management screen, and each one forwards
 * directly to the static method of the same name on AlarmActivationNavigationDirections and
 * returns its result unchanged. The PIN input action passes inputMode through as given, and the
 * other three take no arguments.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmareamanagement;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.AlarmActivationNavigationDirections;
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel;

public class AlarmAreaManagementFragmentDirections {
  /**
   * The private constructor stops callers from creating instances; every member is static.
   */
  private AlarmAreaManagementFragmentDirections() {
  }

  @NonNull
  public static AlarmActivationNavigationDirections.ActionGlobalAlarmPinInputFragment actionGlobalAlarmPinInputFragment(
      AlarmPinInputViewModel.InputMode inputMode) {
    return AlarmActivationNavigationDirections.actionGlobalAlarmPinInputFragment(inputMode);
  }

  /**
   * The return type is a specific nested class rather than plain NavDirections, so callers keep
   * access to its typed API.
   */
  @NonNull
  public static AlarmActivationNavigationDirections.ActionGlobalSensorBidirectionalNavigation actionGlobalSensorBidirectionalNavigation(
      ) {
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
