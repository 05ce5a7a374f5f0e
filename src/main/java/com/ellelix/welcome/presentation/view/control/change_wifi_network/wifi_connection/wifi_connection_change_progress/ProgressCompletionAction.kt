/*
 * Reacts to a completion flag by toggling the progress bar in the fragment's binding; a true value
 * also schedules leaving the navigation flow through the fragment's handler.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import android.view.View
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ChangeWifiNetworkChangeProgressFragmentBinding

internal class ProgressCompletionAction(
    private val layout: ChangeWifiNetworkChangeProgressFragmentBinding,
    private val fragment: ChangeWifiNetworkChangeProgressFragment
) : Function1<Boolean, Unit> {
    override fun invoke(completed: Boolean) {
        // Completion hides the progress bar and, 1500 ms later, closes the flow as the end button
        // does.
        if (completed) {
            layout.automationWiFiConfiguringProgressBar.visibility = View.GONE

            fragment.handler.postDelayed(Runnable {
                // If navigationActivity is null when the delay expires, nothing closes; the target
                // destination is homeAutomationSettingsFragment.
                fragment.navigationActivity?.closeCurrentNavigation(R.id.homeAutomationSettingsFragment)
            }, 1500)
        } else {
            // A false value shows the bar again, so the bar follows the flag if it flips back.
            layout.automationWiFiConfiguringProgressBar.visibility = View.VISIBLE
        }
    }
}
