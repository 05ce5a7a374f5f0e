package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Handles the result of connecting to a Wi-Fi network.
 *
 * This is an implementation of ([Consumer]) that logs the connection to the given network.
 */
internal class CoreConfiguringViewModelConnectedPairLogger(
    private val networkSSID: String
) : Consumer<Pair<Network, ConnectivityManager.NetworkCallback>> {
    /**
     * Receives the target connection.
     *
     * @param it A [Pair] with the [Network] and the [ConnectivityManager.NetworkCallback].
     */
    override fun accept(it: Pair<Network, ConnectivityManager.NetworkCallback>) {
        // Log
        Timber.w("CORE_CONF_PROCESS - Connected to '$networkSSID'")
    }
}
