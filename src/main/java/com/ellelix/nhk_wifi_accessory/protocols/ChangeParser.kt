/*
 * Parses an XML reply string into a ChangeResponse, keeps the raw text on it, and hands it back as
 * a Single.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse

import io.reactivex.rxjava3.core.Single

internal object ChangeParser : (String?) -> Single<ChangeResponse> {

    override fun invoke(xmlResponse: String?): Single<ChangeResponse> = with(xmlResponse) {
        // A null reply throws NHKException with XML_NULL_RESPONSE synchronously from invoke, not
        // as an error inside the Single.
        if (this == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response = ParserMethods.toObject<ChangeResponse>(this, ChangeResponse::class.java)
        response?.xmlResponse = this
        Single.just(response)
    }

}
