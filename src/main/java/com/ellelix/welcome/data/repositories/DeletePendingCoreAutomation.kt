/*
 * Removes what is left of an automation, found by name: it reads outputs, reads devices, deletes a
 * matching device, then deletes the matched outputs.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class DeletePendingCoreAutomation(
    private val automationName: String,
    private val outputIDListToDelete: MutableList<Int>,
) : Function<CoreProtocol, SingleSource<out Any>> {
    /**
     * FilterPendingOutputs fills outputIDListToDelete and DeletePendingOutputs reads it later, and
     * concatMap keeps that order.
     */
    override fun apply(coreProtocol: CoreProtocol): SingleSource<out Any> {
        return coreProtocol.tableOutputRead()
            .concatMap(FilterPendingOutputs(coreProtocol, automationName, outputIDListToDelete))
            .concatMap(FindPendingDevice(automationName, coreProtocol))
            .concatMap(DeletePendingOutputs(coreProtocol, outputIDListToDelete))
    }
}
