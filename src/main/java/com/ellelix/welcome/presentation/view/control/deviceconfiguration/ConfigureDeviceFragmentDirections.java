/*
 * Lists the global navigation actions the device configuration screen can take. Each method
 * forwards its arguments unchanged to the static method of the same name on
 * DeviceConfigurationNavigationDirections and returns that method's result. The core, remote
 * control, sensor, scenario and automation actions take username and homeId. Where needed they
 * also take a configuration state, a nullable core MAC address or a scenario entry mode, while the
 * alarm unit action takes no arguments.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.DeviceConfigurationNavigationDirections;
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel;

public class ConfigureDeviceFragmentDirections {
  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private ConfigureDeviceFragmentDirections() {
  }

  @NonNull
  public static DeviceConfigurationNavigationDirections.ActionGlobalConfigurationCore actionGlobalConfigurationCore(
      @NonNull String username, @NonNull String homeId, @NonNull ConfigurationViewModel.State state) {
    return DeviceConfigurationNavigationDirections.actionGlobalConfigurationCore(username, homeId, state);
  }

  /**
   * Takes no arguments and returns the plain NavDirections type rather than a specific action
   * class.
   */
  @NonNull
  public static NavDirections actionGlobalAlarmUnitConfigurationNavigation(
      ) {
    return DeviceConfigurationNavigationDirections.actionGlobalAlarmUnitConfigurationNavigation();
  }

  /**
   * coreMacAddress is the only argument here that may be null, and it is passed through as given.
   */
  @NonNull
  public static DeviceConfigurationNavigationDirections.ActionGlobalRemoteControlConfigurationNavigation actionGlobalRemoteControlConfigurationNavigation(
      @NonNull String username, @NonNull String homeId, @Nullable String coreMacAddress) {
    return DeviceConfigurationNavigationDirections.actionGlobalRemoteControlConfigurationNavigation(username, homeId, coreMacAddress);
  }

  @NonNull
  public static DeviceConfigurationNavigationDirections.ActionGlobalSensorConfigurationNavigation actionGlobalSensorConfigurationNavigation(
      @NonNull String username, @NonNull String homeId) {
    return DeviceConfigurationNavigationDirections.actionGlobalSensorConfigurationNavigation(username, homeId);
  }

  @NonNull
  public static DeviceConfigurationNavigationDirections.ActionGlobalScenarioConfigurationNavigation actionGlobalScenarioConfigurationNavigation(
      @NonNull String username, @NonNull String homeId, @NonNull AddScenarioViewModel.EntryMode entryMode) {
    return DeviceConfigurationNavigationDirections.actionGlobalScenarioConfigurationNavigation(username, homeId, entryMode);
  }

  @NonNull
  public static DeviceConfigurationNavigationDirections.ActionGlobalAutomationConfigurationNavigation actionGlobalAutomationConfigurationNavigation(
      @NonNull String username, @NonNull String homeId) {
    return DeviceConfigurationNavigationDirections.actionGlobalAutomationConfigurationNavigation(username, homeId);
  }
}
