/*
 * Returns a user's automations for one home from the database, blocking the calling thread until
 * the query result arrives.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.presentation.entity.Automation

class GetAllUserAutomationsHomeUseCase(private val automationRepository: AutomationRepository) {
    operator fun invoke(username: String, homeId: String): List<Automation> =
        automationRepository.getAllUserHomeAutomationsFromDb(username, homeId).blockingGet()
}
