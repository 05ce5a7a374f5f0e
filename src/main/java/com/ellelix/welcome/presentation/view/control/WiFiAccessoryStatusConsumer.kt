/*
 * Status response consumer that discards each response, so a status request can be subscribed to
 * without using its result.
 */
package com.ellelix.welcome.presentation.view.control

import com.ellelix.nhk_wifi_accessory.communication.response.StatusResponse

import io.reactivex.rxjava3.functions.Consumer

internal object WiFiAccessoryStatusConsumer : Consumer<StatusResponse> {
    override fun accept(response: StatusResponse) {
        // The status response is not used
    }
}
