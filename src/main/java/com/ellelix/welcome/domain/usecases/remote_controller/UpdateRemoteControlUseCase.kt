/*
 * Hands a remote control to the repository's update and logs any exception as a warning instead of
 * rethrowing it.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.presentation.entity.RemoteControl
import timber.log.Timber

/**
 * Update Remote controller to database
 */
class UpdateRemoteControlUseCase(private val remoteControlRepository: RemoteControlRepository) {
    operator fun invoke(remoteControl: RemoteControl) {
        try {
            remoteControlRepository.update(
                remoteControl
            )
        } catch (e: Exception) {
            // Callers get nothing back in either case, so a failed update is visible only in the
            // log.
            Timber.w(e)
        }
    }

}
