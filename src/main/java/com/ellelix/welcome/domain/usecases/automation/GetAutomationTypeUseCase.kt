/*
 * Resolves an automation's main type from its cloud id. The stored automation's accessory is
 * classified first. For CORE accessories the type comes from the first output's autom value, and
 * all other accessories use the stored automationType.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE
import com.ellelix.welcome.presentation.entity.Automation

/**
 * Get the main type of an automation; for CORE accessories it is taken from the first output
 */
class GetAutomationTypeUseCase(
    private val automationRepository: AutomationRepository,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    private val getAutomationOutputsUseCase: GetAutomationOutputsUseCase
) {
    operator fun invoke(automationCloudId: String): Automation.MainType {
        val automation = automationRepository.getAutomationFromCloudId(automationCloudId)
        // A missing automation gives an empty MAC address to the device-type check; if that check
        // is not CORE, the result falls back to UNKNOWN.
        return if (checkDeviceTypeUseCase.invoke(automation?.accessoryMacAddress.orEmpty()).isCORE())
            // With no outputs, an empty string is passed to getAutomationTypeFromNhkValue.
            Automation.MainType.getAutomationTypeFromNhkValue(
                getAutomationOutputsUseCase.invoke(automationCloudId).firstOrNull()?.autom.orEmpty()
            )
        else
            automation?.automationType ?: Automation.MainType.UNKNOWN
    }
}
