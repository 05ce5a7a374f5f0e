/*
 * Groups the inputs for creating a multibinding automation: user, home IDs on DAO and cloud,
 * target accessory MAC, automation metadata and icon, and the device, output and input lists read
 * from the core.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse

data class CreateMultibindingAutomationUseCaseParameters(
    val username: String,
    val homeIdOnDao: String,
    val homeIdOnCloud: String,
    val accessoryMacAddress: String,
    val currentEnvironment: Pair<Int, String>,
    val automationTypeDescription: String,
    val automationTypeCloudValue: String,
    val automationIcon: String,
    val nhkDeviceListFromCore: List<TableDeviceReadResponse.Device>,
    val nhkOutputListFromCore: List<Output>,
    val nhkInputListFromCore: List<Input>,
)
