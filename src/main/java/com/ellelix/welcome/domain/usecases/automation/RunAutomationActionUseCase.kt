/*
 * Runs an automation action in a home's cloud copy: both string ids must parse as integers and the
 * home must have a cloud id, otherwise nothing runs and no error is reported.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase

class RunAutomationActionUseCase(
    private val automationRepository: AutomationRepository,
    private val getHomeUseCase: GetHomeUseCase
) {

    operator fun invoke(username: String, homeId: String, idAction: String) {
        idAction.toIntOrNull()?.let { action ->
            homeId.toIntOrNull()?.let { homeIdInt ->
                getHomeUseCase(username, homeIdInt)?.cloudID?.let { homeCloudId ->
                    automationRepository.runAutomationAction(username, homeCloudId, action)
                }
            }
        }
    }
}
