/*
 * Maps an XML reply to a ListenModeOnResponse that keeps the reply text, and emits it through a
 * Single. A null reply throws NHKException with XML_NULL_RESPONSE.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.binding.ListenModeOnResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolListenModeOn : Function1<String?, Single<ListenModeOnResponse>> {

    override fun invoke(xml: String?): Single<ListenModeOnResponse> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            val response = ParserMethods.toObject(xml, ListenModeOnResponse::class.java).apply {
                xmlResponse = xml
            }
            // Single.just emits this one object to every subscriber without parsing again.
            return Single.just(response)
        }
    }
}
