/*
 * Parses an XML event message into an NHKChangeEvent and emits it in a Single. A null parse result
 * falls back to an empty NHKChangeEvent, and a null message throws NHKException.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.event.NHKChangeEvent
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolListenForChangeEvent : Function1<String?, Single<NHKChangeEvent>> {

    override fun invoke(xml: String?): Single<NHKChangeEvent> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            val response = ParserMethods.toObject(xml, NHKChangeEvent::class.java)?.apply {
                this.xmlResponse = xml
            }
            // The fallback means a null parse result reaches subscribers as a success, with an
            // event whose xmlResponse was never set.
            return Single.just(response ?: NHKChangeEvent())
        }
    }
}
