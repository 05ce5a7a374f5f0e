/*
 * Provides the navigation actions available from the home security and protection settings screen,
 * all taking no arguments. The two local actions wrap their action ids in ActionOnlyNavDirections,
 * whose argument Bundle is empty. The firmware update action is taken from
 * SafetyAndProtectionNavigationDirections and, here, has no parameters.
 */
package com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SafetyAndProtectionNavigationDirections;

public class HomeSecurityAndProtectionFragmentDirections {
  private HomeSecurityAndProtectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeSecurityAndProtectionFragmentToRemoteManagementFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeSecurityAndProtectionFragment_to_remoteManagementFragment);
  }

  @NonNull
  public static NavDirections actionHomeSecurityAndProtectionFragmentToHomeAlarmUnitInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeSecurityAndProtectionFragment_to_homeAlarmUnitInfoFragment);
  }

  @NonNull
  public static NavDirections actionGlobalFirmwareUpdateNavigation() {
    return SafetyAndProtectionNavigationDirections.actionGlobalFirmwareUpdateNavigation();
  }
}
