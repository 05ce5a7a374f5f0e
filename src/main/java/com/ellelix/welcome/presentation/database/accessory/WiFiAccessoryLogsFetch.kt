/*
 * RxJava mapping step that requests logs from a Wi-Fi accessory connection. It takes the output of
 * WiFiAccessoryConnectionLoader and returns the protocol's LogsResponse Single unchanged.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_wifi_accessory.communication.response.LogsResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object WiFiAccessoryLogsFetch:
    Function<BaseWiFiProtocol, SingleSource<out LogsResponse>> {

    override fun apply(
        wifiProtocol: BaseWiFiProtocol
    ): SingleSource<out LogsResponse> {
        return wifiProtocol.logs()
    }
}
