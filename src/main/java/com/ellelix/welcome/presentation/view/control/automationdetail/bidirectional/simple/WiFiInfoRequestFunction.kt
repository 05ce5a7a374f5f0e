/*
 * RxJava function that maps a WiFi protocol to that protocol's info() Single, so a stream of
 * protocols can be flat-mapped into one info response.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import com.ellelix.nhk_wifi_accessory.communication.response.InfoResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Request WiFi accessory info
 */
internal object WiFiInfoRequestFunction : Function<BaseWiFiProtocol, SingleSource<out InfoResponse>> {
    override fun apply(wifiProtocol: BaseWiFiProtocol): SingleSource<out InfoResponse> {
        return wifiProtocol.info()
    }

}
