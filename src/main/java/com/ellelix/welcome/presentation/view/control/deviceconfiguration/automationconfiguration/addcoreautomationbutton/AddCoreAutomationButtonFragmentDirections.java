/*
 * Exposes one navigation action from the add-core-automation-button screen by delegating to
 * AutomationMonodirectionalNavigationDirections; the private constructor keeps the class from
 * being instantiated.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.AutomationMonodirectionalNavigationDirections;

public class AddCoreAutomationButtonFragmentDirections {
  private AddCoreAutomationButtonFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalFavouriteNavigation() {
    return AutomationMonodirectionalNavigationDirections.actionGlobalFavouriteNavigation();
  }
}
