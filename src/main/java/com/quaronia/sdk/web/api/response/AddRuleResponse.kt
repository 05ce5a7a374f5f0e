/*
 * Holds the stored rule read from "rule"; null when absent.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Rule

data class AddRuleResponse(
    @SerializedName("rule") var rule: Rule?
) : BaseResponse()
