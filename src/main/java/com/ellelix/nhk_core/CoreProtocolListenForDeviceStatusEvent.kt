/*
 * Turns an XML event message into an NHKDeviceStatusEvent inside a Single. If parsing returns
 * null, a default event is emitted instead. A null message throws NHKException with
 * XML_NULL_RESPONSE.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.event.NHKDeviceStatusEvent
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolListenForDeviceStatusEvent : Function1<String?, Single<NHKDeviceStatusEvent>> {

    override fun invoke(xml: String?): Single<NHKDeviceStatusEvent> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            val response = ParserMethods.toObject(xml, NHKDeviceStatusEvent::class.java)?.apply {
                this.xmlResponse = xml
            }
            // A default NHKDeviceStatusEvent lets the Single succeed when toObject gives null, but
            // that event does not carry the message text.
            return Single.just(response ?: NHKDeviceStatusEvent())
        }
    }
}
