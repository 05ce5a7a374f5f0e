package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.presentation.entity.Automation

/**
 * Returns only the BiDi automations of the user for a specific home
 */
class GetAllUserBIDIAutomationsHomeUseCase(private val automationRepository: AutomationRepository) {
    /**
     * Filtering happens in memory after the blocking query; returns an empty list when no
     * automation is bidirectional.
     */
    operator fun invoke(username: String, homeId: String): List<Automation> =
        automationRepository.getAllUserHomeAutomationsFromDb(username, homeId).blockingGet().filter {
            it.isBidirectional
        }
}
