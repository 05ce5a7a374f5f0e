/*
 * Follows the same steps and uses the same response type as UpdateDateAndTimezoneMapper: a null
 * reply throws NHKException, and a null parse result becomes an empty
 * UpdateDateAndTimezoneResponse.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.UpdateDateAndTimezoneResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object UpdateDateMapper: (String?) -> SingleSource<out UpdateDateAndTimezoneResponse> {

		override fun invoke(responseXml: String?): SingleSource<out UpdateDateAndTimezoneResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, UpdateDateAndTimezoneResponse::class.java)
				responseDto?.xmlResponse = xml
				// The empty fallback response carries no raw XML, because the assignment above was
				// skipped.
				return Single.just(responseDto ?: UpdateDateAndTimezoneResponse())
		}
}
