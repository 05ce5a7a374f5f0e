/*
 * Callback through which an implementer receives a navigation result as a Bundle.
 */
package com.ellelix.welcome.presentation.utils.navigation

import android.os.Bundle

interface NavigationResult {
    fun onNavigationResult(result: Bundle)
}
