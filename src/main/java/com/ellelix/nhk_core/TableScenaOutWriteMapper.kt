/*
 * Parses a scene-write XML reply into a TableScenaWriteResponse and stamps it with both the raw
 * XML and the scene id given at construction.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.response.table.TableScenaWriteResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal class TableScenaOutWriteMapper(private val idNewScene: Any): (String?) -> SingleSource<out TableScenaWriteResponse> {

		override fun invoke(responseXml: String?): SingleSource<out TableScenaWriteResponse> {
				val xml = responseXml ?: throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
				val responseDto = ParserMethods.toObject(xml, TableScenaWriteResponse::class.java)
				responseDto?.xmlResponse = xml
				// idRow takes the text form of whatever id was passed in, so an id of 7 becomes
				// "7"; a null parse result skips this.
				responseDto?.idRow = idNewScene.toString()
				return Single.just(responseDto)
		}
}
