/*
 * Holds one firmware record as Gson reads it from JSON, each property bound by @SerializedName to
 * the JSON key of the same name.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so callers must handle null for any field the JSON lacks.
 */
data class FirmwareData(
        @SerializedName ("createTimestamp") var createTimestamp : String?,
        @SerializedName ("fileName") var fileName : String?,
        @SerializedName ("fileSize") var fileSize : Int?,
        @SerializedName ("id") var id : Int?,
        @SerializedName ("modifiedTimestamp") var modifiedTimestamp : String?,
        @SerializedName ("productType") var productType : String?,
        @SerializedName ("published") var published : Boolean?,
        @SerializedName ("test") var test : Boolean?,
        @SerializedName ("version") var version : String?
)
