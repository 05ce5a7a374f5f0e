/*
 * Returns the inputs of a remote controller, never null: a null controller id or a null repository
 * result both become an empty list.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input

class GetRemoteControllerInputsUseCase(
    private val inputRepository: InputRepository
) {

    operator fun invoke(remoteControllerId: String?): List<Input> {
        return if (remoteControllerId != null) {
            inputRepository.getRemoteControllerInputs(remoteControllerId) ?: arrayListOf()
        } else {
            arrayListOf()
        }
    }
}
