/*
 * Wraps one nullable Accessory read from the JSON key accessory, on top of what BaseResponse
 * declares.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Accessory

data class GetAccessoryByMacAddressResponse(@SerializedName("accessory") var accessory: Accessory?) : BaseResponse() {
}
