/*
 * Wraps the single global action to the favourite graph, which takes no arguments, so the
 * direction holds only the action id.
 */
package com.ellelix.welcome;


import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;


/**
 * Global actions of the radio automation graph.
 */
public class AutomationMonodirectionalNavigationDirections {
  private AutomationMonodirectionalNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalFavouriteNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_favourite_navigation);
  }
}
