/*
 * RxJava mapping step that sends a run-command request to a core connection and passes on the
 * protocol's RunCommandResponse Single unchanged.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.CoreProtocolInterface
import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The id and type are fixed at construction, so one runner can be applied to whichever
 * CoreProtocol arrives in a flatMap chain.
 */
internal class AutomationActionRunner(
    private val id: Int,
    private val type: CoreProtocolInterface.Type
) : Function<CoreProtocol, SingleSource<out RunCommandResponse>> {
    override fun apply(coreProtocol: CoreProtocol): SingleSource<out RunCommandResponse> {
        return coreProtocol.runCommand(id,type)
    }
}
