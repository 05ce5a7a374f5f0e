/*
 * Holds the argument-free global action of the automation naming graph that leads to the
 * favourites destination.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Global actions of the automation naming graph.
 */
public class AutomationBidirectionalNavigationDirections {
  private AutomationBidirectionalNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalFavouriteNavigation() {
    // An action with only an id gives an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_global_favourite_navigation);
  }
}
