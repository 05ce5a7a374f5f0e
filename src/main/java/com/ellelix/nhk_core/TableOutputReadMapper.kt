/*
 * Parses a non-null XML reply into a TableOutputReadResponse, keeps the raw XML on it and wraps it
 * in a one-item Single; the object is a Kotlin function value taking a nullable string.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableOutputReadResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object TableOutputReadMapper: (String?) -> SingleSource<out TableOutputReadResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableOutputReadResponse> {
				// A null reply throws NHKException with XML_NULL_RESPONSE from invoke itself
				// rather than returning a failed Single.
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableOutputReadResponse::class.java)
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
