/*
 * Parses an XML reply string into a RuleWriteResponse and attaches the Schedule given at
 * construction, returning it in a Single; null input throws NHKException with XML_NULL_RESPONSE.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.element.Schedule
import com.ellelix.nhk_wifi_accessory.communication.response.RuleWriteResponse

import io.reactivex.rxjava3.core.Single

/**
 * A class rather than an object because each instance carries its own Schedule, so each Schedule
 * needs its own parser instance.
 */
internal class TableWriteRuleParser(private val schedule: Schedule) :
    (String?) -> Single<RuleWriteResponse> {

    override fun invoke(xmlResponse: String?): Single<RuleWriteResponse> = with(xmlResponse) {
        if (this == null) {
            throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        }

        val response = ParserMethods.toObject<RuleWriteResponse>(this, RuleWriteResponse::class.java)
        response?.xmlResponse = this
        response?.rule = schedule
        Single.just(response)
    }

}
