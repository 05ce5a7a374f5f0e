/*
 * Returns a user's automations linked to one accessory, identified by its MAC address, passing
 * both values straight to the repository.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.presentation.entity.Automation

class GetAllAccessoryAutomationsUseCase(private val automationRepository: AutomationRepository) {
    operator fun invoke(username: String, accessoryMacAddress: String): List<Automation> =
        automationRepository.getAllAccessoryAutomations(
            accessoryMacAddress = accessoryMacAddress,
            username = username
        )
}
