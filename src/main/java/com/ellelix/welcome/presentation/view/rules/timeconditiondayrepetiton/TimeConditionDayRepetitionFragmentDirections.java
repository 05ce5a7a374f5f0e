/*
 * Groups, for the day-repetition screen, the global navigation actions of the shared settings
 * navigation. Each static method forwards its arguments unchanged and in the same order to the
 * matching SettingsNavigationDirections factory and returns that factory's result. Nothing is
 * stored and no checks are added, so any validation of the @NonNull arguments is left to
 * SettingsNavigationDirections. Two actions take no arguments and return a plain NavDirections.
 * The rest return the typed action classes nested in SettingsNavigationDirections, so callers get
 * the same objects as when they call that class directly.
 */
package com.ellelix.welcome.presentation.view.rules.timeconditiondayrepetiton;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.SettingsNavigationDirections;
import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

public class TimeConditionDayRepetitionFragmentDirections {
  /**
   * Private, since the class only groups static factories and is never instantiated.
   */
  private TimeConditionDayRepetitionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return SettingsNavigationDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(
      int homeId, @NonNull String username, @NonNull HomeAddType homeAddType) {
    // homeId is an int here, while the devices, scenario, sensor, remote-control and favourite
    // actions take it as a String, so callers must convert between the two.
    return SettingsNavigationDirections.actionGlobalHomeDataNavigation(homeId, username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @NonNull HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(
      int homeId, @NonNull String coreId, @NonNull String userId, @NonNull Tile.OperatingStatus dummyCoreState) {
    // The four values are passed by position, so swapping coreId and userId, both Strings, would
    // compile yet send each value to the wrong argument.
    return SettingsNavigationDirections.actionGlobalHomeCoreDetailNavigation(homeId, coreId, userId, dummyCoreState);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDevicesEnvironmentsNavigation actionGlobalHomeDevicesEnvironmentsNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeDevicesEnvironmentsNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeScenarioNavigation actionGlobalHomeScenarioNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeScenarioNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeSensorNavigation actionGlobalHomeSensorNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeSensorNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(
      boolean addArguments) {
    return SettingsNavigationDirections.actionGlobalInvitationCodeNavigation(addArguments);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeRemoteControlNavigation actionGlobalHomeRemoteControlNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeRemoteControlNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(
      @NonNull String userId, @NonNull String cloudUserId, @NonNull String myId, int homeId,
      boolean isTempUser) {
    // Three of the five arguments are Strings, so the order userId, cloudUserId, myId must be kept
    // by hand; the compiler cannot catch a swap.
    return SettingsNavigationDirections.actionGlobalUserPeopleDetailNavigation(userId, cloudUserId, myId, homeId, isTempUser);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalFavouriteNavigation actionGlobalFavouriteNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalFavouriteNavigation(username, homeId);
  }

  @NonNull
  public static NavDirections actionGlobalSafetyAndProtectionNavigation() {
    return SettingsNavigationDirections.actionGlobalSafetyAndProtectionNavigation();
  }
}
