/*
 * Looks up the inputs linked to an automation and returns an empty list instead of null.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input

class GetAutomationInputsUseCase(
    private val inputRepository: InputRepository
) {

    operator fun invoke(automationId: String?): List<Input> {
        return if (automationId != null) {
            // A null id and a null repository answer both produce a new empty ArrayList.
            inputRepository.getAutomationInputs(automationId) ?: arrayListOf()
        } else {
            arrayListOf()
        }
    }
}
