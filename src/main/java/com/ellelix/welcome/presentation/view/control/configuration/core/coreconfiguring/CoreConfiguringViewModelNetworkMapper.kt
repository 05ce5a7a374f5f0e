package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.rxjava3.functions.Function

/**
 * Handles the result of obtaining the target Wi-Fi.
 *
 * This is a singleton implementation of ([Function]) to convert the target connection pair
 * to a [Network].
 */
internal object CoreConfiguringViewModelNetworkMapper : Function<Pair<Network, ConnectivityManager.NetworkCallback>, Network> {
    /**
     * Receives the target network pair composed of the [Network] and the
     * [ConnectivityManager.NetworkCallback]. It converts it to the [Network] from the former.
     *
     * @param networkAndCallback A [Pair] with the [Network] and the [ConnectivityManager.NetworkCallback].
     */
    override fun apply(networkAndCallback: Pair<Network, ConnectivityManager.NetworkCallback>): Network =
        networkAndCallback.first
}
