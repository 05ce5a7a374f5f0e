/*
 * Logs the automation's current physical status together with the type of the action that was
 * sent, then continues an RxJava chain with Unit. It writes no shared state.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

/**
 * The log uses automation.physicalStatus, not latestMovementPhysicalStatus as the sibling steps
 * do.
 */
internal class SbsProcessStatusLog(
    private val automation: Automation,
    private val automationActionFound: AutomationAction,
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    /**
     * The RunCommandResponse argument is not read.
     */
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        Timber.w("SBS_PROCESS - ${automation.name} | Status: ${automation.physicalStatus} | Value sent: ${automationActionFound.type.name}")
        return Single.just(Unit)
    }
}
