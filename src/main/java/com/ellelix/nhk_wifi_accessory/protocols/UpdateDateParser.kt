/*
 * Parses an XML reply string into an UpdateDateAndTimezoneResponse, the same type
 * UpdateDateAndTimezoneParser produces, and returns it in a Single.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.UpdateDateAndTimezoneResponse

import io.reactivex.rxjava3.core.Single

internal object UpdateDateParser : (String?) -> Single<UpdateDateAndTimezoneResponse> {

    override fun invoke(xmlResponse: String?): Single<UpdateDateAndTimezoneResponse> =
        with(xmlResponse) {
            if (this == null) {
                // A null reply throws NHKException (XML_NULL_RESPONSE) before any parsing starts.
                throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
            }

            val response = ParserMethods.toObject<UpdateDateAndTimezoneResponse>(
                this, UpdateDateAndTimezoneResponse::class.java
            )
            response?.xmlResponse = this
            // A null parse result falls back to a new default response, which carries no raw XML,
            // so the Single always gets a value.
            Single.just(response ?: UpdateDateAndTimezoneResponse())
        }

}
