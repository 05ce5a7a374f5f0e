/*
 * Sends an accessory's optional hardware version, time zone, DST and serial number to the
 * repository's updateAccessoryHardwareInfo after posting Loading, then forwards the outcome to the
 * mediator result through handleSubscribe.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import timber.log.Timber

class UpdateT4AccessoryUseCase(private val accessoryRepository: AccessoryRepository) : MediatorUseCase<UpdateT4AccessoryParameters, Unit>() {

    override suspend fun execute(parameters: UpdateT4AccessoryParameters) {
        result.postValue(Result.Loading)
        try {
            // The nullable fields are passed on unchanged, in the order the repository method
            // takes them.
            accessoryRepository
                .updateAccessoryHardwareInfo(
                    parameters.accessoryMacAddress, parameters.hardwareVersion, parameters.timeZone, parameters.timeDST, parameters.serialNumber
                )
                .handleSubscribe(result)
        } catch (exception: Exception) {
            // An exception thrown before handleSubscribe takes over is logged and posted as Error.
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }
}
