/*
 * Runs after a core command response and logs the automation's name, its current physical status
 * and the type name of the output action sent. It then emits Unit without reading the response.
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

class PlaySbsCoreAccessoryStatusLogFunction(
    private val automation: Automation,
    private val outputFound: AutomationAction
): Function<RunCommandResponse, SingleSource<Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<Unit> {
        Timber.w("SBS_PROCESS - ${automation.name} | Status: ${automation.physicalStatus} | Value sent: ${outputFound.type.name}")
        return Single.just(Unit)
    }
}
