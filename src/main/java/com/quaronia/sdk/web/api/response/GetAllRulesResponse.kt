/*
 * Maps the JSON key rules onto the nullable rulesWithTimers property.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class GetAllRulesResponse(@SerializedName("rules") var rulesWithTimers: RulesWithTimers?): BaseResponse()
