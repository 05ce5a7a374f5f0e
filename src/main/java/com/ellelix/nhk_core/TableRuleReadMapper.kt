/*
 * Parses a non-null XML reply into a TableRuleReadResponse, attaches the raw XML and returns it
 * through Single.just, throwing NHKException first when the reply is null.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableRuleReadResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object TableRuleReadMapper: (String?) -> SingleSource<out TableRuleReadResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableRuleReadResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableRuleReadResponse::class.java)
				// The safe call skips storing the XML when the parse result is null.
				responseDto?.xmlResponse = xml
				return Single.just(responseDto)
		}
}
