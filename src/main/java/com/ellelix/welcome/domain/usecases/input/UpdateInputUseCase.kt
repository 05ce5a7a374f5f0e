/*
 * Updates an existing input in the local database, publishing Loading and then Success(Unit) or
 * Error through the inherited result.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input

import timber.log.Timber

class UpdateInputUseCase(
    private val inputRepository: InputRepository
) : MediatorUseCase<Input, Unit>() {

    override suspend fun execute(input: Input) {
        result.postValue(Result.Loading)
        try {
            inputRepository.updateDB(input)
            // Reached only if updateDB did not throw; otherwise this step is skipped, and the
            // exception is logged and becomes Error instead.
            result.postValue(Result.Success(Unit))
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
