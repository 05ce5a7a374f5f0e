package com.ellelix.nhk.extra.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair
import timber.log.Timber

@Suppress("DEPRECATION")
/**
 * Attempt to programmatically connect to WiFi network (SSID). An optional password can be supplied for
 * secured networks.
 *
 * @param wifiSSID the name of the WiFi network to connect to, case sensitive
 * @param wifiPassword the optional network password. Set to null for open networks.
 */
internal class NHKWiFiConnect(
    context: Context,
    private val wifiSSID: String,
    private val wifiPassword: String? = null
) {

    private var wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A failed attempt re-subscribes to connect(), which issues a fresh network request. The 3
     * second delay applies only to the success value, not to errors.
     */
    operator fun invoke(): Single<Pair<Network,ConnectivityManager.NetworkCallback>> {

        // retry while fewer than 5 attempts failed, waiting 10 seconds before each retry
        return connect()
            .delay(3,TimeUnit.SECONDS)
            .retry{ counter, _ ->
                if(counter < 5){
                    // This blocks the thread that delivered the error.
                    Thread.sleep(10000)
                    true
                } else {
                    false
                }
            }
    }

    private fun connect(): Single<Pair<Network,ConnectivityManager.NetworkCallback>> {

        // The request is issued on each subscription, not at construction.
        return Single.create { emitter ->

            var networkSpecifier = WifiNetworkSpecifier.Builder()
                .setSsid(wifiSSID)
                .build()

            // With a password, the open-network specifier is replaced by a WPA2 one.
            if (wifiPassword != null) {
                networkSpecifier =
                    WifiNetworkSpecifier.Builder().setSsid(wifiSSID)
                        .setWpa2Passphrase(wifiPassword)
                        .build()
            }

            val request: NetworkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(networkSpecifier).build()

            val delivered = AtomicBoolean(false)

            val networkCallback = object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    Timber.v("connect to WiFi success. Network is available.")
                    // The callback is returned with the network so the caller can bind to it and
                    // later unregister it. A Single keeps only the first emission.
                    delivered.set(true)
                    emitter.onSuccess(Pair(network, this))
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    Timber.w("connect to WiFi failed. Network is unavailable")
                    // tryOnError avoids an undeliverable error if the Single has already
                    // terminated.
                    emitter.tryOnError(IllegalArgumentException("connect to WiFi failed. Network is unavailable"))
                }
            }
            // Until the callback has been handed to the caller, it is released here on error or dispose.
            emitter.setCancellable {
                if (!delivered.get()) {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            }
            connectivityManager.requestNetwork(request, networkCallback)
        }
    }
}
