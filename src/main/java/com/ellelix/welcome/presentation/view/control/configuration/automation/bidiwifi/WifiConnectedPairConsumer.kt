/*
 * Logs the SSID fixed at construction once a (Network, NetworkCallback) pair is emitted. Neither
 * the Network nor the callback is used or released, so this is only a log hook.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.net.ConnectivityManager
import android.net.Network

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal class WifiConnectedPairConsumer(private val networkSSID: String) : Consumer<Pair<Network, ConnectivityManager.NetworkCallback>> {

    override fun accept(pair: Pair<Network, ConnectivityManager.NetworkCallback>) {
        Timber.w("BIDIWIFI_CONF_PROCESS - Connected to '$networkSSID'")
    }

}
