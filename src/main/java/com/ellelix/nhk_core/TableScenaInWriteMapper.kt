/*
 * Parses a non-null XML reply into a TableScenaWriteResponse, keeps the raw XML and emits it
 * through Single.just; it shares this response type with TableScenaOutWriteMapper, which also sets
 * idRow.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableScenaWriteResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object TableScenaInWriteMapper: (String?) -> SingleSource<out TableScenaWriteResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableScenaWriteResponse> {
				// A null reply throws NHKException with XML_NULL_RESPONSE before any parsing.
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableScenaWriteResponse::class.java)
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
