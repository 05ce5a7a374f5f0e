/*
 * Converts an XML reply string into a ChangeResponse and wraps it in a Single, keeping the raw XML
 * on the parsed object.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse

import io.reactivex.rxjava3.core.Single

internal object UpdateNameParser : (String?) -> Single<ChangeResponse> {

    override fun invoke(xmlResponse: String?): Single<ChangeResponse> =
        with(xmlResponse) {
            if (this == null) {
                // Throwing here, inside invoke, means a null reply reaches the caller as a direct
                // exception rather than as a Single error.
                throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
            }

            val response = ParserMethods.toObject<ChangeResponse>(this, ChangeResponse::class.java)
            response?.xmlResponse = this
            Single.just(response)
        }

}
