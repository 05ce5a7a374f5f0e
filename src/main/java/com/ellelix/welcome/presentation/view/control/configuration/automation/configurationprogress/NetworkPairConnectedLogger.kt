/*
 * Logs a warning with the SSID fixed at construction each time a network-and-callback pair is
 * emitted. Neither the Network nor the callback in the pair is read.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import android.net.ConnectivityManager
import android.net.Network

import io.reactivex.rxjava3.functions.Consumer

import kotlin.Pair

import timber.log.Timber

internal class NetworkPairConnectedLogger(private val networkSSID : String):
    Consumer<Pair<Network, ConnectivityManager.NetworkCallback>> {

    override fun accept(it: Pair<Network, ConnectivityManager.NetworkCallback>) {
        Timber.w("IT4WIFI_CONF_PROCESS - Connected to '$networkSSID'")
    }
}
