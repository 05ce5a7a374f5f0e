/*
 * Turns a raw XML reply into an AbortBindResponse, keeps the reply text on the object's
 * xmlResponse and emits it in a Single. A null reply throws NHKException with XML_NULL_RESPONSE
 * instead.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.binding.AbortBindResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolAbortBind : Function1<String?, Single<AbortBindResponse>> {

    override fun invoke(xml: String?): Single<AbortBindResponse> {
        // The throw comes from invoke itself, so the caller receives the exception directly rather
        // than through the Single's error signal.
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            val response = ParserMethods.toObject(xml, AbortBindResponse::class.java).apply {
                xmlResponse = xml
            }
            return Single.just(response)
        }
    }
}
