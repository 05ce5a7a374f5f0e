package com.ellelix.welcome.data.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Built by Device?.mapT4AutomationParametersToUpdate and Parcelable so it can be passed in a
 * Bundle. automationIdOnCloud is the only field not read from the device; it is supplied by the
 * caller.
 */
@Parcelize
data class T4AutomationParameters(
    var automationIdOnCloud: Int,

    /**
     * Automation model.
     * This parameter is received directly from T4 device.
     */
    var automationModel: String?,

    /**
     * Automation type to Update.
     * This parameter is received directly from T4 device.
     * The value is converted to Automation.MainType.CloudType.value and so, it DOES NOT have to have NULL value.
     */
    var automationTypeToUpdate: String,

    /**
     * Icon ID.
     * This parameter is received directly from T4 device.
     * The value is converted to Automation.MainType.name and so, it DOES NOT have to have NULL value.
     */
    var iconId: String?,

    /**
     * Device ID.
     * This parameter is converted to a String value.
     */
    var deviceId: String?,

    var prod: String?,

    var info: String?,

    var manuf: String?,

    var description: String?

    ) : Parcelable
