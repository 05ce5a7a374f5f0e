/*
 * Supplies the single action leaving the alarm unit data entry screen, toward the connection
 * screen. It takes no arguments. AlarmUnitInsertDataViewModel.goAhead fires it only once every
 * field passes validation.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.insertdata;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions of the alarm unit data screen.
 */
public class AlarmUnitInsertDataFragmentDirections {
  private AlarmUnitInsertDataFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAlarmUnitInsertDataFragmentToAlarmUnitConnectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_alarmUnitInsertDataFragment_to_alarmUnitConnectionFragment);
  }
}
