/*
 * Saves a remote-control input through the repository synchronously; exceptions are logged and
 * swallowed, and no result state is posted, so callers get no failure signal.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input

import timber.log.Timber

class SaveRemoteControlInputUseCase(
    private val inputRepository: InputRepository
) {

    operator fun invoke(input: Input) {
        try {
            inputRepository.saveRemoteControlInput(input)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
