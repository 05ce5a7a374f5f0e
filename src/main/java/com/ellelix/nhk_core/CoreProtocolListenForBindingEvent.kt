/*
 * Maps an XML event message into an NHKBindingEvent that keeps the message text, and emits it
 * through a Single. A null message throws NHKException with XML_NULL_RESPONSE.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.event.NHKBindingEvent
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolListenForBindingEvent : Function1<String?, Single<NHKBindingEvent>> {

    override fun invoke(xml: String?): Single<NHKBindingEvent> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            // Unlike the change and device-status event mappers, there is no safe call or default
            // object here.
            val response = ParserMethods.toObject(xml, NHKBindingEvent::class.java).apply {
                xmlResponse = xml
            }
            return Single.just(response)
        }
    }
}
