/*
 * Names of preference stores and a notification key, visible only within this module.
 */
package com.ellelix.welcome.presentation.di

object PreferenceNames {
    internal const val THEME = "MNW_theme_prefs"
    internal const val SHOW_DUMMY_NOTIFICATION = "SHOW_DUMMY_NOTIFICATION"
    internal const val DUMMY = "MNW_dummy_prefs"
}
