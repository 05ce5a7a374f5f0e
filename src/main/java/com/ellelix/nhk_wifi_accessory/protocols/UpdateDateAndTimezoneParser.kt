/*
 * Parses an XML reply string into an UpdateDateAndTimezoneResponse, storing the raw XML on it, and
 * emits it through a Single.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.UpdateDateAndTimezoneResponse

import io.reactivex.rxjava3.core.Single

internal object UpdateDateAndTimezoneParser : (String?) -> Single<UpdateDateAndTimezoneResponse> {

    override fun invoke(xmlResponse: String?): Single<UpdateDateAndTimezoneResponse> =
        with(xmlResponse) {
            if (this == null) {
                // Null input throws NHKException with XML_NULL_RESPONSE synchronously from invoke.
                throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
            }

            val response = ParserMethods.toObject<UpdateDateAndTimezoneResponse>(
                this, UpdateDateAndTimezoneResponse::class.java
            )
            response?.xmlResponse = this
            // If toObject returns null, a default UpdateDateAndTimezoneResponse without the raw
            // XML is emitted instead, so the Single always carries a value.
            Single.just(response ?: UpdateDateAndTimezoneResponse())
        }

}
