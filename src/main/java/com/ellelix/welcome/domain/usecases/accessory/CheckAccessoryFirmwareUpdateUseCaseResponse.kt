/*
 * Firmware check result: a flag plus either one FirmwareModel or a candidate FirmwareData list,
 * both null by default.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.quaronia.sdk.web.api.response.FirmwareData
import com.ellelix.welcome.domain.models.FirmwareModel

data class CheckAccessoryFirmwareUpdateUseCaseResponse(
    val updateAvailable: Boolean,
    val firmwareModel: FirmwareModel? = null,
    val firmwareList: List<FirmwareData>? = null
)
