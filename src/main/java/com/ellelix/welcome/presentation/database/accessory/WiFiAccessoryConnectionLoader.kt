/*
 * Narrows a generic protocol connection to BaseWiFiProtocol inside an RxJava chain. Wi-Fi
 * accessory connections pass through as a Single, and any other implementation fails the chain
 * with an IllegalStateException naming its class.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object WiFiAccessoryConnectionLoader :
    Function<NHKProtocolImpl, SingleSource<out BaseWiFiProtocol>> {

    override fun apply(connection: NHKProtocolImpl): SingleSource<out BaseWiFiProtocol> {
        // The smart cast after the is check lets Single.just emit the connection as
        // BaseWiFiProtocol with no explicit cast.
        return if (connection is BaseWiFiProtocol) {
            Single.just(connection)
        } else {
            Single.error(
                IllegalStateException(
                    "Expected BaseWiFiProtocol but got ${connection::class.java.simpleName}"
                )
            )
        }
    }
}
