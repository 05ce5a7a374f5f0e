/*
 * Carries a firmware download reply, with the file itself arriving as Base64 text beside its
 * metadata.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a JSON key that is absent leaves that property null.
 */
data class DownloadFirmwareResponse(
    @SerializedName("dataBase64")
    var dataBase64: String?,
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("fileName")
    var fileName: String?,
    @SerializedName("fileSize")
    var fileSize: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("published")
    var published: Boolean?,
    @SerializedName("test")
    var test: Boolean?
)
