/*
 * Maps a (Network, NetworkCallback) pair to just its Network and drops the callback. Nothing here
 * unregisters that callback.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.net.ConnectivityManager
import android.net.Network

import io.reactivex.rxjava3.functions.Function

internal object NetworkFromPairMapper : Function<Pair<Network, ConnectivityManager.NetworkCallback>, Network> {

    override fun apply(t: Pair<Network, ConnectivityManager.NetworkCallback>): Network =
        t.first
}
