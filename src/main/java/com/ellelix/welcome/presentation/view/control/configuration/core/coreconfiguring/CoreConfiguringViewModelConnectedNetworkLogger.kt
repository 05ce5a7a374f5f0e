package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import android.net.Network
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Handles the result of connecting to a Wi-Fi network.
 *
 * This is an implementation of ([Consumer]) that logs the connection to the given network.
 */
internal class CoreConfiguringViewModelConnectedNetworkLogger(
    private val networkSSID: String
) : Consumer<Network> {
    /**
     * Receives the connected network.
     *
     * @param it A [Network].
     */
    override fun accept(it: Network) {
        // Log
        Timber.w("CORE_CONF_PROCESS - Connected to '$networkSSID'")
    }
}
