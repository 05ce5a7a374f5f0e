/*
 * Holds an installer company's contact, address, tax and locale details as fourteen non-null
 * strings, compared and copied by value.
 */
package com.ellelix.welcome.domain.models

data class InstallerDetails(
    val address: String,
    val city: String,
    val companyEmail: String,
    val companyId: String,
    val companyName: String,
    val companyVatCode: String,
    val companyWebSite: String,
    val country: String,
    val language: String,
    val mobilePhoneNumber: String,
    val phoneNumber: String,
    val postalCode: String,
    val province: String,
    val region: String
)
