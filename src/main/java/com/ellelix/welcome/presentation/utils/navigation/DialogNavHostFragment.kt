/*
 * Extends the navigation host so that, while building its fragment navigator, it also registers a
 * DialogNavigator made from its context and child fragment manager.
 */
package com.ellelix.welcome.presentation.utils.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

class DialogNavHostFragment() : NavHostFragment() {
    override fun createFragmentNavigator() : Navigator<out FragmentNavigator.Destination> {
        navController.navigatorProvider.addNavigator(DialogNavigator(requireContext(), childFragmentManager))
        return super.createFragmentNavigator()
    }
}
