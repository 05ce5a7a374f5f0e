/*
 * Holds user profile fields that Gson serializes as JSON.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * The property lastname is written under the key lastName, so the two differ in case.
 */
data class UpdateUserEditableInfoRequest(
    @SerializedName("birthDate")
    var birthDate: String?,
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("lastName")
    var lastname: String?,
    @SerializedName("telephoneNumber")
    var telephoneNumber: String?,
)
