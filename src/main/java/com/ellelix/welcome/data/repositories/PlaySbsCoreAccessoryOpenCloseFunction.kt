/*
 * Runs after a core command response for an accessory that toggles between open and closed, and
 * picks which command the step-by-step action stood for. If the latest movement status counts as
 * opened, it picks the close command, and otherwise it picks the open command. It logs that choice
 * and writes the matching physical status into the shared Ref holder, which the update consumer
 * later reads. The response is ignored.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus
import com.ellelix.welcome.presentation.entity.AutomationAction

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import kotlin.Unit
import kotlin.jvm.internal.Ref

import timber.log.Timber

class PlaySbsCoreAccessoryOpenCloseFunction(
    private val automation: Automation,
    private val closeCommandTypeName: String?,
    private val openCommandTypeName: String?,
    private val outputStatusUsed: Ref.ObjectRef<PhysicalStatus>,
    private val closeCommand: AutomationAction?,
    private val openCommand: AutomationAction?
) : Function<RunCommandResponse, SingleSource<Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<Unit> {
        Timber.w("SBS_PROCESS - ${automation.name} | Value sent: ${if (PhysicalStatus.isOpened(automation.latestMovementPhysicalStatus)) closeCommandTypeName else openCommandTypeName}")
        outputStatusUsed.element =
            PhysicalStatus.getPhysicalStatusFromAutomationActionSent(
                if (PhysicalStatus.isOpened(automation.latestMovementPhysicalStatus)) closeCommand else openCommand
            )
        // Emits Unit at once so the chain goes on with nothing more to wait for.
        return Single.just(Unit)
    }
}
