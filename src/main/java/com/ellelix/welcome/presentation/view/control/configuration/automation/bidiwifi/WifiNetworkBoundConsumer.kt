/*
 * Completes the reconnect to the target network. When the Network arrives, it is passed with the
 * view model's application to NHKConnectionUtils.bindProcessToNetwork. The view model is then
 * marked as off the accessory network and on the target one, CONNECTED_TO_TARGET_NETWORK is
 * posted, and checkBonjourServiceTask is started.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.net.Network

import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationSuccessEvent

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal class WifiNetworkBoundConsumer(
        private val viewModel: BidiwifiConfiguringViewModel,
) : Consumer<Network> {

    override fun accept(network: Network) {
        Timber.w("BIDIWIFI_CONF_PROCESS - Connected to '${viewModel.bidiwifiConfigurationInformation.targetWiFiSSID}'")
        NHKConnectionUtils.bindProcessToNetwork(viewModel.viewModelApplication, network)
        viewModel.connectedToAccessoryNetwork = false
        viewModel.connectedToTargetNetwork = true
        viewModel.successEvent.postValue(AccessoryConfigurationSuccessEvent.CONNECTED_TO_TARGET_NETWORK)
        // This call comes last, so it runs only after the binding and both flag changes.
        viewModel.checkBonjourServiceTask()
    }

}
