/*
 * Starts the accessory rename from a Unit signal, sending the same name as
 * AccessoryNameUpdateMapper. It suits chains whose previous step carries no value.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiProtocol

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import kotlin.Unit

import timber.log.Timber

internal class UnitNameUpdateMapper(
    private val it4WiFiProtocol: IT4WifiProtocol,
    private val model: AutomationWiFiConfiguringViewModel
) : Function<Unit, SingleSource<out ChangeResponse>> {

    /**
     * The Unit input is ignored. The name is read from the model when apply runs.
     */
    override fun apply(it: Unit): SingleSource<out ChangeResponse> {
        Timber.w("IT4WIFI_CONF_PROCESS - Update name inside accessory")

        //Update accessory name
        return it4WiFiProtocol.updateName(model.it4WiFiPrefix+model.targetDeviceMacAddress)
    }
}
