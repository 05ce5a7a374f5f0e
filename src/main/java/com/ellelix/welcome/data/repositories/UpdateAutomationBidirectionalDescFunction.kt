/*
 * Runs the bidirectional rename as one chain on the given core protocol. It writes the new
 * description to the device table, renames the automation on the cloud, and then stores the new
 * name locally. Each step runs only if the one before it succeeded, because flatMap passes an
 * error straight down without running later steps.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.utils.toIntOrZero

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class UpdateAutomationBidirectionalDescFunction(
    private val automation: Automation,
    private val newAutomationDesc: String,
    private val repository: AutomationRepositoryImpl
) : Function<CoreProtocol, SingleSource<out Any>> {

    override fun apply(coreProtocol: CoreProtocol): SingleSource<out Any> {
        return coreProtocol.tableUpdateDeviceDesc(automation.nhkDeviceId.toIntOrZero(), newAutomationDesc)
            .flatMap(UpdateAutomationBidirectionalDescNameFunction(automation, repository, newAutomationDesc))
            .flatMap(UpdateAutomationBidirectionalDescDbFunction(automation, newAutomationDesc, repository))
    }

}
