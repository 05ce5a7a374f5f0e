/*
 * Turns voice-assistant control of one automation on or off through the repository. It posts
 * Loading first, then hands the repository's response to handleSubscribe with the shared result.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.AutomationRepository
import timber.log.Timber

class EnableAutomationVoiceAssistantUseCase(private val automationRepository: AutomationRepository) :
    MediatorUseCase<EnableAutomationVoiceAssistantUseCaseParameters, Unit>() {
    override suspend fun execute(parameters: EnableAutomationVoiceAssistantUseCaseParameters) {
        result.postValue(Result.Loading)
        try {
            automationRepository.enableAutomationVoiceAssistant(
                username = parameters.username,
                automation = parameters.automation,
                enabled = parameters.enable
            ).handleSubscribe(result)
        } catch (exception: Exception) {
            // Exceptions thrown while making the repository call are logged as warnings and
            // reported as Result.Error instead of propagating to the caller.
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }
}
