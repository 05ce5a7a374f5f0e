/*
 * Turns an XML event string into an NHKDiagnosticEvent in a Single; null input throws NHKException
 * with XML_NULL_RESPONSE from invoke itself.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.event.NHKDiagnosticEvent

import io.reactivex.rxjava3.core.Single

internal object ListenForDiagnosticEventParser : (String?) -> Single<NHKDiagnosticEvent> {

    override fun invoke(xmlRes: String?): Single<NHKDiagnosticEvent> = with(xmlRes) {
        if (this == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response =
            ParserMethods.toObject<NHKDiagnosticEvent>(this, NHKDiagnosticEvent::class.java)
        response?.xmlResponse = this
        // A null parse result is replaced by a freshly built NHKDiagnosticEvent, which does not
        // get the raw XML attached.
        Single.just(response ?: NHKDiagnosticEvent())
    }
}
