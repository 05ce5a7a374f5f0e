/*
 * RxJava mapping step that requests the log records from a core connection. Its input matches the
 * output of the core connection loaders, and it returns the protocol's LogsResponse Single
 * unchanged.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.LogsResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object CoreLogsFetch:
    Function<CoreProtocol, SingleSource<out LogsResponse>> {
    override fun apply(
        coreProtocol: CoreProtocol
    ): SingleSource<out LogsResponse> {
        return coreProtocol.logs()
    }
}
