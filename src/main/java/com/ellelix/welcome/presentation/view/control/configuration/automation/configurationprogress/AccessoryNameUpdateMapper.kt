/*
 * Maps a pairings response to the request that renames the accessory. The response itself is never
 * read. Because it returns a SingleSource, the rename starts only once a pairings response
 * arrives.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import com.ellelix.nhk.communication.response.NHKPairingsResponse
import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiProtocol

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import timber.log.Timber

/**
 * Rx F(x) class mapper to map the pairings response to the accessory name update
 */
internal class AccessoryNameUpdateMapper(
    private val it4WiFiProtocol: IT4WifiProtocol,
    private val model: AutomationWiFiConfiguringViewModel) : Function<NHKPairingsResponse, SingleSource<out ChangeResponse>> {

    /**
     * The new name is the model's it4WiFiPrefix joined directly with targetDeviceMacAddress. Both
     * are read when apply runs, so they must be set by then.
     */
    override fun apply(it: NHKPairingsResponse): SingleSource<out ChangeResponse> {
        Timber.w("IT4WIFI_CONF_PROCESS - Update name inside accessory")

        //Update accessory name
        return it4WiFiProtocol.updateName(model.it4WiFiPrefix+model.targetDeviceMacAddress)
    }
}
