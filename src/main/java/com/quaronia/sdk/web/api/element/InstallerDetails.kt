/*
 * Carries an installer's contact and company details, mapped by Gson from JSON keys of the same
 * names and kept as nullable strings with no parsing or checks.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null and is a val, so an instance can be built with only the known
 * fields and can change only through copy.
 */
data class InstallerDetails(
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("companyEmail") val companyEmail: String? = null,
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("companyVatCode") val companyVatCode: String? = null,
    @SerializedName("companyWebSite") val companyWebSite: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("mobilePhoneNumber") val mobilePhoneNumber: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
    @SerializedName("province") val province: String? = null,
    @SerializedName("region") val region: String? = null
)
