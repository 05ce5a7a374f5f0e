/*
 * Holds the user, the home ids on DAO and cloud, the accessory MAC address and a new automation's
 * settings.
 */
package com.ellelix.welcome.domain.usecases.automation

data class CreateAutomationUseCaseParameters(
    val username: String,
    val homeIdOnDao: String,
    val homeIdOnCloud: String,
    val accessoryMacAddress: String,
    // Automation parameters
    val automationName: String,
    val currentEnvironment: Pair<Int, String>,
    val automationTypeCloudValue: String,
    val automationIcon: String
)
