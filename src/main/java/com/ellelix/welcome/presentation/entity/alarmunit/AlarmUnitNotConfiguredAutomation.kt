/*
 * Holds an automation's name, with an optional environment pair and subtype that stay null until
 * assigned.
 */
package com.ellelix.welcome.presentation.entity.alarmunit

import com.ellelix.welcome.presentation.entity.AutomationSubType

data class AlarmUnitNotConfiguredAutomation(
    val name: String,
    var environment: Pair<String, String>? = null,
    var type: AutomationSubType? = null
)
