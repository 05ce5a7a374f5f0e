/*
 * Parses a non-null XML reply into a TableScenaInReadResponse, keeps the raw XML on it and wraps
 * it in a one-item Single, throwing NHKException on a null reply.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableScenaInReadResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object TableScenaInReadMapper: (String?) -> SingleSource<out TableScenaInReadResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableScenaInReadResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableScenaInReadResponse::class.java)
				// The raw text is stored on the parsed result; the safe call does nothing if
				// parsing returned null.
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
