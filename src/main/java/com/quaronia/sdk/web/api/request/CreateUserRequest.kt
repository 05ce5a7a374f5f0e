/*
 * Holds the JSON body for creating a user, and Gson writes each property under the key named in
 * its annotation.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * Only email and username are non-nullable; every other field may be passed as null, including the
 * password pair and the four policy agreement flags.
 */
data class CreateUserRequest(
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("passwordConfirmation")
    val passwordConfirmation: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("policyAgreementState")
    val policyAgreementState: Boolean?,
    @SerializedName("policyAgreementMarketingState")
    val policyAgreementMarketingState: Boolean?,
    @SerializedName("policyAgreementInformationState")
    val policyAgreementInformationState: Boolean?,
    @SerializedName("policyAgreementGeolocalizationState")
    val policyAgreementGeolocalizationState: Boolean?,
    @SerializedName("telephoneNumber")
    val telephoneNumber: String?,
    @SerializedName("username")
    val username: String
)
