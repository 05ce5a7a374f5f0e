/*
 * Logs a warning with the SSID given at construction each time a Network is emitted. The Network
 * itself is not used.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import android.net.Network

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal class NetworkConnectedLogger(private val networkSSID : String):
    Consumer<Network> {

    override fun accept(it: Network) {
        Timber.w("IT4WIFI_CONF_PROCESS - Connected to '$networkSSID'")
    }
}
