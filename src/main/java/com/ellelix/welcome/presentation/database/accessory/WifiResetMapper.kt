/*
 * Rx mapping step that asks a given CoreProtocol for a Wi-Fi reset change and returns that
 * ChangeResponse single, so the chain can subscribe to it.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.ChangeRequest
import com.ellelix.nhk_core.communication.response.ChangeResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.io.IOException

internal object WifiResetMapper : Function<CoreProtocol, SingleSource<out ChangeResponse>> {

    @Throws(IOException::class, InterruptedException::class)
    override fun apply(coreProtocol: CoreProtocol): SingleSource<out ChangeResponse> {
        return coreProtocol.change(ChangeRequest.CoreChangeType.WIFI_RESET)
    }

}
