/*
 * Maps the remote-installer removal reply; resultOperation defaults to null, so no constructor
 * argument is needed.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class RemoveRemoteInstallerResponse (
        @SerializedName("resultOperation") val resultOperation: String? = null
): BaseResponse()
