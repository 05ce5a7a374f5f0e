/*
 * Scans for Wi-Fi networks and completes when the scan finds the fixed SSID exactly once. invoke
 * returns a Completable that registers a ScanResultReceiver for scan-result broadcasts and then
 * starts a scan; the receiver decides between completion and error.
 */
package com.ellelix.nhk.extra.connection

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WifiManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import timber.log.Timber

/**
 * Allows to look for and connect to a WiFi network
 */
class NHKWiFiScanner(private val context: Context) {

    internal val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * ScanResultReceiver compares each scan result's SSID with this value for exact equality.
     */
    internal val wifiSSID = "My Network"

    operator fun invoke(): Completable = startScanning()
    private fun startScanning(): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            val filters = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            val scanner = ScanResultReceiver(this, emitter)
            Timber.v("Scanning for wifi networks...")
            context.registerReceiver(scanner, filters)
            emitter.setCancellable {
                Timber.v("Unregistering scanning for wifi networks...")
                context.unregisterReceiver(scanner)
            }

            // Start wifi scanning
            if (!wifiManager.startScan()) {
                Timber.w("error startScan")
                emitter.onError(
                    IllegalArgumentException("Failed to start scan")
                )
            }
        }
    }
}
