/*
 * Handles a successful core info reply inside the view model's connection chain. When the reply
 * carries a firmware version and the model's current core has an id, it asks the model to check
 * for a firmware update. Otherwise it does nothing.
 */
package com.ellelix.welcome.presentation.view.settings.home

import com.ellelix.nhk_core.communication.response.InfoResponse
import io.reactivex.rxjava3.functions.Consumer

internal class FirmwareInfoConsumer(private val model: SettingsHomeSummaryViewModel): Consumer<InfoResponse> {

    override fun accept(infoResponse: InfoResponse) {
        infoResponse.anInterface?.versionFW?.let { firmwareVersionFromAccessory ->
            model.currentCore?.id?.let { macAddress ->
                model.checkForFirmwareUpdate(firmwareVersionFromAccessory, macAddress)
            }
        }
    }

}
