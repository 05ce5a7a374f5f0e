/*
 * Logs the command and position sent to an automation after a run response, and records the
 * physical status derived from the command in a caller-owned holder. There is no branching: the
 * given command is used as is.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.getPhysicalStatusFromAutomationActionSent
import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Usable as a flatMap step over RunCommandResponse; the response argument is not read.
 */
internal class SbsProcessOutputStatus(
    private val automation: Automation,
    private val commandToSend: AutomationAction?,
    private val positionToSend: Int?,
    private val outputStatusUsed: Ref.ObjectRef<Automation.PhysicalStatus>
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        // The safe calls let a null command or type print as "null" in the log instead of
        // throwing.
        Timber.w("SBS_PROCESS - ${automation.name} | Value sent: ${commandToSend?.type?.name} | Position sent $positionToSend")
        // Only the command feeds the stored status; positionToSend appears in the log alone.
        outputStatusUsed.element = getPhysicalStatusFromAutomationActionSent(commandToSend)

        // The Single only emits Unit; the caller then reads outputStatusUsed.element.
        return Single.just(Unit)
    }
}
