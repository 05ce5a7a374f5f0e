/*
 * Provides the single argument-free navigation action from the sensor connection screen, as an
 * ActionOnlyNavDirections holding only its action id.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensorconnection;


import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

/**
 * Navigation actions reachable from the sensor connection screen.
 */
public class SensorConnectionFragmentDirections {
  private SensorConnectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSensorConnectionFragmentToSensorBidirectionalNavigation() {
    // Returns a new object on each call, and its argument Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_sensorConnectionFragment_to_sensor_bidirectional_navigation);
  }
}
