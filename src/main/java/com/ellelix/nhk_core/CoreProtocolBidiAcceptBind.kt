/*
 * Maps an XML reply to a BidiAcceptBindResponse that carries its own source text, and emits it
 * through a Single. A null reply raises NHKException.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.binding.BidiAcceptBindResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolBidiAcceptBind : Function1<String?, Single<BidiAcceptBindResponse>> {

    override fun invoke(xml: String?): Single<BidiAcceptBindResponse> {
        // A null reply counts as an error, not as an empty result. NHKException with
        // XML_NULL_RESPONSE is thrown before any Single is created.
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            val response = ParserMethods.toObject(xml, BidiAcceptBindResponse::class.java).apply {
                xmlResponse = xml
            }
            return Single.just(response)
        }
    }
}
