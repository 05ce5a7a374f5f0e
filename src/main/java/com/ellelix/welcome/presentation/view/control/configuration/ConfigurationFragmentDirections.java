/*
 * Exposes the configuration screen's three outgoing actions by forwarding each call unchanged to
 * ConfigurationNavigationDirections, whose returned objects are passed straight back. Code in this
 * screen can therefore reach all three actions through its own directions class.
 */
package com.ellelix.welcome.presentation.view.control.configuration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationNavigationDirections;
import com.ellelix.welcome.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions of the configuration screen.
 */
public class ConfigurationFragmentDirections {
  private ConfigurationFragmentDirections() {
  }

  @NonNull
  public static ConfigurationNavigationDirections.ActionGlobalConfigurationCore actionGlobalConfigurationCore(@NonNull String username, @NonNull String homeId, @NonNull ConfigurationViewModel.State state) {
    return ConfigurationNavigationDirections.actionGlobalConfigurationCore(username, homeId, state);
  }

  /**
   * The parameter order differs from actionGlobalConfigurationCore: state comes first, then
   * username and homeId. Each method passes its arguments through in the order it receives them.
   */
  @NonNull
  public static ConfigurationNavigationDirections.ActionGlobalConfigurationAutomationWifiNavigation actionGlobalConfigurationAutomationWifiNavigation(@NonNull ConfigurationViewModel.State state, @NonNull String username, @NonNull String homeId) {
    return ConfigurationNavigationDirections.actionGlobalConfigurationAutomationWifiNavigation(state, username, homeId);
  }

  @NonNull
  public static NavDirections actionGlobalAlarmUnitConfigurationNavigation() {
    return ConfigurationNavigationDirections.actionGlobalAlarmUnitConfigurationNavigation();
  }
}
