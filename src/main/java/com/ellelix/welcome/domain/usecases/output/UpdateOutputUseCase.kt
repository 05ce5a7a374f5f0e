/*
 * Saves one output through the repository's updateDB and reports Loading, then Success or Error,
 * on the inherited result.
 */
package com.ellelix.welcome.domain.usecases.output

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.presentation.entity.Output

import timber.log.Timber

class UpdateOutputUseCase(private val outputRepository: OutputRepository) :
    MediatorUseCase<Output, Unit>() {

    override suspend fun execute(parameters: Output) {
        result.postValue(Result.Loading)
        try {
            // Success is posted only after updateDB returns without throwing; any exception is
            // logged and posted as Error instead.
            outputRepository.updateDB(parameters)
            result.postValue(Result.Success(Unit))
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
