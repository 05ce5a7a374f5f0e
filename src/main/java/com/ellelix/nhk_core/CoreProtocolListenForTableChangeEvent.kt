/*
 * Parses an XML table-change message into an NHKTableChangeEvent, records the message text on it
 * and returns it as a Single. A null message throws NHKException with XML_NULL_RESPONSE instead of
 * emitting an error.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.event.NHKTableChangeEvent
import io.reactivex.rxjava3.core.Single

/**
 * Stateless mapper from a raw XML table-change event to an NHKTableChangeEvent.
 */
internal object CoreProtocolListenForTableChangeEvent : Function1<String?, Single<NHKTableChangeEvent>> {

    override fun invoke(xml: String?): Single<NHKTableChangeEvent> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            // No safe call or default object is used here, unlike the change and device-status
            // event mappers.
            val response = ParserMethods.toObject(xml, NHKTableChangeEvent::class.java).apply {
                xmlResponse = xml
            }
            return Single.just(response)
        }
    }
}
