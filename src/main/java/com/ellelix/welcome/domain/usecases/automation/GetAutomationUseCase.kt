/*
 * Looks up an automation entity by its integer id and returns whatever the repository's
 * getAutomation gives.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.repositories.AutomationRepository

/**
 * Get the automation entity
 */
class GetAutomationUseCase(private val automationRepository: AutomationRepository) {
    operator fun invoke(automationId: Int) = automationRepository.getAutomation(automationId)
}
