/*
 * Holds one named device setting: a nullable string state tagged with its SettingsType.
 */
package com.ellelix.welcome.presentation.entity

data class DeviceSettings(
    val name: String,
    val state: String?,
    val type: SettingsType,
    val enabled: Boolean = true
) {
    enum class SettingsType { STRING, NUMERIC, BOOLEAN }
}
