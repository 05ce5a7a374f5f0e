/*
 * On a Wi-Fi accessory connection error, this handler logs it and flags the error for that address
 * in the view model. It then waits the retry delay and starts a new connection.
 */
package com.ellelix.welcome.presentation.view.control

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal class WiFiAccessoryConnectErrorHandler(private val accessoryMacAddress: String, private val viewModel: ControlViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("Error when connecting to $accessoryMacAddress: $throwable")
        viewModel.setT4WiFiError(accessoryMacAddress, true)
        // The sleep blocks the thread that delivers the error until the reconnect begins.
        Thread.sleep(ControlViewModel.RETRY_WIFI_ACCESSORY_CONNECT_MS)
        viewModel.connectWiFiAccessory(accessoryMacAddress)
    }
}
