/*
 * Keeps only the Network from a network-and-callback pair and drops the NetworkCallback, so later
 * steps receive a plain Network. As an object, it holds no state.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import android.net.ConnectivityManager
import android.net.Network

import io.reactivex.rxjava3.functions.Function

import kotlin.Pair

internal object NetworkFromPairMapper:
    Function<Pair<Network, ConnectivityManager.NetworkCallback>, Network> {

    override fun apply(networkAndCallback: Pair<Network, ConnectivityManager.NetworkCallback>): Network {
        return networkAndCallback.first
    }
}
