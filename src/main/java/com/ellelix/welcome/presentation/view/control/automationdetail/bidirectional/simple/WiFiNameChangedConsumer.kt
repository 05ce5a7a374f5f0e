/*
 * Success callback for an accessory name change; it logs at warning level and ignores the
 * ChangeResponse.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Handles WiFi change response
 */
private object WiFiNameChangedConsumer : Consumer<ChangeResponse> {
    override fun accept(response: ChangeResponse) {
        Timber.w("Name changed with success")
    }
}
