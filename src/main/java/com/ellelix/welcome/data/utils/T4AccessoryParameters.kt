package com.ellelix.welcome.data.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds accessory parameters, which will be updated to accessory settings on the CLOUD.
 */
@Parcelize
data class T4AccessoryParameters(
    val hardwareVersion: String?,

    val timeZone: String?,

    val timeDST: String?,

    val serialNumber: String?,

    ) : Parcelable
