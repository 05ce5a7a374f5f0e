/*
 * Drives a four-tab bar inside a view that is supplied later through init. init stores the view
 * and activity and wires each tab container to a TabBarViewModel call that carries the username.
 * Setting selectedTab disables the text and icon of every tab and then enables the pair for the
 * chosen tab, so the enabled state marks the current tab. Every view lookup goes through view?.,
 * so before init a selection only updates the stored value. The notification badge is shown or
 * hidden from a boolean in the injected SharedPreferences.
 */
package com.ellelix.welcome.presentation.utils.tabbar

import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.view.MainActivity

class TabBarManager @JvmOverloads constructor(
  val viewModel: TabBarViewModel,
  val sharedPreferences: SharedPreferences,
) {
    enum class Tab {
      CONTROL, RULES, NOTIFICATIONS, SETTINGS
    }

    private var view: View? = null
    private var activity: MainActivity? = null

    /**
     * The field is assigned before the views change. Null leaves every tab disabled. For example,
     * moving from CONTROL to RULES disables all eight views, then re-enables homeTabBarRulesText
     * and homeTabBarRulesIcon.
     */
    var selectedTab: Tab? = null
      set(selectedTab) {
        field = selectedTab
        resetSelectedTab()
        if (selectedTab != null) {
          selectTab(selectedTab)
        }
      }

    /**
     * Returns this so that construction and init can be chained. The username is captured in each
     * click lambda, so a new username needs init to run again, which replaces all four listeners.
     * With the default null activity, every tab tap reaches the view model but navigates nowhere.
     */
    fun init(
        view: View,
        activity: MainActivity? = null,
      username: String,
    ): TabBarManager {
      this.view = view
      this.activity = activity

      view.findViewById<ConstraintLayout>(R.id.homeTabBarControl).setOnClickListener {
        viewModel.controlClick(activity, username)
      }

      view.findViewById<ConstraintLayout>(R.id.homeTabBarRules).setOnClickListener {
        viewModel.rulesClick(activity, username)
      }

      view.findViewById<ConstraintLayout>(R.id.homeTabBarNotifications).setOnClickListener {
        viewModel.notificationClick(activity, username)
      }

      view.findViewById<ConstraintLayout>(R.id.homeTabBarSettings).setOnClickListener {
        viewModel.settingsClick(activity, username)
      }
      return this
    }

    private fun resetSelectedTab() {
      // Icons are looked up as TextViews as well, so text and icon follow the same enabled state.
      view?.findViewById<TextView>(R.id.homeTabBarControlText)?.isEnabled = false
      view?.findViewById<TextView>(R.id.homeTabBarControlIcon)?.isEnabled = false
      view?.findViewById<TextView>(R.id.homeTabBarRulesText)?.isEnabled = false
      view?.findViewById<TextView>(R.id.homeTabBarRulesIcon)?.isEnabled = false
      view?.findViewById<TextView>(R.id.homeTabBarNotificationsText)?.isEnabled = false
      view?.findViewById<TextView>(R.id.homeTabBarNotificationsIcon)?.isEnabled = false
      view?.findViewById<TextView>(R.id.homeTabBarSettingsText)?.isEnabled = false
      view?.findViewById<TextView>(R.id.homeTabBarSettingsIcon)?.isEnabled = false
    }

    private fun setDummyNotification() {
      // A missing key reads as false, which hides the badge.
      val showDummyNotification = sharedPreferences.getBoolean("SHOW_DUMMY_NOTIFICATION", false)

      if (showDummyNotification) {
        view?.findViewById<ImageView>(R.id.homeTabBarNotificationBadge)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.homeTabBarNotificationsNumber)?.apply {
          visibility = View.VISIBLE
          // The count text is a fixed value here, not one computed from notifications.
          text = "2"
        }
      } else {
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the tab contents do
        // not shift when it toggles.
        view?.findViewById<ImageView>(R.id.homeTabBarNotificationBadge)?.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.homeTabBarNotificationsNumber)?.apply {
          visibility = View.INVISIBLE
        }
      }
    }

    fun updateNotificationBadge() {
    }

    private fun selectTab(tab: Tab) {
      // Adding a Tab value needs a branch here as well as its two views in resetSelectedTab.
      when (tab) {
        Tab.CONTROL -> {
          view?.findViewById<TextView>(R.id.homeTabBarControlText)?.isEnabled = true
          view?.findViewById<TextView>(R.id.homeTabBarControlIcon)?.isEnabled = true
        }

        Tab.RULES -> {
          view?.findViewById<TextView>(R.id.homeTabBarRulesText)?.isEnabled = true
          view?.findViewById<TextView>(R.id.homeTabBarRulesIcon)?.isEnabled = true
        }

        Tab.NOTIFICATIONS -> {
          view?.findViewById<TextView>(R.id.homeTabBarNotificationsText)?.isEnabled = true
          view?.findViewById<TextView>(R.id.homeTabBarNotificationsIcon)?.isEnabled = true
        }

        Tab.SETTINGS -> {
          view?.findViewById<TextView>(R.id.homeTabBarSettingsText)?.isEnabled = true
          view?.findViewById<TextView>(R.id.homeTabBarSettingsIcon)?.isEnabled = true
        }
      }
    }
}
