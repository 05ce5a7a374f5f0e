/*
 * Holds SharedPreferences key names, grouped by preference area.
 */
package com.ellelix.welcome.presentation.utils

object SharedPreferencesKeys {
    object UserPreferences {
        const val THEME = "UserPreferences_Theme"
    }
}
