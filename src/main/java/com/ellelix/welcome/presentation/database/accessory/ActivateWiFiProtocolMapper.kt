/*
 * Puts the Wi-Fi protocol into a shared mutable reference before asking it for pairings, so later
 * steps built with the same Ref can use that protocol.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.communication.response.NHKPairingsResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import kotlin.jvm.internal.Ref

/**
 * Stores the Wi-Fi protocol as the active one and requests its pairings.
 *
 * @property activeWiFiProtocol
 */
internal class ActivateWiFiProtocolMapper(
    private val activeWiFiProtocol: Ref.ObjectRef<BaseWiFiProtocol>
) : Function<BaseWiFiProtocol, Single<NHKPairingsResponse>> {
    /**
     * apply returns its receiver, so pairings() runs on the same protocol.
     */
    override fun apply(
        wifiProtocol: BaseWiFiProtocol
    ): Single<NHKPairingsResponse> = wifiProtocol.apply {
        // The store happens before pairings() is called and replaces any earlier protocol.
        activeWiFiProtocol.element = this
    }
        .pairings()
}
