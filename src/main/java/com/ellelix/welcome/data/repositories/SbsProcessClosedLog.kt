/*
 * Logs the command sent to an automation after a run response and stores the physical status
 * derived from that command into a caller-owned holder. It branches on the latest movement status:
 * if isClosed reports true the partial-open command is chosen, otherwise the close command.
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
 * Matches RxJava's Function shape for use in a flatMap; the incoming RunCommandResponse is
 * ignored.
 */
internal class SbsProcessClosedLog(
    private val automation: Automation,
    private val partialOpenCommandTypeName: String?,
    private val closeCommandTypeName: String?,
    private val outputStatusUsed: Ref.ObjectRef<Automation.PhysicalStatus>,
    private val partialOpenCommand: AutomationAction?,
    private val closeCommand: AutomationAction?
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        Timber.w(
            "SBS_PROCESS - ${automation.name} | Value sent: " +
                    if (isClosed(automation.latestMovementPhysicalStatus)) partialOpenCommandTypeName else closeCommandTypeName
        )
        // This repeats the test used for the log, so the recorded status comes from the same
        // branch as the logged name. The caller reads it from outputStatusUsed.element after
        // apply.
        outputStatusUsed.element = getPhysicalStatusFromAutomationActionSent(
            if (isClosed(automation.latestMovementPhysicalStatus)) partialOpenCommand else closeCommand
        )

        // The Single only emits Unit, so the log and the holder update happen during apply itself.
        return Single.just(Unit)
    }
}
