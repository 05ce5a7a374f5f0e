/*
 * Static factories for the navigation actions that leave the Wi-Fi network change progress screen.
 * One plain action leads to the core ready screen with no arguments. The other three forward their
 * parameters unchanged to the matching global action factories in
 * HomeCoreDetailNavigationDirections and return what those produce. The private constructor keeps
 * the class from being instantiated.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.HomeCoreDetailNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode.HomeCoreChangeCodeViewModel;

public class HomeCoreWIFINetworkChangeProgressFragmentDirections {
  private HomeCoreWIFINetworkChangeProgressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCoreWIFINetworkChangeProgressFragmentToCoreReadyFragment() {
    // ActionOnlyNavDirections carries just the action id, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_coreWIFINetworkChangeProgressFragment_to_coreReadyFragment);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalHomeCoreChangeCodeFragment actionGlobalHomeCoreChangeCodeFragment(
      @NonNull HomeCoreChangeCodeViewModel.BackupNavigation backupNavigation) {
    // Exposes the global change-code action under this screen's directions class, passing
    // backupNavigation as is.
    return HomeCoreDetailNavigationDirections.actionGlobalHomeCoreChangeCodeFragment(backupNavigation);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      int homeId, @NonNull String accessoryId, @NonNull String userId,
      @Nullable String versionNumberFromAccessoryInfo) {
    // Takes homeId as an int, unlike the String homeId in this screen's arguments.
    // versionNumberFromAccessoryInfo may be null.
    return HomeCoreDetailNavigationDirections.actionGlobalFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(
      @NonNull String username, int homeId, @NonNull String accessoryMacAddress,
      @NonNull T4AccessoryParameters accessoryData,
      @NonNull T4AutomationParameters automationData) {
    // Forwards the username, int homeId, MAC address and both parameter objects unchanged and in
    // the same order.
    return HomeCoreDetailNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }
}
