/*
 * Gives the war room screen the war room graph's global actions for camera stream, camera capture
 * and PIN input. Each method forwards to WarRoomNavigationDirections with the same arguments, so
 * the returned objects, their action ids and checks come from there.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.warroom;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.WarRoomNavigationDirections;
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions from the war room: the war room graph's global actions.
 */
public class AlarmWarRoomManagementFragmentDirections {
  /**
   * Not instantiable; holds only static forwarders.
   */
  private AlarmWarRoomManagementFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCameraStreamNavigation() {
    return WarRoomNavigationDirections.actionGlobalCameraStreamNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCameraCaptureNavigation() {
    return WarRoomNavigationDirections.actionGlobalCameraCaptureNavigation();
  }

  @NonNull
  public static WarRoomNavigationDirections.ActionGlobalAlarmPinInputFragment actionGlobalAlarmPinInputFragment(@NonNull AlarmPinInputViewModel.InputMode inputMode) {
    return WarRoomNavigationDirections.actionGlobalAlarmPinInputFragment(inputMode);
  }
}
