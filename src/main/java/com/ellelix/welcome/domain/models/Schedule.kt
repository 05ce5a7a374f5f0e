/*
 * Mutable data holder for one schedule entry, linked to an accessory through its MAC address.
 */
package com.ellelix.welcome.domain.models

import com.ellelix.nhk_core.util.CoreConstants

/**
 * Only MAC, status and time must be given; cloudId, idRowOnAccessory, repeat and dayTime default
 * to null.
 */
data class Schedule(
    var cloudId: String? = null, //id cloud
    var idRowOnAccessory: String? = null,
    var accessoryMacAddress: String, //mac of accessory
    var status:  CoreConstants.StatusType,
    var time: String,
    var repeat:  String?=null,
    var dayTime:  String?=null
)
