/*
 * Exposes the global actions available from the change-code screen, and each factory forwards its
 * arguments unchanged to HomeCoreDetailNavigationDirections and returns that class's action
 * object.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellelix.welcome.HomeCoreDetailNavigationDirections;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;

public class HomeCoreChangeCodeFragmentDirections {
  /**
   * The private constructor means this class is only used through its static methods.
   */
  private HomeCoreChangeCodeFragmentDirections() {
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalHomeCoreChangeCodeFragment actionGlobalHomeCoreChangeCodeFragment(
      @NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
    // Passes the backup value straight through, and any null check is left to the delegated
    // factory.
    return HomeCoreDetailNavigationDirections.actionGlobalHomeCoreChangeCodeFragment(backup);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      int homeId, @Nullable String accessoryId, @NonNull String userId,
      @NonNull String versionNumberFromAccessoryInfo) {
    // The arguments keep the same order as the global factory's parameters.
    return HomeCoreDetailNavigationDirections.actionGlobalFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(
      @Nullable String username, int homeId, @Nullable String accessoryMacAddress,
      @NonNull T4AccessoryParameters accessoryData, T4AutomationParameters automationData) {
    // accessoryData is annotated @NonNull, while automationData carries no nullness annotation and
    // is passed through as given.
    return HomeCoreDetailNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }
}
