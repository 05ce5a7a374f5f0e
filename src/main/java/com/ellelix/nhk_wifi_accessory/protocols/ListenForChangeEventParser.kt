/*
 * Turns an XML event string into an NHKChangeEvent in a Single, throwing NHKException with
 * XML_NULL_RESPONSE on null input.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.event.NHKChangeEvent

import io.reactivex.rxjava3.core.Single

internal object ListenForChangeEventParser : (String?) -> Single<NHKChangeEvent> {

    override fun invoke(xmlRes: String?): Single<NHKChangeEvent> = with(xmlRes) {
        if (this == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response =
            ParserMethods.toObject<NHKChangeEvent>(this, NHKChangeEvent::class.java)
        response?.xmlResponse = this
        // When toObject yields null, a default NHKChangeEvent with no raw XML set is emitted
        // instead, so the Single always carries a value.
        Single.just(response ?: NHKChangeEvent())
    }

}
