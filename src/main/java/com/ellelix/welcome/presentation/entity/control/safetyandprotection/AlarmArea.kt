/*
 * Describes an alarm area's on state and permission flag, with preview and sensor lists that
 * default to empty.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

data class AlarmArea(
    var name: String,
    var alarmOn: Boolean,
    var hasPermission: Boolean = true,
    var previews: List<AreaPreview> = listOf(),
    var sensors: List<SensorWithState> = listOf()
)
