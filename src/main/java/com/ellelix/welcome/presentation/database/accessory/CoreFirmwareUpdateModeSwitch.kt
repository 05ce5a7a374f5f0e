/*
 * RxJava mapping step that asks a core connection to enter firmware-upgrade mode. It sends a
 * change request of type FW_UPGRADE and returns the protocol's ChangeResponse Single as is.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.ChangeRequest
import com.ellelix.nhk_core.communication.response.ChangeResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object CoreFirmwareUpdateModeSwitch
    : Function<CoreProtocol, SingleSource<out ChangeResponse>> {
    override fun apply(coreProtocol: CoreProtocol): SingleSource<out ChangeResponse> {
        return coreProtocol.change(ChangeRequest.CoreChangeType.FW_UPGRADE)
    }
}
