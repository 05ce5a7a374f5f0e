/*
 * Parses a rule-write XML reply, attaches both the raw XML and the Rule given at construction, and
 * emits the result as a Single, never passing null to Single.just.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * A new instance is needed per write, because each one carries its own Rule.
 */
internal class TableRuleWriteMapper(private val rule: Rule): (String?) -> SingleSource<out TableRuleWriteResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableRuleWriteResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				var responseDto = ParserMethods.toObject(xml, TableRuleWriteResponse::class.java)
				responseDto?.xmlResponse = xml
				// Attaches the constructor Rule to the parsed reply; a null parse result skips
				// this step.
				responseDto?.rule = rule

				// Fall back to an empty response when parsing yields nothing
				responseDto = responseDto ?: TableRuleWriteResponse()
				// After the fallback, responseDto is never null, but an empty fallback object
				// carries neither xmlResponse nor rule.
				return Single.just(responseDto)
		}
}
