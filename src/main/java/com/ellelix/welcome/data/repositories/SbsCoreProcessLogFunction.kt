/*
 * After a core run command response, logs the automation name, its physical status, the action
 * type sent and the position sent, then emits Unit without reading the response.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair
import kotlin.Unit
import timber.log.Timber

internal class SbsCoreProcessLogFunction(
    private val automation: Automation,
    private val newAutomationActionList: List<AutomationAction>,
    private val pair: Pair<AutomationAction, Int?>
    ) :Function<RunCommandResponse, SingleSource<out Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<out Unit> {
        // The action name is found in newAutomationActionList by the type of pair.first, so it
        // prints null when no entry matches; a null pair.second also prints as null.
        Timber.w(
            "SBS_PROCESS - ${automation.name} | Status: ${automation.physicalStatus} | " +
                    "Value sent: ${
                        newAutomationActionList.find {
                            it.type == pair.first?.type
                        }?.type?.name
                    } | Position sent: ${pair.second}"
        )
        return Single.just(Unit)
    }
}
