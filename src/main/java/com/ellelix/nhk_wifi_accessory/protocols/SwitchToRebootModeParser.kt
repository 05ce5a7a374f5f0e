/*
 * Maps an XML reply string to a ChangeResponse through ParserMethods.toObject and wraps it in a
 * Single.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse

import io.reactivex.rxjava3.core.Single

internal object SwitchToRebootModeParser : (String?) -> Single<ChangeResponse> {

    override fun invoke(xmlResponse: String?): Single<ChangeResponse> = with(xmlResponse) {
        // A null string throws NHKException (XML_NULL_RESPONSE) while invoke runs; otherwise the
        // raw text is set on any non-null result.
        if (this == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response = ParserMethods.toObject<ChangeResponse>(this, ChangeResponse::class.java)
        response?.xmlResponse = this
        Single.just(response)
    }

}
