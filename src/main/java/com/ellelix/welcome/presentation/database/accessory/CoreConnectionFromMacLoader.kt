/*
 * Narrows a generic protocol connection to CoreProtocol for an RxJava chain. A CoreProtocol
 * instance is re-emitted as a Single, and any other implementation becomes an
 * IllegalStateException that names the actual class.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk_core.CoreProtocol
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object CoreConnectionFromMacLoader :
    Function<NHKProtocolImpl, SingleSource<out CoreProtocol>> {

    override fun apply(connection: NHKProtocolImpl): SingleSource<out CoreProtocol> {
     // Failing through Single.error rather than throwing keeps a type mismatch inside the chain's
     // normal error path.
     return if (connection is CoreProtocol) {
            Single.just(connection)
        } else {
            Single.error(
                IllegalStateException(
                    "Expected CoreProtocol but got ${connection::class.java.simpleName}"
                )
            )
        }
    }
}
