/*
 * Picks the next command in a cycle from the automation's latest movement status, logs its name
 * and records the physical status that command implies in a caller-owned holder. OPEN leads to
 * stop, STOPPED to close, and any other status to open. The same when expression appears twice,
 * once for the log text and once for the stored status, so both stay on the same branch for a
 * given status.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.getPhysicalStatusFromAutomationActionSent
import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Each status branch has a matching pair of a name and a command, and the caller is expected to
 * pass them together. The RunCommandResponse given to apply is not read.
 */
internal class SbsProcessSwitchLog(
    private val automation: Automation,
    private val stopCommandTypeName: String?,
    private val closeCommandTypeName: String?,
    private val openCommandTypeName: String?,
    private val outputStatusUsed: Ref.ObjectRef<Automation.PhysicalStatus>,
    private val stopCommand: AutomationAction?,
    private val closeCommand: AutomationAction?,
    private val openCommand: AutomationAction?
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        Timber.w(
            "SBS_PROCESS - ${automation.name} | Value sent: " +
                    when (automation.latestMovementPhysicalStatus) {
                        // Example: with a latest movement status of OPEN, the log shows
                        // stopCommandTypeName and the holder receives the status derived from
                        // stopCommand.
                        PhysicalStatus.OPEN -> stopCommandTypeName
                        // Example: with STOPPED, the close name is logged and closeCommand
                        // supplies the status.
                        PhysicalStatus.STOPPED -> closeCommandTypeName
                        else -> openCommandTypeName
                    }
        )
        outputStatusUsed.element = getPhysicalStatusFromAutomationActionSent(
            when (automation.latestMovementPhysicalStatus) {
                // These branches must stay aligned with the log's when expression above, or the
                // log would name a different command than the one behind the stored status.
                PhysicalStatus.OPEN -> stopCommand
                PhysicalStatus.STOPPED -> closeCommand
                else -> openCommand
            }
        )

        // The caller reads outputStatusUsed.element once apply has run; the Single only emits
        // Unit.
        return Single.just(Unit)
    }
}
