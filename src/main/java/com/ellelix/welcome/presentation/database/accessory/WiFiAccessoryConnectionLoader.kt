package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object WiFiAccessoryConnectionLoader :
    Function<NHKProtocolImpl, SingleSource<out BaseWiFiProtocol>> {

    override fun apply(nhksdkObject: NHKProtocolImpl): SingleSource<out BaseWiFiProtocol> {
        // Narrows the connection to BaseWiFiProtocol. Any other kind fails the Single with an
        // IllegalStateException naming its runtime class, which callers receive in onError.
        return if (nhksdkObject is BaseWiFiProtocol) {
            Single.just(nhksdkObject)
        } else {
            Single.error(
                IllegalStateException(
                    "Expected BaseWiFiProtocol but got ${nhksdkObject::class.java.simpleName}"
                )
            )
        }
    }
}
