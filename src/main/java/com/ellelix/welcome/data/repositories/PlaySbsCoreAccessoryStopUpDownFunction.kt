/*
 * Runs after a core command response for an accessory that cycles through stop, down and up, and
 * picks the next command from the latest movement status. The choice is made twice: once for the
 * log line and once for the status written into the shared Ref holder. The two when blocks must
 * stay in step, or the log will name a different command from the one recorded. The response is
 * ignored and Unit is emitted.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus
import com.ellelix.welcome.presentation.entity.AutomationAction

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import kotlin.Unit
import kotlin.jvm.internal.Ref

import timber.log.Timber

class PlaySbsCoreAccessoryStopUpDownFunction(
    private val automation: Automation,
    private val stopCommandTypeName: String?,
    private val downCommandTypeName: String?,
    private val upCommandTypeName: String?,
    private val outputStatusUsed: Ref.ObjectRef<PhysicalStatus>,
    private val stopCommand: AutomationAction?,
    private val downCommand: AutomationAction?,
    private val upCommand: AutomationAction?
): Function<RunCommandResponse, SingleSource<Unit>> {
    override fun apply(it: RunCommandResponse): SingleSource<Unit> {
        Timber.w("SBS_PROCESS - ${automation.name} | Value sent: ${when (automation.latestMovementPhysicalStatus) {
                                                                            PhysicalStatus.OPEN -> stopCommandTypeName
                                                                            PhysicalStatus.STOPPED -> downCommandTypeName
                                                                            else -> upCommandTypeName
                                                                                                    }
        }")
        outputStatusUsed.element =
            PhysicalStatus.getPhysicalStatusFromAutomationActionSent(
                        when (automation.latestMovementPhysicalStatus) {
                            // A movement that is open is stopped next, so OPEN leads to the stop
                            // command.
                            PhysicalStatus.OPEN -> stopCommand
                            // After a stop the down command is chosen, and every other status
                            // falls through to up.
                            PhysicalStatus.STOPPED -> downCommand
                            else -> upCommand
                        }
                    )
        return Single.just(Unit)
    }
}
