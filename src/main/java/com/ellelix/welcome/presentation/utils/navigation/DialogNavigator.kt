package com.ellelix.welcome.presentation.utils.navigation

import androidx.navigation.fragment.DialogFragmentNavigator

/**
 * Shows the graph's dialog destinations as DialogFragments: navigation-fragment's own navigator.
 */
typealias DialogNavigator = DialogFragmentNavigator
