/*
 * Gives the delete-account screen static factories for the global actions of the settings
 * navigation graph. Each method passes its arguments unchanged and in the same order to the method
 * of the same name on SettingsNavigationDirections and returns its result. No state is kept and no
 * argument is checked here.
 */
package com.ellelix.welcome.presentation.view.settings.profile.deleteaccount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.SettingsNavigationDirections;
import com.ellelix.welcome.presentation.entity.Tile.OperatingStatus;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

public class DeleteAccountFragmentDirections {
  /**
   * Private, so the class only serves as a holder of static methods.
   */
  private DeleteAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    // Takes no parameters, so the plain NavDirections type is returned rather than a dedicated
    // action class.
    return SettingsNavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * coreId is an int here, while the devices, scenario, sensor and remote-control actions take it
   * as a String; callers must pass the type each action declares.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(
      int coreId, @NonNull String modelId, @NonNull HomeAddType homeAddSet) {
    return SettingsNavigationDirections.actionGlobalHomeDataNavigation(coreId, modelId, homeAddSet);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String mode, @NonNull HomeAddType homeAddSet) {
    return SettingsNavigationDirections.actionGlobalHomeAddNavigation(mode, homeAddSet);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(
      int coreId, @NonNull String coreMac, @NonNull String deleteCoreId,
      @Nullable OperatingStatus coreOperatingStatus) {
    return SettingsNavigationDirections.actionGlobalHomeCoreDetailNavigation(coreId, coreMac, deleteCoreId, coreOperatingStatus);
  }

  /**
   * coreId and modelId are both Strings, so swapping them still compiles; the order must match the
   * declaration.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDevicesEnvironmentsNavigation actionGlobalHomeDevicesEnvironmentsNavigation(
      @NonNull String coreId, @NonNull String modelId) {
    return SettingsNavigationDirections.actionGlobalHomeDevicesEnvironmentsNavigation(coreId, modelId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeScenarioNavigation actionGlobalHomeScenarioNavigation(
      @NonNull String coreId, @NonNull String modelId) {
    return SettingsNavigationDirections.actionGlobalHomeScenarioNavigation(coreId, modelId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeSensorNavigation actionGlobalHomeSensorNavigation(
      @NonNull String coreId, @NonNull String modelId) {
    return SettingsNavigationDirections.actionGlobalHomeSensorNavigation(coreId, modelId);
  }

  /**
   * The boolean named arguments is passed on as is.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(
      boolean arguments) {
    return SettingsNavigationDirections.actionGlobalInvitationCodeNavigation(arguments);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeRemoteControlNavigation actionGlobalHomeRemoteControlNavigation(
      @NonNull String title, @NonNull String coreId) {
    // title comes first and coreId second; both are Strings, so a swapped call compiles but sends
    // the wrong values.
    return SettingsNavigationDirections.actionGlobalHomeRemoteControlNavigation(title, coreId);
  }

  /**
   * Three Strings come first in the order coreId, userMail, profileId; mixing them up is not
   * caught by the compiler.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(
      @NonNull String coreId, @NonNull String userMail, @NonNull String profileId, int deletCoreId,
      boolean isTempUser) {
    return SettingsNavigationDirections.actionGlobalUserPeopleDetailNavigation(coreId, userMail, profileId, deletCoreId, isTempUser);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalFavouriteNavigation actionGlobalFavouriteNavigation(
      @NonNull String title, @NonNull String coreId) {
    return SettingsNavigationDirections.actionGlobalFavouriteNavigation(title, coreId);
  }

  /**
   * Like actionGlobalHomeFragment, takes no parameters and returns the plain NavDirections type.
   */
  @NonNull
  public static NavDirections actionGlobalSafetyAndProtectionNavigation() {
    return SettingsNavigationDirections.actionGlobalSafetyAndProtectionNavigation();
  }
}
