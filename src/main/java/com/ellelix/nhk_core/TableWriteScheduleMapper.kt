/*
 * Parses a schedule-write XML reply, stamps it with the raw XML and the time id given at
 * construction, and emits it as a Single, falling back to an empty response when parsing yields
 * nothing.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableScheduleWriteResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal class TableWriteScheduleMapper(private val idNewTime: String) : (String?) -> SingleSource<out TableScheduleWriteResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableScheduleWriteResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableScheduleWriteResponse::class.java)
				responseDto?.xmlResponse = xml
				// Copies the constructor id onto the result as idRow, so an id of "12" arrives as
				// idRow "12".
				responseDto?.idRow = idNewTime
				// The fallback keeps Single.just away from null, but that empty object carries no
				// xmlResponse and no idRow.
				return Single.just(responseDto ?: TableScheduleWriteResponse())
		}
}
