/*
 * Maps an INFO response from a Wi-Fi accessory to the list of actions it supports, wrapped as a
 * Single for a flatMap step.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_wifi_accessory.communication.response.InfoResponse
import com.ellelix.welcome.data.utils.getDefaultWiFiAccessorySupportedCommands
import com.ellelix.welcome.data.utils.getWifiAccessorySupportedCommands
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

internal object WifiAccessorySupportedActionsMapper :
    Function<InfoResponse, SingleSource<out List<AutomationAction>>> {

    override fun apply(infoResponse: InfoResponse): SingleSource<out List<AutomationAction>> {
        // Only the first device's allowed values are used, and they are logged at warning level
        // first; an empty device list or a null at any step falls back to the default supported
        // commands instead.
        return (
                infoResponse.anDevices?.firstOrNull()?.properties?.t4Allowed?.values?.let { values ->
                    Timber.w("Current automation accessory bitmask received from INFO: $values")
                    getWifiAccessorySupportedCommands(values).toSingle()
                } ?: getDefaultWiFiAccessorySupportedCommands().toSingle()
                )
    }
}
