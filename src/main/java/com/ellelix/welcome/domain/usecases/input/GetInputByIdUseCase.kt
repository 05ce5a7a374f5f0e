/*
 * Finds one input by its id together with an accessory MAC address, passing the repository's
 * nullable result through unchanged.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input

class GetInputByIdUseCase(
    private val inputRepository: InputRepository
) {

    operator fun invoke(inputId: String, accessoryMacAddress: String): Input? {
        return inputRepository.getInputById(inputId, accessoryMacAddress)
    }
}
