/*
 * Parses an XML reply into a DeviceStatusResponse and emits it in a Single. A null reply is
 * rejected with NHKException and XML_NULL_RESPONSE before parsing starts.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.DeviceStatusResponse
import io.reactivex.rxjava3.core.Single

internal object CoreProtocolLoadDeviceStatus : Function1<String?, Single<DeviceStatusResponse>> {

    override fun invoke(xml: String?): Single<DeviceStatusResponse> {
        if (xml == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        } else {
            // The source XML is kept on the result.
            val response = ParserMethods.toObject(xml, DeviceStatusResponse::class.java).apply {
                xmlResponse = xml
            }
            // Because Single.just holds a ready-made value, any parsing exception occurs during
            // invoke and not at subscription.
            return Single.just(response)
        }
    }
}
