/*
 * Exposes one global navigation action by delegating to
 * AutomationMonodirectionalNavigationDirections and returning its NavDirections unchanged.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.AutomationMonodirectionalNavigationDirections;

public class DialogCreateEnvironmentFragmentDirections {
  private DialogCreateEnvironmentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalFavouriteNavigation() {
    return AutomationMonodirectionalNavigationDirections.actionGlobalFavouriteNavigation();
  }
}
