/*
 * Loads an accessory from the local database in two ways. execute looks it up by cloud ID and
 * posts Loading, then Success or Error, to the mediator result. invoke returns it synchronously
 * through getAccessoryFromDB, giving null when it is not found.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory

class GetAccessoryUseCase(private val accessoryRepository: AccessoryRepository) : MediatorUseCase<String, Accessory>() {

    override suspend fun execute(parameters: String) {
        result.postValue(Result.Loading)
        try {
            accessoryRepository.getAccessoryFromDBByCloudId(parameters).subscribe({
                result.postValue(Result.Success(it))
            }, {
                // Throwables that are not Exceptions are not posted, so in that case the result
                // stays at Loading.
                if (it is Exception) {
                    result.postValue(Result.Error(it))
                }
            })
        } catch (e: Exception) {
            result.postValue(Result.Error(e))
        }
    }

    operator fun invoke(parameters: String): Accessory? {
        return accessoryRepository.getAccessoryFromDB(parameters)
    }
}
