/*
 * Fetches the enabled outputs of an automation and keeps only the first one for each commandType.
 */
package com.ellelix.welcome.domain.usecases.output

import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.presentation.entity.Output

class GetEnabledAutomationOutputsUseCase(private val outputRepository: OutputRepository) {

    fun invoke(automationId: String): List<Output> {
        val allEnabledOutputs = outputRepository.getEnabledAutomationOutputs(automationId)

        val removeDuplicated: MutableSet<Any?> = HashSet()
        val result = ArrayList<Output>()
        for (item in allEnabledOutputs) {
            // Repository order is kept; with command types A, B, A, C the result holds the first,
            // second and fourth outputs.
            if (removeDuplicated.add(item.commandType)) result.add(item)
        }
        return result
    }
}
