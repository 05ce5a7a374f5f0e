/*
 * Converts an XML reply into a BidiSaveOutResponse and emits it in a Single. A null reply throws
 * NHKException with XML_NULL_RESPONSE.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.binding.BidiSaveOutResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolBidiSaveOut : Function1<String?, Single<BidiSaveOutResponse>> {

    /**
     * invoke implements Function1, so this object can be passed wherever a function from String?
     * to Single<BidiSaveOutResponse> is expected.
     */
    override fun invoke(xml: String?): Single<BidiSaveOutResponse> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            // The source XML is kept on the result.
            val response = ParserMethods.toObject(xml, BidiSaveOutResponse::class.java).apply {
                xmlResponse = xml
            }
            return Single.just(response)
        }
    }
}
