/*
 * Parses an XML reply string into a FirstSetupAccessoryResponse and returns it in a Single; a null
 * reply throws NHKException with XML_NULL_RESPONSE.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.FirstSetupAccessoryResponse

import io.reactivex.rxjava3.core.Single

internal object FirstSetupAccessoryParser :
    (String?) -> Single<FirstSetupAccessoryResponse> {
    override fun invoke(xmlResponse: String?): Single<FirstSetupAccessoryResponse> =
        with(xmlResponse) {
            if (this == null) {
                throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
            }

            val response = ParserMethods.toObject<FirstSetupAccessoryResponse>(
                this, FirstSetupAccessoryResponse::class.java
            )
            // The raw XML is copied onto the parsed object so callers keep the original text; the
            // safe call skips this when toObject returns null.
            response?.xmlResponse = this
            Single.just(response)
        }
}
