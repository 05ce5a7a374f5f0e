/*
 * Holds a company's contact and identity details, each nullable and defaulting to null.
 */
package com.ellelix.welcome.domain.models

/**
 * Data-class equality compares all eleven fields, not id alone.
 */
data class CompanyShared(

        val address: String? = null,
        val companyName: String? = null,
        val companyWebSite: String? = null,
        val country: String? = null,
        val email: String? = null,
        val id: Int? = null,
        val language: String? = null,
        val mobilePhoneNumber: String? = null,
        val phoneNumber: String? = null,
        val province: String? = null,
        val vatCode: String? = null)
