/*
 * Offers the two global actions of the add-home flow from this screen by forwarding the username
 * and HomeAddType unchanged to HomeAddNavigationDirections.
 */
package com.ellelix.welcome.presentation.view.settings.home.homeadd;

import androidx.annotation.NonNull;

import com.ellelix.welcome.HomeAddNavigationDirections;
import com.ellelix.welcome.R;

public class SettingsHomeAddFragmentDirections {
  /**
   * Private, since the class only holds static forwarders.
   */
  private SettingsHomeAddFragmentDirections() {
  }

  @NonNull
  public static HomeAddNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
    // Returns the object HomeAddNavigationDirections builds; no check is made here.
    return HomeAddNavigationDirections.actionGlobalHomeDataNavigation(username, homeAddType);
  }

  @NonNull
  public static HomeAddNavigationDirections.ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
    return HomeAddNavigationDirections.actionGlobalInvitationCodeNavigation(username, homeAddType);
  }
}
