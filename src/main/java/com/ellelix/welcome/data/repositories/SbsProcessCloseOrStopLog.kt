/*
 * Logs which command was sent to an automation once a run response arrives, and records the
 * physical status that command implies in a holder shared with the caller. The automation's latest
 * movement status decides: when isClosed reports true the stop command is used, otherwise the
 * close command.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.getPhysicalStatusFromAutomationActionSent
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.isClosed
import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Has RxJava's Function shape, so it can be handed to a flatMap over RunCommandResponse; the
 * response passed to apply is not read.
 */
internal class SbsProcessCloseOrStopLog(
    private val automation: Automation,
    private val stopCommandTypeName: String?,
    private val closeCommandTypeName: String?,
    private val outputStatusUsed: Ref.ObjectRef<Automation.PhysicalStatus>,
    private val stopCommand: AutomationAction?,
    private val closeCommand: AutomationAction?
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        Timber.w(
            "SBS_PROCESS - ${automation.name} | Value sent: " +
                    if (isClosed(automation.latestMovementPhysicalStatus)) stopCommandTypeName else closeCommandTypeName
        )
        // The caller sees the chosen status through outputStatusUsed.element only after apply has
        // run, because the holder is written here and not returned.
        outputStatusUsed.element = getPhysicalStatusFromAutomationActionSent(
            if (isClosed(automation.latestMovementPhysicalStatus)) stopCommand else closeCommand
        )

        // All work happens when apply is called, not on subscription; the returned Single only
        // emits Unit to continue the chain.
        return Single.just(Unit)
    }
}
