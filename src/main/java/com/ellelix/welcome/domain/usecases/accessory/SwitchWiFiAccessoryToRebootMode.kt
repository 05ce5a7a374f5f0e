/*
 * Asks the accessory repository to switch a Wi-Fi accessory into reboot mode, passing the Pair's
 * first and second strings in that order, and forwards the outcome to the mediator result through
 * handleSubscribe.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import timber.log.Timber

class SwitchWiFiAccessoryToRebootMode(private val accessoryRepository: AccessoryRepository) : MediatorUseCase<Pair<String, String>, Unit>() {

    override suspend fun execute(parameters: Pair<String, String>) {
        try {
            accessoryRepository.switchWiFiAccessoryToRebootMode(parameters.first, parameters.second).handleSubscribe(result)
        } catch (exception: Exception) {
            // An exception thrown while starting the call is logged and posted as Error.
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }
}
