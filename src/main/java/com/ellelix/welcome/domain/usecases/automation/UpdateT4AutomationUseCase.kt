/*
 * Forwards the fields of UpdateT4AutomationParameters to updateT4AutomationOnCloud after posting
 * Loading, then lets handleSubscribe consume the repository's return value together with the
 * result holder.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.AutomationRepository
import timber.log.Timber

class UpdateT4AutomationUseCase(private val automationRepository: AutomationRepository) :
    MediatorUseCase<UpdateT4AutomationParameters, Unit>() {

    override suspend fun execute(parameters: UpdateT4AutomationParameters) {
        result.postValue(Result.Loading)
        try {
            // The argument order must match the repository signature, because several of these
            // values are nullable Strings passed through unchanged.
            val repoResult = automationRepository.updateT4AutomationOnCloud(
                parameters.automationId, parameters.automationModel, parameters.automationType,
                parameters.iconId, parameters.deviceId, parameters.prod, parameters.info,
                parameters.manuf, parameters.description
            )
            repoResult.handleSubscribe(result)
        } catch (exception: Exception) {
            // Unlike the IFTTT use case, exceptions here are logged as warnings before being
            // posted as Error.
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }
}
