/*
 * Parses a non-null XML reply into a TableWriteRemoteControlResponse, the same type used by both
 * remote-control table write mappers, keeps the raw XML on it and emits it via Single.just.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableWriteRemoteControlResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object UpdateRemoteControlButtonFunctionsMapper : (String?) -> SingleSource<out TableWriteRemoteControlResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableWriteRemoteControlResponse> {
				// A null reply throws NHKException with XML_NULL_RESPONSE instead of producing an
				// error Single.
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableWriteRemoteControlResponse::class.java)
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
