/*
 * Reacts to a Boolean state on the Wi-Fi change progress screen: true shows the progress bar and
 * fills the title and message with the in-progress texts, false only hides the bar.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import android.view.View
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeCoreWifinetworkChangeProgressFragmentBinding

internal class CoreConnectProgressVisibilityObserver(private val layout : HomeCoreWifinetworkChangeProgressFragmentBinding, private val fragment : HomeCoreWIFINetworkChangeProgressFragment): Function1<Boolean, Unit> {

    override operator fun invoke(value : Boolean) {
        // Texts are set only on true; after false they keep whatever was last written.
        if(value){
            layout.coreConnectWifiProgressBar.visibility  = View.VISIBLE
            layout.coreConnectWifiTitle.text = fragment.getString(R.string.core_wifi_network_change_in_progress_title)
            layout.coreConnectWifiMessage.text = fragment.getString(R.string.core_wifi_network_change_in_progress_message)
        }
        else
            layout.coreConnectWifiProgressBar.visibility  = View.GONE
    }
}
