/*
 * Stateless RxJava step that, given a Wi-Fi accessory protocol, issues its status request and
 * returns that single as the result.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_wifi_accessory.communication.response.StatusResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

object WiFiAccessoryStatusMapper : Function<BaseWiFiProtocol, SingleSource<out StatusResponse>> {
    override fun apply(wifiProtocol: BaseWiFiProtocol): SingleSource<out StatusResponse> {
        return wifiProtocol.status()
    }
}
