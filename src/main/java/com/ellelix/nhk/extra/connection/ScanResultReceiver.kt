/*
 * Each broadcast reads the current scan results, keeps those whose SSID equals the scanner's
 * wifiSSID, and picks the outcome by count. Finding none and finding two or more fail with
 * different messages.
 */
package com.ellelix.nhk.extra.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.CompletableEmitter
import timber.log.Timber

// BroadcastReceiver which completes the Completable if exactly one WiFi hotspot for connecting to an NHK device is found.
class ScanResultReceiver(
    private val scanner: NHKWiFiScanner,
    private val emitter: CompletableEmitter
): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val results = scanner.wifiManager.scanResults.filter { scan ->
            scan.SSID == scanner.wifiSSID
        }
        Timber.v("Filtered list: ${results.map { it.SSID }}")
        when {
            // Two results with the same SSID, such as two access points broadcasting it, fall into
            // the else branch. tryOnError drops an error that arrives after the Completable has
            // already ended.
            results.size == 1 -> emitter.onComplete()
            results.isEmpty() -> emitter.tryOnError(IllegalArgumentException("Can not find a device."))
            else -> emitter.tryOnError(IllegalArgumentException("More than one items found."))
        }
    }
}
