/*
 * Stateless helpers on the companion object wrap the Android Wi-Fi and connectivity services and
 * the Play services location settings client. Each call looks up the system service it needs
 * again, so calls share no state. bindProcessToNetwork and unbindProcessToNetwork are meant to be
 * used as a pair around work on one specific network. requestNewNetworkScan and
 * checkLocationSettings report back later, through the receiver or callback the caller passes in.
 */
package com.ellelix.nhk.extra.connection

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.IntentSender
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.net.InetAddress
import java.net.UnknownHostException
import timber.log.Timber

class NHKConnectionUtils {

    companion object {

        fun isWiFiEnabled(application: Application): Boolean {

            val wifiManager = application.getSystemService(Context.WIFI_SERVICE) as WifiManager

            return wifiManager.isWifiEnabled
        }

        fun bindProcessToNetwork(
            application: Application,
            network: Network
        ) {
            val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // From here on, sockets the process opens use this network, until
            // unbindProcessToNetwork passes null.
            connectivityManager.bindProcessToNetwork(network)
        }

        fun unbindProcessToNetwork(application: Application) {

            val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Passing null returns the process to the system default network.
            connectivityManager.bindProcessToNetwork(null)

            // The Wi-Fi radio is then cycled and asked to reconnect. Any exception from these
            // calls is swallowed, so the unbinding above still stands.
            try {
                getWifiManager(application).isWifiEnabled = false
                getWifiManager(application).isWifiEnabled = true
                getWifiManager(application).reconnect()
                getWifiManager(application).reassociate()

            } catch (securityException: Exception) {
                // ignore exception
            }

        }

        @Throws(UnknownHostException::class)
        fun getDeviceIpAddress(wifi: WifiManager): InetAddress {

            // fallback address if the wifi address can't be resolved
            var result: InetAddress = InetAddress.getByName("10.0.0.2")
            try {
                // figure out our wifi address, otherwise bail
                val wifiinfo = wifi.connectionInfo
                // ipAddress holds the first octet in its lowest byte, so the bytes are taken from
                // the low end. For example, 0x0100A8C0 gives C0, A8, 00, 01, which is 192.168.0.1.
                val intaddr = wifiinfo.ipAddress
                val byteaddr = byteArrayOf(
                    (intaddr and 0xff).toByte(),
                    (intaddr shr 8 and 0xff).toByte(),
                    (intaddr shr 16 and 0xff).toByte(),
                    (intaddr shr 24 and 0xff).toByte()
                )
                // getByAddress throws UnknownHostException only for an illegal array length. In
                // that case the exception is logged and the fallback is returned.
                result = InetAddress.getByAddress(byteaddr)
            } catch (ex: UnknownHostException) {
                Timber.w(ex)
            }

            return result
        }

        fun getWifiManager(application: Application): WifiManager {
            return application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }

        fun getCurrentSSID(application: Application): String {
            val wifiManager =
                application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            return removeDoubleQuotes(wifiManager.connectionInfo.ssid.toString())
        }

        private fun removeDoubleQuotes(ssid: String): String {
            var unquotedSsid = ssid
            if (ssid.startsWith(
                    "\"",
                    ignoreCase = true
                ) && ssid.endsWith(
                    "\"",
                    ignoreCase = true
                )
            ) {
                // After the first removeRange the string is one character shorter, so index
                // ssid.length - 2 is its last character. For example, "\"Home\"" (length 6)
                // becomes "Home\"" (length 5), then "Home". Names without surrounding quotes pass
                // through unchanged.
                unquotedSsid = ssid.removeRange(0, 1).removeRange(ssid.length - 2, ssid.length - 1)
            }
            return unquotedSsid
        }

        fun checkLocationSettings(activity: Activity, onSuccessCallback: () -> Unit) {

            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_LOW_POWER)

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

            // Checks whether location settings are satisfied.
            val settingsClient = LocationServices.getSettingsClient(activity)
            val task = settingsClient.checkLocationSettings(builder.build())

            // Listeners scoped to the activity are removed when it stops, so this callback may
            // never run if the activity goes away first.
            task.addOnSuccessListener(activity) {
                onSuccessCallback()
            }

            // Only resolvable failures are handled. The system dialog is launched with request
            // code 111, and its outcome arrives in the activity's onActivityResult. On this path
            // onSuccessCallback is not called, and other failures are ignored.
            task.addOnFailureListener(activity) { locationSettingsException ->

                if (locationSettingsException is ResolvableApiException) {
                    try {
                        locationSettingsException.startResolutionForResult(
                            activity,
                            111
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        /* ignore exception */
                    }
                }
            }
        }

        fun requestNewNetworkScan(
            application: Application,
            wifiScanReceiver: BroadcastReceiver
        ) {
            val wifiManager = getWifiManager(application);

            val filter = IntentFilter()
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

            // The receiver is registered before startScan so the results broadcast is not missed.
            // This method never unregisters it.
            application.registerReceiver(wifiScanReceiver, filter)
            wifiManager.startScan()
        }

        fun decodeSecurityType(networkCapabilities: String): String{
            return NHKWiFiSecurity.decodeNetworkSecurityFromCapabilities(capabilities = networkCapabilities)
        }
    }
}
