/*
 * Deletes an automation on the core in one of two ways, chosen by its direction. A monodirectional
 * automation only needs its outputs removed. A bidirectional one runs three chained requests
 * through concatMap: device, then outputs, then inputs, each starting only after the previous one
 * emits.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Input
import com.ellelix.welcome.presentation.entity.Output
import com.ellelix.welcome.presentation.utils.toIntOrZero
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class DeleteCoreAutomation(
    private val automation: Automation,
    private val automationOutputs: List<Output>,
    private val automationInputs: List<Input>,
    private val username: String,
) : Function<CoreProtocol, SingleSource<out Any>> {
    override fun apply(coreProtocol: CoreProtocol): SingleSource<out Any> {
        return if (automation.isMonodirectional) {
            // Output ids are strings, and any that are null or not integers are skipped, so "3",
            // null, "x" yields [3].
            coreProtocol.tableDeleteMonoAutomation(automationOutputs.mapNotNull { it.outputId?.toIntOrNull() })
        } else {
            coreProtocol.tableDeleteBIDIAutomation(automation.nhkDeviceId.toIntOrZero())
                .concatMap(DeleteMonoAutomationOutputs(coreProtocol, automationOutputs))
                .concatMap(DeleteBidiAutomationInputs(automationInputs, username, coreProtocol))
        }
    }
}
