/*
 * Logs the SSID fixed at construction once a Network is emitted. The Network itself is ignored.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.net.Network

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal class WifiConnectedNetworkConsumer(private val networkSSID: String) : Consumer<Network> {

    override fun accept(network: Network) {
        Timber.w("BIDIWIFI_CONF_PROCESS - Connected to '$networkSSID'")
    }

}
