/*
 * Logs the command sent to an automation after a run response and stores the physical status
 * implied by that command in a holder shared with the caller. It branches on the latest movement
 * status: when isStopped reports true the partial-open command is used, otherwise the stop
 * command.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.getPhysicalStatusFromAutomationActionSent
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.isStopped
import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Has RxJava's Function shape for a flatMap over RunCommandResponse; the response passed in is
 * ignored.
 */
internal class SbsProcessStoppedLog(
    private val automation: Automation,
    private val partialOpenCommandTypeName: String?,
    private val stopCommandTypeName: String?,
    private val outputStatusUsed: Ref.ObjectRef<Automation.PhysicalStatus>,
    private val partialOpenCommand: AutomationAction?,
    private val stopCommand: AutomationAction?
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        Timber.w(
            "SBS_PROCESS - ${automation.name} | Value sent: " +
                    if (isStopped(automation.latestMovementPhysicalStatus)) partialOpenCommandTypeName else stopCommandTypeName
        )
        // The command comes from the same isStopped test as the log line, so the stored status and
        // the logged name come from the same branch. The caller reads it from
        // outputStatusUsed.element.
        outputStatusUsed.element = getPhysicalStatusFromAutomationActionSent(
            if (isStopped(automation.latestMovementPhysicalStatus)) partialOpenCommand else stopCommand
        )

        // Emits Unit at once, so all of the work above happens during apply.
        return Single.just(Unit)
    }
}
