/*
 * Holds a user record that Gson reads from and writes to JSON, with each property bound to the
 * JSON key of the same name through @SerializedName.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * All sixteen properties are nullable vars with no defaults, so a key missing from the JSON leaves
 * its property null, and direct construction needs every argument. Dates and timestamps stay as
 * unparsed strings, and equality compares all sixteen properties.
 */
data class User (
    @SerializedName("birthDate")
    var birthDate: String?,
    @SerializedName("createTimestamp")
    var createTimestamp: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,
    @SerializedName("policyAgreementGeolocalizationState")
    var policyAgreementGeolocalizationState: Boolean?,
    @SerializedName("policyAgreementInformationState")
    var policyAgreementInformationState: Boolean?,
    @SerializedName("policyAgreementMarketingState")
    var policyAgreementMarketingState: Boolean?,
    @SerializedName("policyAgreementState")
    var policyAgreementState: Boolean?,
    @SerializedName("telephoneNumber")
    var telephoneNumber: String?,
    @SerializedName("userState")
    var userState: String?,
    @SerializedName("username")
    var username: String?,
    @SerializedName("userRoleHome")
    var userRoleHome: String?
)
