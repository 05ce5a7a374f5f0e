/*
 * Lists backups from "listBackups" next to errorCode, message and result, which it declares itself
 * instead of inheriting them from BaseResponse like the add responses.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Backup

data class BackupListResponse(
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("listBackups") val listBackups: List<Backup>,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Boolean
)
