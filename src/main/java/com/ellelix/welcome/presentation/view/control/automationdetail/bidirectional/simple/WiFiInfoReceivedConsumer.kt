/*
 * Success callback for the accessory info request; it logs at warning level that the response
 * arrived and leaves the response itself unused.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import com.ellelix.nhk_wifi_accessory.communication.response.InfoResponse
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Handles WiFi accessory info response
 */
private object WiFiInfoReceivedConsumer : Consumer<InfoResponse> {
    override fun accept(response: InfoResponse) {
        Timber.w("WiFi Accessory Info Response Received With Success")
    }
}
