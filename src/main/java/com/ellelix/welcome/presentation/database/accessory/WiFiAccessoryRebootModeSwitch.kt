/*
 * RxJava mapping step that switches a Wi-Fi accessory connection into reboot mode. It returns the
 * protocol's ChangeResponse Single without changing it.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object WiFiAccessoryRebootModeSwitch
    : Function<BaseWiFiProtocol, SingleSource<out ChangeResponse>> {

    override fun apply(wifiProtocol: BaseWiFiProtocol): SingleSource<out ChangeResponse> {
        return wifiProtocol.switchToRebootMode()
    }
}
