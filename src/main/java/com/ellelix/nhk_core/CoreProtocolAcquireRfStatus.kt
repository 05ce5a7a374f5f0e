/*
 * Parses a raw XML reply into an AcquireRfStatusResponse and returns it as a one-item Single. A
 * null reply is rejected with NHKException before any parsing.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.binding.AcquireRfStatusResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolAcquireRfStatus : Function1<String?, Single<AcquireRfStatusResponse>> {

    override fun invoke(xml: String?): Single<AcquireRfStatusResponse> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            // The raw XML is copied onto the parsed object.
            val response = ParserMethods.toObject(xml, AcquireRfStatusResponse::class.java).apply {
                xmlResponse = xml
            }
            // Single.just takes a value that is already built, so parsing has finished by this
            // point. Subscribing only delivers this object and does not parse again.
            return Single.just(response)
        }
    }
}
