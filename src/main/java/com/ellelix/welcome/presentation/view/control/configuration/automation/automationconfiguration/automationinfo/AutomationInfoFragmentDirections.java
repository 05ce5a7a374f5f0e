/*
 * Returns the single navigation action offered here by delegating to
 * AutomationBidirectionalNavigationDirections, so callers get the global favourite action without
 * naming that class.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationinfo;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.AutomationBidirectionalNavigationDirections;

public class AutomationInfoFragmentDirections {
  private AutomationInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalFavouriteNavigation() {
    return AutomationBidirectionalNavigationDirections.actionGlobalFavouriteNavigation();
  }
}
