/*
 * Offers the icon screen's navigation action to the favourite navigation by delegating to
 * AutomationMonodirectionalNavigationDirections; the private constructor prevents instances.
 */
package com.ellelix.welcome.presentation.view.icon;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.AutomationMonodirectionalNavigationDirections;

public class IconFragmentDirections {
    private IconFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalFavouriteNavigation() {
        return AutomationMonodirectionalNavigationDirections.actionGlobalFavouriteNavigation();
    }
}
