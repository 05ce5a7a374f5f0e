/*
 * Parses an XML reply into a ChangeResponse, attaches the reply text and returns it as a Single. A
 * null reply throws NHKException.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.ChangeResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolChange : Function1<String?, Single<ChangeResponse>> {

    override fun invoke(xml: String?): Single<ChangeResponse> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            val response = ParserMethods.toObject(xml, ChangeResponse::class.java).apply {
                // Inside apply the receiver is the parsed ChangeResponse, so this sets that
                // object's xmlResponse before it is emitted.
                this.xmlResponse = xml
            }
            return Single.just(response)
        }
    }
}
