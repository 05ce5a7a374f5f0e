/*
 * Lists the three global navigation actions available from the alarm PIN input screen, each
 * forwarding to the static method of the same name on WarRoomNavigationDirections and returning
 * its result.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.WarRoomNavigationDirections;

public class AlarmPinInputFragmentDirections {
  /**
   * The private constructor blocks instantiation, since only static members are used.
   */
  private AlarmPinInputFragmentDirections() {
  }

  /**
   * Passes inputMode through unchanged and keeps the specific nested return type from
   * WarRoomNavigationDirections.
   */
  @NonNull
  public static WarRoomNavigationDirections.ActionGlobalAlarmPinInputFragment actionGlobalAlarmPinInputFragment(
      AlarmPinInputViewModel.InputMode inputMode) {
    return WarRoomNavigationDirections.actionGlobalAlarmPinInputFragment(inputMode);
  }

  @NonNull
  public static NavDirections actionGlobalCameraStreamNavigation() {
    return WarRoomNavigationDirections.actionGlobalCameraStreamNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCameraCaptureNavigation() {
    return WarRoomNavigationDirections.actionGlobalCameraCaptureNavigation();
  }
}
