/*
 * Narrows a generic protocol connection to CoreProtocol inside an RxJava chain. A matching
 * connection is re-emitted as a Single, and any other type ends the chain with an
 * IllegalStateException naming its class.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk_core.CoreProtocol
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object CoreConnectionForHomeLoader :
    Function<NHKProtocolImpl, SingleSource<out CoreProtocol>> {

    override fun apply(connection: NHKProtocolImpl): SingleSource<out CoreProtocol> {
        // The is check smart-casts connection, so Single.just emits it typed as CoreProtocol
        // without an explicit cast.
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
