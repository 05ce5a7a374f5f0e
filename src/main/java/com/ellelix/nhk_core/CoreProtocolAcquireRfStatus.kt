package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.binding.AcquireRfStatusResponse
import io.reactivex.rxjava3.core.Single

/**
 * Stateless mapper that turns a raw XML reply into an AcquireRfStatusResponse.
 */
internal object CoreProtocolAcquireRfStatus : Function1<String?, Single<AcquireRfStatusResponse>> {

    override fun invoke(p1: String?): Single<AcquireRfStatusResponse> {
        // A null reply throws here, before any Single exists, so the caller of invoke sees it.
        if (p1 == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            // The raw XML is copied onto the parsed object.
            val response = ParserMethods.toObject(p1, AcquireRfStatusResponse::class.java).apply {
                xmlResponse = p1
            }
            return Single.just(response)
        }
    }
}
