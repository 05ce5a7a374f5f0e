/*
 * Parses a non-null XML reply into a TableScenaOutReadResponse, keeps the raw XML on it and
 * returns it in a one-item Single, throwing NHKException on a null reply.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableScenaOutReadResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object TableScenaOutReadMapper: (String?) -> SingleSource<out TableScenaOutReadResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableScenaOutReadResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableScenaOutReadResponse::class.java)
				// The safe call skips storing the XML when the parse result is null.
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
