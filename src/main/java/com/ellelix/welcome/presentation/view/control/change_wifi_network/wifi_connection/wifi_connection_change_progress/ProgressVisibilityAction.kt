/*
 * Maps a visibility flag onto the progress screen: true shows the bar and fills the title and
 * message with the Wi-Fi change in-progress strings, false only hides the bar.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import android.view.View
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ChangeWifiNetworkChangeProgressFragmentBinding

internal class ProgressVisibilityAction(
    private val layout: ChangeWifiNetworkChangeProgressFragmentBinding,
    private val fragment: ChangeWifiNetworkChangeProgressFragment
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        if (visible) {
            layout.automationWiFiConfiguringProgressBar.visibility = View.VISIBLE
            // Texts are reloaded from resources on every true value, so they also overwrite
            // whatever another handler wrote there.
            layout.automationWiFiConfiguringTitle.text = fragment.getString(R.string.core_wifi_network_change_in_progress_title)
            layout.automationWiFiConfiguringMessage.text = fragment.getString(R.string.core_wifi_network_change_in_progress_message)
        } else {
            // This branch leaves the title and message untouched, so the last set texts stay on
            // screen.
            layout.automationWiFiConfiguringProgressBar.visibility = View.GONE
        }
    }
}
