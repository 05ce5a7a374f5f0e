/*
 * Deletes one input from the local database and reports progress through the inherited result:
 * first Loading, then either Success(Unit) or Error with the logged exception.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input

import timber.log.Timber

class DeleteInputUseCase(
    private val inputRepository: InputRepository
) : MediatorUseCase<Input, Unit>() {

    override suspend fun execute(parameters: Input) {
        result.postValue(Result.Loading)
        try {
            inputRepository.deleteFromDB(parameters)
            // Success is posted only after deleteFromDB returns without throwing.
            result.postValue(Result.Success(Unit))
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
