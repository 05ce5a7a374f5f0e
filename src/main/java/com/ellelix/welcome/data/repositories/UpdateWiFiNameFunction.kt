/*
 * Maps a Wi-Fi protocol instance to its updateName call with the new automation description, so
 * the rename is sent to the accessory and yields a ChangeResponse.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class UpdateWiFiNameFunction(private val newAutomationDesc: String) :
    Function<BaseWiFiProtocol, SingleSource<out ChangeResponse>> {

    override fun apply(wiFiProtocol: BaseWiFiProtocol) = wiFiProtocol.updateName(newAutomationDesc)
}
