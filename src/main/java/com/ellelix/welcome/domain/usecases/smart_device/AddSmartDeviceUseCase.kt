/*
 * Registers a smart device for a user through the repository, posting Loading first and then
 * whatever outcome handleSubscribe delivers to result. If the repository call itself throws, the
 * exception becomes an Error.
 */
package com.ellelix.welcome.domain.usecases.smart_device

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository

class AddSmartDeviceUseCase(private val smartDeviceRepository: SmartDeviceRepository) :
    MediatorUseCase<AddSmartDeviceUseCaseParams, Unit>() {
    override suspend fun execute(parameters: AddSmartDeviceUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            smartDeviceRepository.createNewSmartDevice(parameters.username, parameters.controllerId).handleSubscribe(result)
        } catch (error: Exception) {
            result.postValue(Result.Error(error))
        }
    }
}
