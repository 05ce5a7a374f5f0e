/*
 * Fetches a single automation from the cloud by its numeric cloud id and returns it as an Rx
 * Single; nothing here subscribes to it.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.quaronia.sdk.web.api.element.Automation
import com.ellelix.welcome.domain.repositories.AutomationRepository
import io.reactivex.rxjava3.core.Single

class GetAutomationFromCloudUseCase(private val automationRepository: AutomationRepository) {
    operator fun invoke(automationCloudId: Int): Single<Automation> = automationRepository.getAutomationFromCloud(automationCloudId)
}
