/*
 * Deletes a smart device by its Long id and reports that same id back as the Success value, so
 * observers can tell which device was removed.
 */
package com.ellelix.welcome.domain.usecases.smart_device

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository

class DeleteSmartDeviceUseCase(private val smartDeviceRepository: SmartDeviceRepository) :
    MediatorUseCase<Long, Long>() {
    override suspend fun execute(parameters: Long) {
        result.postValue(Result.Loading)
        try {
            // Errors reach result from the subscription's error callback, or from the catch below
            // if the call itself throws.
            smartDeviceRepository.deleteSmartDeviceEverywhere(parameters)
                .subscribe({ result.postValue(Result.Success(parameters)) },
                    { throwable -> (throwable as? Exception)?.let { result.postValue(Result.Error(it)) } })
        } catch (error: Exception) {
            result.postValue(Result.Error(error))
        }
    }
}
