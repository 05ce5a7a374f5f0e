/*
 * Supplies the single action leaving the alarm unit automation list, toward the automation detail
 * screen. It carries no arguments, so ActionOnlyNavDirections pairs the action id with an empty
 * argument bundle.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomation;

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
 * Actions of the alarm unit automation list screen.
 */
public class AlarmUnitConfigAutomationFragmentDirections {
  private AlarmUnitConfigAutomationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAlarmUnitConfigAutomationFragmentToAlarmUnitConfigAutomationDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_alarmUnitConfigAutomationFragment_to_alarmUnitConfigAutomationDetailFragment);
  }
}
