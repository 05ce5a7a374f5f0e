/*
 * Records which sensor, in which area, set the alarm off and at what Date.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

import java.util.Date

data class AlarmSetOffSensor(
    val name: String,
    val area: String,
    val setOffsetTime: Date
)
