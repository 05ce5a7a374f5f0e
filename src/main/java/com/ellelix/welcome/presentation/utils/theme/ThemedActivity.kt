package com.ellelix.welcome.presentation.utils.theme

import android.os.Bundle
import com.ellelix.welcome.presentation.utils.navigation.NavigationActivity
import org.koin.android.ext.android.inject

/**
 * A NavigationActivity that takes the theme from ThemeManager before its views are built.
 */
abstract class ThemedActivity : NavigationActivity() {

    private val themeManager: ThemeManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(themeManager.getTheme())
        super.onCreate(savedInstanceState)
    }
}
