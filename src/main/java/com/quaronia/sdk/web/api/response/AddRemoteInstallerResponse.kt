/*
 * Reads the installer from the "remote" key, and defaults to null when constructed without an
 * argument.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.RemoteInstaller

data class AddRemoteInstallerResponse(
    @SerializedName("remote") val remoteInstaller: RemoteInstaller? = null
) : BaseResponse()
