/*
 * Uses the same response type and the same steps as TableRemoteControlDeviceWriteMapper: a null
 * reply throws NHKException, otherwise the XML is parsed into TableWriteRemoteControlResponse.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableWriteRemoteControlResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object TableRemoteControlExistingInputWriteMapper : (String?) -> SingleSource<out TableWriteRemoteControlResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableWriteRemoteControlResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableWriteRemoteControlResponse::class.java)
				// Keeps the original XML on the parsed object, then Single.just emits that object.
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
