/*
 * Logs the name of a single command sent to an automation and records the physical status that
 * command maps to in a shared holder. No branching happens; the same command is used on every
 * call.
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
 * Usable as a flatMap step over RunCommandResponse; the response value is not read.
 */
internal class SbsProcessFirstCommandLog(
    private val automation: Automation,
    private val firstCommandTypeName: String?,
    private val outputStatusUsed: Ref.ObjectRef<Automation.PhysicalStatus>,
    private val firstCommand: AutomationAction?
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        // A null firstCommandTypeName appears as the text "null" in the log through Kotlin string
        // templating.
        Timber.w("SBS_PROCESS - ${automation.name} | Value sent: $firstCommandTypeName")
        // The caller reads the result from outputStatusUsed.element after apply has run.
        outputStatusUsed.element = getPhysicalStatusFromAutomationActionSent(firstCommand)

        return Single.just(Unit)
    }
}
