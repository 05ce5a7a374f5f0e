/*
 * RxJava function that holds a name fixed at construction. Applied to a WiFi protocol, it returns
 * that protocol's updateName Single, so every application requests the same name.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Update WiFi accessory name to the provided name
 */
internal class WiFiNameUpdateRequest constructor(private val automationName: String) : Function<BaseWiFiProtocol, SingleSource<out ChangeResponse>> {

    override fun apply(wifiProtocol: BaseWiFiProtocol): SingleSource<out ChangeResponse> {
        return wifiProtocol.updateName(automationName)
    }

}
