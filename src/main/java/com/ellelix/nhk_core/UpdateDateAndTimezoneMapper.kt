/*
 * Parses a non-null XML reply into an UpdateDateAndTimezoneResponse, keeps the raw XML on it and
 * emits it as a Single, substituting an empty response when parsing gives nothing.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.UpdateDateAndTimezoneResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object UpdateDateAndTimezoneMapper : (String?) -> SingleSource<out UpdateDateAndTimezoneResponse> {

		override fun invoke(responseXml: String?): SingleSource<out UpdateDateAndTimezoneResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, UpdateDateAndTimezoneResponse::class.java)
				responseDto?.xmlResponse = xml
				// Ensures a non-null item for Single.just; the substituted empty response has no
				// xmlResponse set.
				return Single.just(responseDto ?: UpdateDateAndTimezoneResponse())
		}
}
