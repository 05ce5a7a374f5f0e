/*
 * Maps the JSON key ambientAutomation onto a single nullable Automation, extending BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Automation

data class GetAutomationByAutomationIdResponse(@SerializedName("ambientAutomation") var ambientAutomation: Automation?) : BaseResponse()
