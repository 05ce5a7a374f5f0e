/*
 * Turns tab bar taps into global navigation actions on the given MainActivity, carrying the
 * current username to each destination. Every method does nothing when activity is null. The home,
 * rules and notification directions have username set as a property after they are created, while
 * settings takes it as a constructor argument. The view model keeps no state of its own.
 */
package com.ellelix.welcome.presentation.utils.tabbar

import androidx.lifecycle.ViewModel
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.presentation.view.MainActivity

class TabBarViewModel : ViewModel() {

    fun controlClick(activity: MainActivity?, currentUsername: String) {
        activity?.apply {
            val navigation = AppNavigationDirections.actionGlobalHomeNavigation().apply {
                username = currentUsername
                // Home is told this navigation did not come from login, unlike the entry after
                // sign-in.
                isFromLogin = false
            }
            // Inside apply the receiver is the activity, so this calls MainActivity's navigate.
            navigate(navigation)
        }
    }

    fun rulesClick(activity: MainActivity?, currentUsername: String) {
        activity?.apply {
            val navigation = AppNavigationDirections.actionGlobalRuleNavigation().apply {
                username = currentUsername
            }
            navigate(navigation)
        }
    }

    fun notificationClick(activity: MainActivity?, currentUsername: String) {
        activity?.apply {
            val navigation =
                AppNavigationDirections.actionGlobalNotificationNavigation().apply {
                    username = currentUsername

                }
            navigate(navigation)
        }
    }

    fun settingsClick(activity: MainActivity?, currentUsername: String) {
        activity?.apply {
            val navigation =
                AppNavigationDirections.actionGlobalSettingsNavigation(currentUsername)
            navigate(navigation)
        }
    }
}
