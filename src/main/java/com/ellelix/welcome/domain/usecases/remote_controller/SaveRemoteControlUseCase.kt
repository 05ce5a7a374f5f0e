/*
 * Inserts a remote control into local storage through the repository.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.presentation.entity.RemoteControl

import timber.log.Timber

class SaveRemoteControlUseCase(
    private val remoteControlRepository: RemoteControlRepository
) {
    operator fun invoke(remoteControl: RemoteControl) {
        // Exceptions from insert are logged and swallowed, so the caller gets no signal that the
        // save failed.
        try {
            remoteControlRepository.insert(remoteControl)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
