/*
 * Deletes a pending CORE automation in the cloud. The home is looked up by username and numeric
 * id, and its cloud id is passed with the automation name to the repository. The response is
 * handed to handleSubscribe together with the shared result. Any failure, including a missing home
 * or missing cloud id, ends as an Error posted on result.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.exceptions.DeletePendingCoreAutomationException
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import timber.log.Timber

class DeletePendingCoreAutomationUseCase(
    private val getHomeUseCase: GetHomeUseCase,
    private val automationRepository: AutomationRepository,
) : MediatorUseCase<Triple<String, String, String>, Unit>() {
    /**
     * The Triple holds (username, home id as a decimal string, automation name); Loading is
     * posted before any work so observers see it even on immediate failure.
     */
    override suspend fun execute(parameters: Triple<String, String, String>) {
        result.postValue(Result.Loading)
        try {
            // parameters.second.toInt() throws NumberFormatException for a non-numeric id such as
            // "12a", and the catch below turns that into Result.Error.
            getHomeUseCase(
                username = parameters.first,
                homeId = parameters.second.toInt()
            )?.cloudID?.let { cloudIdHome ->
                val response = automationRepository.deletePendingCOREAutomation(
                    username = parameters.first,
                    homeId = cloudIdHome,
                    automationName = parameters.third
                )
                response.handleSubscribe(result)
            } ?: throw DeletePendingCoreAutomationException()
        }catch (exception: Exception) {
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }
}
