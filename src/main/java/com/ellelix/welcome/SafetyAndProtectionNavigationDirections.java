/*
 * Supplies a single argument-free navigation action, built from its resource id alone by
 * ActionOnlyNavDirections.
 */
package com.ellelix.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SafetyAndProtectionNavigationDirections {
  private SafetyAndProtectionNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalFirmwareUpdateNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_firmware_update_navigation);
  }
}
