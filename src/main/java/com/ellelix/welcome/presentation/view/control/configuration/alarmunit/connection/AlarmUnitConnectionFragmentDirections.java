/*
 * Supplies the single action leaving the alarm unit connection screen, toward the automation list.
 * It takes no arguments, so ActionOnlyNavDirections pairs the action id with an empty argument
 * bundle.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.connection;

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
 * Actions of the alarm unit connection screen.
 */
public class AlarmUnitConnectionFragmentDirections {
  private AlarmUnitConnectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAlarmUnitConnectionFragmentToAlarmUnitConfigAutomationFragment() {
    return new ActionOnlyNavDirections(R.id.action_alarmUnitConnectionFragment_to_alarmUnitConfigAutomationFragment);
  }
}
