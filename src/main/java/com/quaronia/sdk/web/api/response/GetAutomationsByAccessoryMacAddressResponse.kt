/*
 * Reads the JSON array automations into a read-only nullable list of Automation, extending
 * BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Automation

data class GetAutomationsByAccessoryMacAddressResponse(@SerializedName("automations") val automations: List<Automation>?) :
        BaseResponse()
