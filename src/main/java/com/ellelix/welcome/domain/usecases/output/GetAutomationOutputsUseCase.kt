/*
 * Returns the outputs that the repository links to the given automation id, as a plain synchronous
 * call.
 */
package com.ellelix.welcome.domain.usecases.output

import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.presentation.entity.Output

class GetAutomationOutputsUseCase(private val outputRepository: OutputRepository) {

    fun invoke(automationId: String): List<Output> =
        outputRepository.getAutomationOutputs(automationId)
}
