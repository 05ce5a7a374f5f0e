package com.ellelix.welcome.presentation.utils.theme

import android.content.SharedPreferences
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.SharedPreferencesKeys

/**
 * The app's theme, kept in the theme preferences; BaseAppTheme until another one is saved.
 */
class ThemeManager(private val themePreferences: SharedPreferences) {

    fun getTheme(): Int =
        themePreferences.getInt(SharedPreferencesKeys.UserPreferences.THEME, R.style.BaseAppTheme)
}
