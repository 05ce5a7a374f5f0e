/*
 * Changes an automation's pin code through automationRepository and waits for the operation to
 * finish. An error raised inside the stream is captured and rethrown, so it reaches the catch
 * block and is posted as Error. On success, the new pin code itself is posted as the result.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.AutomationRepository
import timber.log.Timber

class ModifyAutomationPinCodeUseCase(
    private val automationRepository: AutomationRepository
) : MediatorUseCase<ModifyAutomationPinCodeUseCaseParameters, String>() {

    override suspend fun execute(parameters: ModifyAutomationPinCodeUseCaseParameters) {
        result.postValue(Result.Loading)
        try {
            var error: Throwable? = null
            automationRepository
                .modifyAutomationPinCode(parameters.username, parameters.automation, parameters.newPinCode)
                .blockingSubscribe({ }, { error = it })
            error?.let { throw it }
            result.postValue(Result.Success(parameters.newPinCode))
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
