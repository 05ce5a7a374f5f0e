/*
 * Logs only the type of the action sent to an automation after a run response, then continues an
 * RxJava chain with Unit. It records no status.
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
 * The action is non-null, so its type name is always available to the log.
 */
internal class SbsProcessValueLog(
    private val automation: Automation,
    private val automationActionFound: AutomationAction,
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    /**
     * The RunCommandResponse argument is not read.
     */
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        Timber.w("SBS_PROCESS - ${automation.name} | Value sent: ${automationActionFound.type.name}")
        return Single.just(Unit)
    }
}
