/*
 * Flat-maps a Wi-Fi protocol into its INFO request, passing on unchanged the SingleSource that its
 * info call returns, so the request's success or error flows straight downstream.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.nhk_wifi_accessory.communication.response.InfoResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object WifiProtocolInfoMapper : Function<BaseWiFiProtocol, SingleSource<out InfoResponse>> {

    override fun apply(baseWifiProtocol: BaseWiFiProtocol): SingleSource<out InfoResponse> {
        return baseWifiProtocol.info()
    }
}
