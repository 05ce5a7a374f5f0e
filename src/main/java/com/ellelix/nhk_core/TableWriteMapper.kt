/*
 * Parses a non-null XML reply into a TableWriteResponse, keeps the raw XML on it and wraps it in a
 * one-item Single, throwing NHKException on a null reply.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableWriteResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object TableWriteMapper: (String?) -> SingleSource<out TableWriteResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableWriteResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableWriteResponse::class.java)
				// The unparsed text travels with the result; nothing is set if parsing returned
				// null.
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
