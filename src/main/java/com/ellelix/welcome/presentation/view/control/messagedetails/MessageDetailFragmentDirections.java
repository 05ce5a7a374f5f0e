/*
 * Supplies the navigation actions that the message detail screen can trigger. Each static method
 * passes its arguments unchanged to the factory of the same name on HomeNavigationDirections and
 * returns what that factory builds, for a caller to hand to a NavController. The class keeps no
 * state, so its methods can be called in any order.
 */
package com.ellelix.welcome.presentation.view.control.messagedetails;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.HomeNavigationDirections;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.presentation.view.control.ControlViewModel;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

/**
 * Only static forwarding methods live here, while action IDs and argument packing stay in
 * HomeNavigationDirections.
 */
public class MessageDetailFragmentDirections {
  /**
   * The private constructor stops anyone from creating an instance, so all use goes through the
   * static methods.
   */
  private MessageDetailFragmentDirections() {
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalConfigurationNavigation actionGlobalConfigurationNavigation() {
    return HomeNavigationDirections.actionGlobalConfigurationNavigation();
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalDeviceConfigurationNavigation actionGlobalDeviceConfigurationNavigation(
      ) {
    return HomeNavigationDirections.actionGlobalDeviceConfigurationNavigation();
  }

  @NonNull
  public static HomeNavigationDirections.ActionAutomationBidirectionalDetailNavigation actionAutomationBidirectionalDetailNavigation(
      @NonNull String automationId, @NonNull String username, @NonNull String homeId) {
    // The arguments go in the order automationId, username, homeId. Because all three are Strings,
    // swapping two of them still compiles but sends the wrong values.
    return HomeNavigationDirections.actionAutomationBidirectionalDetailNavigation(automationId, username, homeId);
  }

  @NonNull
  public static HomeNavigationDirections.ActionAutomationBidirectionalSimpleDetailNavigation actionAutomationBidirectionalSimpleDetailNavigation(
      @NonNull String automationId, @NonNull String username, @NonNull String homeId) {
    return HomeNavigationDirections.actionAutomationBidirectionalSimpleDetailNavigation(automationId, username, homeId);
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalAutomationMonodirectionalNavigation actionGlobalAutomationMonodirectionalNavigation(
      ) {
    return HomeNavigationDirections.actionGlobalAutomationMonodirectionalNavigation();
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalScenarioConfigurationNavigation actionGlobalScenarioConfigurationNavigation(
      @NonNull String username, @NonNull String homeId, @NonNull AddScenarioViewModel.EntryMode entryMode) {
    // The three arguments are forwarded in the same order, and entryMode is passed through as the
    // enum value it is.
    return HomeNavigationDirections.actionGlobalScenarioConfigurationNavigation(username, homeId, entryMode);
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalAlarmActivationNavigation actionGlobalAlarmActivationNavigation(
      @NonNull ControlViewModel.DummyAlarmStatus dummySatus) {
    // The status object is handed over as is, and this method does no null check of its own.
    return HomeNavigationDirections.actionGlobalAlarmActivationNavigation(dummySatus);
  }

  @NonNull
  public static NavDirections actionGlobalWarRoomNavigation() {
    // This returns the plain NavDirections type rather than a dedicated action class, so callers
    // get no typed accessors for this destination.
    return HomeNavigationDirections.actionGlobalWarRoomNavigation();
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @NonNull HomeAddType homeAddType) {
    return HomeNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(
      @NonNull String username, int homeId, @NonNull String accessoryMacAddress,
      @NonNull T4AccessoryParameters accessoryData, @NonNull T4AutomationParameters automationData) {
    // Here homeId is an int, while the other actions take it as a String, so a caller holding a
    // String id must convert it first.
    return HomeNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }
}
