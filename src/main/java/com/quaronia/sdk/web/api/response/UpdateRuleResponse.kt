/*
 * Gson model that extends BaseResponse with the rule key mapped to a nullable Rule.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Rule

data class UpdateRuleResponse (
    @SerializedName("rule")
    var rule: Rule?
) : BaseResponse()
