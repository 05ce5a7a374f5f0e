/*
 * Converts an XML reply string into a GroupResponse through ParserMethods.toObject and returns it
 * as a Single.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.GroupResponse

import io.reactivex.rxjava3.core.Single

internal object GroupsParser : (String?) -> Single<GroupResponse> {

    override fun invoke(xmlResponse: String?): Single<GroupResponse> = with(xmlResponse) {
        if (this == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response = ParserMethods.toObject<GroupResponse>(this, GroupResponse::class.java)
        // Attaching the unparsed string keeps it with the result; when toObject gives null this
        // step is skipped.
        response?.xmlResponse = this
        Single.just(response)
    }

}
