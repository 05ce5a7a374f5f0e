/*
 * Receives either a resolved country code or the exception that stopped the lookup.
 */
package com.ellelix.welcome.data.utils

interface CountryCodeListener {
    fun onCountryCodeReady(countryCode: String)
    fun onCountryCodeError(exception: Exception)
}
