/*
 * Reacts to a Boolean readiness state on the progress screen: true hides the progress bar and
 * schedules navigation to the core-ready screen, false shows the bar again.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import android.view.View
import com.ellelix.welcome.databinding.HomeCoreWifinetworkChangeProgressFragmentBinding

internal class CoreConnectWifiReadyNavigator(private val layout : HomeCoreWifinetworkChangeProgressFragmentBinding, private val fragment : HomeCoreWIFINetworkChangeProgressFragment): Function1<Boolean, Unit> {
    override operator fun invoke(value : Boolean) {
        if(value){
            layout.coreConnectWifiProgressBar.visibility  = View.GONE
            // Waits 1500 ms on the fragment's handler; navigationActivity is read when the delay
            // ends, so a null activity at that moment means no navigation.
            fragment.handler.postDelayed({
                fragment.navigationActivity?.navigate(HomeCoreWIFINetworkChangeProgressFragmentDirections.actionCoreWIFINetworkChangeProgressFragmentToCoreReadyFragment())
            }, 1500)
        }
        else
            layout.coreConnectWifiProgressBar.visibility  = View.VISIBLE
    }
}
