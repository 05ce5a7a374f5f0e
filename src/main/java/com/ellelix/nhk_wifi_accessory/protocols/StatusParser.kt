/*
 * Parses an XML reply string into a StatusResponse and returns it through a Single, with the raw
 * string stored on the result.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.StatusResponse

import io.reactivex.rxjava3.core.Single

internal object StatusParser : (String?) -> Single<StatusResponse> {

    override fun invoke(xmlResponse: String?): Single<StatusResponse> = with(xmlResponse) {
        // A null reply throws NHKException carrying XML_NULL_RESPONSE, synchronously from invoke.
        if (this == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response = ParserMethods.toObject<StatusResponse>(this, StatusResponse::class.java)
        response?.xmlResponse = this
        Single.just(response)
    }

}
