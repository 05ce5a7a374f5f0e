/*
 * Logs the command sent to an automation after a run response and stores the physical status
 * implied by that command in a caller-owned holder. The latest movement status drives the choice:
 * when isOpened reports true the partial-open command is used, otherwise the open command.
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
 * Has RxJava's Function shape for a flatMap step; the RunCommandResponse argument is not read.
 */
internal class SbsProcessOpenOrPartialLog(
    private val automation: Automation,
    private val partialOpenCommandTypeName: String?,
    private val openCommandTypeName: String?,
    private val outputStatusUsed: Ref.ObjectRef<Automation.PhysicalStatus>,
    private val partialOpenCommand: AutomationAction?,
    private val openCommand: AutomationAction?
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        Timber.w(
            "SBS_PROCESS - ${automation.name} | Value sent: " +
                    if (isOpened(automation.latestMovementPhysicalStatus)) partialOpenCommandTypeName else openCommandTypeName
        )
        // The same isOpened test as the log line chooses the command, so the stored status follows
        // the logged branch. The caller picks up the result from outputStatusUsed.element.
        outputStatusUsed.element = getPhysicalStatusFromAutomationActionSent(
            if (isOpened(automation.latestMovementPhysicalStatus)) partialOpenCommand else openCommand
        )

        // Nothing is deferred to subscription; apply has already done its work when this Single
        // emits Unit.
        return Single.just(Unit)
    }
}
