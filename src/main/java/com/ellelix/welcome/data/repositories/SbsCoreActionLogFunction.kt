/*
 * Used as a flatMap step after a core run command, it logs the automation name and the action type
 * sent at warning level, then emits Unit.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.Unit
import timber.log.Timber

internal class SbsCoreActionLogFunction(
    private val automation: Automation,
    private val automationActionFound: AutomationAction
) : Function<RunCommandResponse, SingleSource<out Unit>> {
    /**
     * The response is ignored and the Single always succeeds with Unit, so the log only marks that
     * a response arrived.
     */
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        Timber.w(
            "SBS_PROCESS - ${automation.name} | " + "Value sent: ${automationActionFound.type.name}"
        )
        return Single.just(Unit)
    }
}
