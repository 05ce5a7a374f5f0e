/*
 * Parses an XML reply into an InfoResponse wrapped in a Single. If the parser returns null, a
 * default InfoResponse is emitted instead. A null reply throws NHKException.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.InfoResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolInfo : Function1<String?, Single<InfoResponse>> {

    override fun invoke(xml: String?): Single<InfoResponse> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            // The safe call skips the xmlResponse assignment when toObject returns null.
            val response = ParserMethods.toObject(xml, InfoResponse::class.java)?.apply {
                this.xmlResponse = xml
            }
            // When parsing yields null, the Single still succeeds, but with a fresh InfoResponse
            // that never receives the reply text.
            return Single.just(response ?: InfoResponse())
        }
    }
}
