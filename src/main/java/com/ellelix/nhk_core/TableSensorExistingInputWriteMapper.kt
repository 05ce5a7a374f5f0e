/*
 * Parses a non-null XML reply into a TableWriteSensorResponse, keeps the raw XML on it and emits
 * it via Single.just, throwing NHKException before parsing if the reply is null.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableWriteSensorResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object TableSensorExistingInputWriteMapper : (String?) -> SingleSource<out TableWriteSensorResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableWriteSensorResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableWriteSensorResponse::class.java)
				// Stores the raw XML on the parsed object; the safe call leaves a null result
				// untouched.
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
