/*
 * Maps an XML reply to a FirstSetupAccessoryResponse and emits it through a Single. A null reply
 * fails immediately with NHKException and XML_NULL_RESPONSE.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.FirstSetupAccessoryResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolFirstSetupAccessory : Function1<String?, Single<FirstSetupAccessoryResponse>> {

    override fun invoke(xml: String?): Single<FirstSetupAccessoryResponse> {
        if (xml == null) {
            // Because the throw is not wrapped in Single.error, the exception leaves invoke before
            // the caller holds any Single to subscribe to.
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            // The raw XML is stored on the parsed object.
            val response = ParserMethods.toObject(xml, FirstSetupAccessoryResponse::class.java).apply {
                xmlResponse = xml
            }
            return Single.just(response)
        }
    }
}
