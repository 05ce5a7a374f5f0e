/*
 * Exposes the navigation actions available from the web-view screen as static factories. Each
 * passes its arguments straight to the same-named method of HomeCoreDetailNavigationDirections and
 * returns the typed action that method builds. No state or checks live here, and the private
 * constructor leaves only the static methods.
 */
package com.ellelix.welcome.presentation.view.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellelix.welcome.HomeCoreDetailNavigationDirections;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode.HomeCoreChangeCodeViewModel;

public class WebViewFragmentDirections {
  private WebViewFragmentDirections() {
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalHomeCoreChangeCodeFragment actionGlobalHomeCoreChangeCodeFragment(
      @NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
    return HomeCoreDetailNavigationDirections.actionGlobalHomeCoreChangeCodeFragment(backup);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      int homeId, @NonNull String accessoryId, @NonNull String userId,
      @NonNull String versionNumberFromAccessoryInfo) {
    return HomeCoreDetailNavigationDirections.actionGlobalFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  /**
   * accessoryData and automationData are the only nullable parameters in this class. Either may be
   * passed as null, while username, homeId and accessoryMacAddress must be supplied.
   */
  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(
      @NonNull String username, int homeId, @NonNull String accessoryMacAddress,
      @Nullable T4AccessoryParameters accessoryData, @Nullable T4AutomationParameters automationData) {
    return HomeCoreDetailNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }
}
