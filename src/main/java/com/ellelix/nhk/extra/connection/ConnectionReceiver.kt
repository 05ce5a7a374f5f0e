/*
 * Turns network-state broadcasts into completion of the Completable built in
 * NHKWiFiLegacyConnect.connect. Each broadcast checks the current SSID again: a match completes
 * the emitter, and anything else only logs and waits for the next broadcast.
 */
package com.ellelix.nhk.extra.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.CompletableEmitter
import timber.log.Timber

/**
 * Checks if it has been successfully connected to the hotspot access point
 */
class ConnectionReceiver (
    private val connect: NHKWiFiLegacyConnect,
    private val emitter: CompletableEmitter,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (connect.isConnectedToCorrectSSID()) {
            Timber.v("Successfully connected to the device.")
            // Completing disposes the emitter, which runs the cancellable set in connect and
            // unregisters this receiver.
            emitter.onComplete()
        } else {
            Timber.w("Still not connected to ${connect.wifiSSID}. Waiting a little bit more...")
        }
    }
}
