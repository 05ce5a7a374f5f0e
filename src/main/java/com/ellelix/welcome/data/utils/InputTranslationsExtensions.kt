/*
 * Produces user-facing text for sensor, automation and remote-control inputs. Sensor and
 * automation lookups are passed to Sensor.Type, Sensor.MonoTrigger and AutomationInput.Type.
 * Remote-control text is built here from a label in ResourceProvider plus the digits in the input
 * name.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.AutomationInput
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.utils.buildEmptyString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal fun getLocalLanguageSensorType(sensorTypeName: String): String {
    return Sensor.Type.getSensorDescriptionFromTypeName(sensorTypeName)
}

internal fun getLocalLanguageSensorInputType(inputValue: String?): String {
    return Sensor.MonoTrigger.getTypeFromValue(inputValue)
}

internal fun getLocalLanguageSensorInputDescription(inputValue: String?): String {
    return Sensor.MonoTrigger.getDescFromValue(inputValue)
}

internal fun getLocalLanguageRemoteInputDescription(inputName: String?): String {
    val iResourceProvider = (object : KoinComponent {
        val rs: ResourceProvider by inject()
    }).rs
    // Only digits survive the filter, so an input named "Key 12" gives the label followed by "
    // 12".
    return iResourceProvider.getString(R.string.remote_control_key) + " " + inputName?.filter {
        it.isDigit()
    }
}

/**
 * An empty string replaces a null result from the automation type lookup.
 */
internal fun getLocalLanguageAutomationInputDescription(inputValue: String?): String {
    return AutomationInput.Type.getAutomationInputDescFromValue(inputValue) ?: buildEmptyString()
}
