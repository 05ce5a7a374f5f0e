/*
 * Inserts an input into the local database, posting Loading, then Success(Unit) once insertDB
 * returns, or the exception as Error after logging it.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input

import timber.log.Timber

class SaveInputUseCase(
    private val inputRepository: InputRepository
) : MediatorUseCase<Input, Unit>() {

    override suspend fun execute(input: Input) {
        result.postValue(Result.Loading)
        try {
            // Any exception thrown by insertDB is logged and posted, not rethrown.
            inputRepository.insertDB(input)
            result.postValue(Result.Success(Unit))
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
