/*
 * Reads every automation from the local database and keeps those whose accessory MAC address
 * matches and whose notify flag is exactly true, so a null notify is excluded.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.presentation.entity.Automation

class GetAllCoreAutomationsWithPushEnabledUseCase(private val automationRepository: AutomationRepository) {
    operator fun invoke(accessoryMacAddress: String): List<Automation> =
        automationRepository.getAllAutomationsFromDb().filter { automation ->
            automation.accessoryMacAddress == accessoryMacAddress && automation.notify == true
        }
}
