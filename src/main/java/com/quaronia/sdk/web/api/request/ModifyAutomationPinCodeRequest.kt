/*
 * Wraps the new PIN code as a string under the JSON key pinCode.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class ModifyAutomationPinCodeRequest(@SerializedName("pinCode") var pinCode: String)
