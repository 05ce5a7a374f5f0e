/*
 * Posts Loading, then asks automationRepository for a Wi-Fi accessory's supported actions, using
 * the pair's two strings as the two arguments. A successful emission is posted as Success. An
 * error from the repository stream also ends in Success, carrying
 * getDefaultWiFiAccessorySupportedCommands.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.data.utils.getDefaultWiFiAccessorySupportedCommands
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.presentation.entity.AutomationAction
import timber.log.Timber

class GetWifiSupportedActionsUseCase(
    private val automationRepository: AutomationRepository
) : MediatorUseCase<Pair<String, String>, List<AutomationAction>>() {

    override suspend fun execute(parameters: Pair<String, String>) {
        result.postValue(Result.Loading)
        try {
            automationRepository.getWifiAccessorySupportedActions(parameters.first, parameters.second)
                .subscribe({
                    result.postValue(Result.Success(it))
                }, {
                    // A failed lookup is replaced by the default command list rather than surfaced
                    // as Error.
                    result.postValue(Result.Success(getDefaultWiFiAccessorySupportedCommands()))
                })
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
