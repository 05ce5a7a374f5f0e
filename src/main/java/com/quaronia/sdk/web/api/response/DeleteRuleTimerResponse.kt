/*
 * Gson maps the rule-timer deletion reply's resultOperation key onto a nullable string property.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteRuleTimerResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
