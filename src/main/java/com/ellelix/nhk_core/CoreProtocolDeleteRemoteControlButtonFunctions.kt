/*
 * Parses an XML reply into a TableWriteRemoteControlResponse, keeps the text on it and wraps it in
 * a Single. CoreProtocolAddRemoteControlButtonFunctions builds the same type the same way.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableWriteRemoteControlResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolDeleteRemoteControlButtonFunctions : Function1<String?, Single<TableWriteRemoteControlResponse>> {

    override fun invoke(xml: String?): Single<TableWriteRemoteControlResponse> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            val response = ParserMethods.toObject(xml, TableWriteRemoteControlResponse::class.java).apply {
                xmlResponse = xml
            }
            // The object is built eagerly when invoke runs, not when the Single is subscribed.
            return Single.just(response)
        }
    }
}
