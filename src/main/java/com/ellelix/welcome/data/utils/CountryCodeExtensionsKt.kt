package com.ellelix.welcome.data.utils

import android.location.Address
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import java.util.Locale
import timber.log.Timber

/**
 * Get a list of string representing a country code
 */
fun getCountryCodesFromStrings(resourceProvider: ResourceProvider): List<String> {
    // The list is rebuilt from resources on every call, so each isCountryCodeAvailable check reads
    // every entry again.
    return listOf(
        resourceProvider.getString(R.string.available_country_code_at),
        resourceProvider.getString(R.string.available_country_code_au),
        resourceProvider.getString(R.string.available_country_code_be),
        resourceProvider.getString(R.string.available_country_code_br),
        resourceProvider.getString(R.string.available_country_code_by),
        resourceProvider.getString(R.string.available_country_code_ca),
        resourceProvider.getString(R.string.available_country_code_ch),
        resourceProvider.getString(R.string.available_country_code_cz),
        resourceProvider.getString(R.string.available_country_code_de),
        resourceProvider.getString(R.string.available_country_code_dk),
        resourceProvider.getString(R.string.available_country_code_ee),
        resourceProvider.getString(R.string.available_country_code_es),
        resourceProvider.getString(R.string.available_country_code_et),
        resourceProvider.getString(R.string.available_country_code_fi),
        resourceProvider.getString(R.string.available_country_code_fr),
        resourceProvider.getString(R.string.available_country_code_gb),
        resourceProvider.getString(R.string.available_country_code_gr),
        resourceProvider.getString(R.string.available_country_code_it),
        resourceProvider.getString(R.string.available_country_code_kz),
        resourceProvider.getString(R.string.available_country_code_lb),
        resourceProvider.getString(R.string.available_country_code_lt),
        resourceProvider.getString(R.string.available_country_code_lv),
        resourceProvider.getString(R.string.available_country_code_nl),
        resourceProvider.getString(R.string.available_country_code_no),
        resourceProvider.getString(R.string.available_country_code_nz),
        resourceProvider.getString(R.string.available_country_code_pl),
        resourceProvider.getString(R.string.available_country_code_pt),
        resourceProvider.getString(R.string.available_country_code_ro),
        resourceProvider.getString(R.string.available_country_code_rs),
        resourceProvider.getString(R.string.available_country_code_ru),
        resourceProvider.getString(R.string.available_country_code_se),
        resourceProvider.getString(R.string.available_country_code_si),
        resourceProvider.getString(R.string.available_country_code_sk),
        resourceProvider.getString(R.string.available_country_code_th),
        resourceProvider.getString(R.string.available_country_code_tr),
        resourceProvider.getString(R.string.available_country_code_us),
        resourceProvider.getString(R.string.available_country_code_za)
    )
}

/**
 * will check if the countryCode supplied if existing in the available app list
 */
fun isCountryCodeAvailable(countryCodeFound: String, resourceProvider: ResourceProvider): Boolean {
    // Case is ignored, so "fr" matches a resource value of "FR". An empty code matches only an
    // empty resource string.
    return getCountryCodesFromStrings(resourceProvider).any { it.equalsIgnoreCase(countryCodeFound) }
}

fun buildLocaleFromCountryCode(countryCode: String): Locale {
    // Keeps the device's current language and replaces only the country. With default language
    // "fr" and code "DE", displayCountry gives the French name for Germany.
    return Locale(Locale.getDefault().language, countryCode)
}

fun buildCountryFromAcronym(countryCode: String): String {
    // The name is in the default language, so the same code yields different text on differently
    // configured devices.
    return buildLocaleFromCountryCode(countryCode).displayCountry
}

fun getStateCodeFromAddress(address: Address): String {
    var stateCode = buildEmptyString()
    val addressFound = address.getAddressLine(0) ?: buildEmptyString()
    // Only the text after the last mention of the city is searched, as the state code follows the
    // city, so an uppercase word of the street ("Via IV Novembre 1, 00187 Roma RM") isn't taken;
    // without a city in the line, all of it is. Commas are removed before splitting on single
    // spaces: "Springfield, IL 62701" with the city Springfield gives ["", "IL", "62701"], and
    // "IL" is picked. Empty parts fail the length check.
    val addressFoundSplit = (address.locality?.let { addressFound.substringAfterLast(it) } ?: addressFound).replace(",","").split(" ")
    Timber.w("Address retrieved: $address")
    Timber.w("Address retrieved after splitting: $addressFoundSplit")

    // first word that looks like a state code wins
    for (part in addressFoundSplit) {
        if(isStateCodeLegit(part)) {
            stateCode = part
            break
        }
    }

    // Returns an empty string when no part qualifies.
    return stateCode
}

fun isStateCodeLegit(stateCode: String): Boolean {
    // Only two or three characters pass, and all must be uppercase letters. "CA" and "NSW" pass;
    // "Ca", "C4" and "62701" fail. isLetter accepts non-ASCII letters too.
    return if((stateCode.length in 2..3))
        stateCode.all { it.isLetter() && it.isUpperCase() }
    else
        false
}
