/*
 * Cloud automation sync response; the automations list is nullable and stays null when the JSON
 * omits it.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Automation

data class SyncAutomationCloudResponse(
    @SerializedName("automations")
    val automations: List<Automation>?
) : BaseResponse()
