/*
 * Maps an XML reply string to a GroupEditResponse wrapped in a Single, storing the raw XML on the
 * result.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.response.GroupEditResponse

import io.reactivex.rxjava3.core.Single

internal object GroupsEditParser : (String?) -> Single<GroupEditResponse> {

    override fun invoke(xmlResponse: String?): Single<GroupEditResponse> = with(xmlResponse) {
        // Null input fails fast with NHKException (XML_NULL_RESPONSE), thrown as invoke runs
        // rather than emitted through the Single.
        if (this == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response = ParserMethods.toObject<GroupEditResponse>(this, GroupEditResponse::class.java)
        response?.xmlResponse = this
        Single.just(response)
    }

}
