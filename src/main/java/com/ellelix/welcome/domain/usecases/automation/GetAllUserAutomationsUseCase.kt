/*
 * Returns all of a user's stored automations, waiting synchronously through blockingGet, so the
 * caller's thread is held until loading finishes.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.presentation.entity.Automation

class GetAllUserAutomationsUseCase(private val automationRepository: AutomationRepository) {
    operator fun invoke(username: String): List<Automation> =
        automationRepository.getAllUserAutomationsFromDb(username).blockingGet()
}
