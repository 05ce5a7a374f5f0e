/*
 * Gives this screen's code two global navigation actions by forwarding each call unchanged to
 * ConfigurationAutomationWifiNavigationDirections. Each method returns the action object that
 * class builds, so the argument types and their order must match its factories.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationready;

import androidx.annotation.NonNull;

import com.ellelix.welcome.ConfigurationAutomationWifiNavigationDirections;

public class AutomationReadyFragmentDirections {
  private AutomationReadyFragmentDirections() {
  }

  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
    // Only delegates. Any checks on username happen in the called factory.
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      @NonNull String userId, int homeId, @NonNull String accessoryId,
      @NonNull String versionNumberFromAccessoryInfo) {
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalFirmwareUpdateNavigation(userId, homeId, accessoryId, versionNumberFromAccessoryInfo);
  }
}
