/*
 * Parses a non-null XML reply into a TableOutputWriteResponse, stores the raw XML on it and emits
 * it through Single.just, rejecting a null reply up front.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object TableOutputWriteMapper: (String?) -> SingleSource<out TableOutputWriteResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableOutputWriteResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableOutputWriteResponse::class.java)
				// The unparsed text is copied onto the result; the safe call skips this when
				// parsing gives back null.
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
