/*
 * Parses an XML reply string into a LogsResponse, records the raw XML on it and wraps it in a
 * Single.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.LogsResponse

import io.reactivex.rxjava3.core.Single

internal object LogsParser : (String?) -> Single<LogsResponse> {

    override fun invoke(xmlResponse: String?): Single<LogsResponse> = with(xmlResponse) {
        // Null input is rejected up front with NHKException (XML_NULL_RESPONSE) before any parsing
        // is attempted.
        if (this == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response = ParserMethods.toObject<LogsResponse>(this, LogsResponse::class.java)
        response?.xmlResponse = this
        Single.just(response)
    }

}
