/*
 * Posts Loading, then calls the automation repository's enableIFTTT with the triple's String,
 * Automation and Boolean in that order, and passes the returned value and the result holder to
 * handleSubscribe.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.presentation.entity.Automation

class UpdateIFTTTSettingUseCase(private val automationRepository: AutomationRepository) :
    MediatorUseCase<Triple<String, Automation, Boolean>, Unit>() {

    override suspend fun execute(parameters: Triple<String, Automation, Boolean>) {
        result.postValue(Result.Loading)
        try {
            val repoResult =
                automationRepository.enableIFTTT(parameters.first, parameters.second, parameters.third)
            repoResult.handleSubscribe(result)
        } catch (exception: Exception) {
            // Only exceptions thrown synchronously by enableIFTTT or handleSubscribe reach this
            // block; they are posted as Error without being logged.
            result.postValue(Result.Error(exception))
        }
    }
}
