/*
 * Parses a non-null XML reply string into an InfoResponse and returns it in a Single, keeping the
 * raw XML on the result.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.InfoResponse

import io.reactivex.rxjava3.core.Single

internal object InfoParser : (String) -> Single<InfoResponse> {

    override fun invoke(xmlRes: String): Single<InfoResponse> = with(xmlRes) {
        // The parameter type is non-null, so the only input rejected here is an exactly empty
        // string, which throws with XML_NULL_RESPONSE.
        if (this.equals("")) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response =
            ParserMethods.toObject<InfoResponse>(this, InfoResponse::class.java)
        response?.xmlResponse = this
        Single.just(response)
    }

}
