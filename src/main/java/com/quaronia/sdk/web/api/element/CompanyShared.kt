/*
 * Gson model for a company's contact and tax details, filled from JSON keys of the same names.
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class CompanyShared(

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("companyName")
    val companyName: String? = null,

    @SerializedName("companyWebSite")
    val companyWebSite: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("mobilePhoneNumber")
    val mobilePhoneNumber: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("province")
    val province: String? = null,

    @SerializedName("vatCode")
    val vatCode: String? = null
)
