/*
 * Logs which command was sent to an automation after a run response and records the physical
 * status that command implies in a shared holder. It depends on the latest movement status: when
 * isOpened reports true the stop command is used, otherwise the open command.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.getPhysicalStatusFromAutomationActionSent
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.isOpened
import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Fits the Function shape expected by a flatMap over RunCommandResponse; the response itself is
 * not used.
 */
internal class SbsProcessOpenedLog(
    private val automation: Automation,
    private val stopCommandTypeName: String?,
    private val openCommandTypeName: String?,
    private val outputStatusUsed: Ref.ObjectRef<Automation.PhysicalStatus>,
    private val stopCommand: AutomationAction?,
    private val openCommand: AutomationAction?
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        Timber.w(
            "SBS_PROCESS - ${automation.name} | Value sent: " +
                    if (isOpened(automation.latestMovementPhysicalStatus)) stopCommandTypeName else openCommandTypeName
        )
        // The command is chosen by the same isOpened test as the log line, and the status derived
        // from it is left in outputStatusUsed.element for the caller.
        outputStatusUsed.element = getPhysicalStatusFromAutomationActionSent(
            if (isOpened(automation.latestMovementPhysicalStatus)) stopCommand else openCommand
        )

        // Emits Unit straight away; the side effects above have already happened during apply.
        return Single.just(Unit)
    }
}
