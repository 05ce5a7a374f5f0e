/*
 * RxJava mapping step that asks a core connection to reboot. It sends a change request of type
 * REBOOT and returns the protocol's ChangeResponse Single as is.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.ChangeRequest
import com.ellelix.nhk_core.communication.response.ChangeResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object CoreRebootRequest : Function<CoreProtocol, SingleSource<out ChangeResponse>> {
    override fun apply(coreProtocol: CoreProtocol): SingleSource<out ChangeResponse> {
        return coreProtocol.change(ChangeRequest.CoreChangeType.REBOOT)
    }
}
