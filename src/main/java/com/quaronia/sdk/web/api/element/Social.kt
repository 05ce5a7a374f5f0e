/*
 * Holds a linked social-account profile that Gson maps from JSON keys spelled like the properties.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key absent from the JSON stays null.
 */
data class Social(
    @SerializedName("email") var email: String?,
    @SerializedName("firstName") var firstName: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("lastName") var lastName: String?,
    @SerializedName("pictureUrl") var pictureUrl: String?,
    @SerializedName("socialType") var socialType: String?,
    @SerializedName("userId") var userId: Int?,
    @SerializedName("userIdSocial") var userIdSocial: Int?
)
