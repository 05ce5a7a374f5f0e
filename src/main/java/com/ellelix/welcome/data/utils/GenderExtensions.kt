/*
 * Converts gender between three forms: the type names MALE, FEMALE and OTHER, the values returned
 * by Genders.getValue(), and labels read from ResourceProvider. Functions that take no provider
 * resolve ResourceProvider through Koin on each call, so Koin must already be started. Null or
 * unmatched input falls back to OTHER's value, to an empty pair, or to Gender.UNKNOWN, depending
 * on the function.
 */
package com.ellelix.welcome.data.utils

import com.quaronia.sdk.web.api.enumeration.Gender
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.utils.Genders
import com.ellelix.welcome.presentation.utils.buildEmptyString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Gender as a pair of type name and localized label.
 */
typealias SingleGender = Pair<String, String>

typealias GenderList = List<SingleGender>

/**
 * Builds the MALE, FEMALE and OTHER pairs in that order from the provider the caller passes in.
 */
internal fun buildDefaultGenderList(resourceProvider: ResourceProvider): GenderList {
    val maleGender = Pair("MALE", resourceProvider.getString(R.string.gender_male))
    val femaleGender = Pair("FEMALE", resourceProvider.getString(R.string.gender_female))
    val otherGender = Pair("OTHER", resourceProvider.getString(R.string.gender_other))
    return listOf(maleGender, femaleGender, otherGender)
}

internal fun getGenderPairFromValue(genderValue: String?): SingleGender {
    // The anonymous KoinComponent's delegate is lazy, so reading rp is what performs the
    // injection.
    val resourceProvider = (object : KoinComponent {
        val rp: ResourceProvider by inject()
    }).rp
    // Null or an unmatched value gives a pair of empty strings rather than a default gender.
    return when (genderValue) {
        Genders.MALE.getValue() -> Pair(Gender.MALE.name, resourceProvider.getString(R.string.gender_male))
        Genders.FEMALE.getValue() -> Pair(Gender.FEMALE.name, resourceProvider.getString(R.string.gender_female))
        Genders.OTHER.getValue() -> Pair(Gender.OTHER.name, resourceProvider.getString(R.string.gender_other))
        else -> Pair(buildEmptyString(), buildEmptyString())
    }
}

internal fun getGenderNameFromLanguageValue(genderStringValue: String?): Gender {
    val resourceProvider = (object : KoinComponent {
        val rp: ResourceProvider by inject()
    }).rp
    // Matches the exact label text from the current resources, so text in another language maps to
    // UNKNOWN.
    return when (genderStringValue) {
        resourceProvider.getString(R.string.gender_male) -> Gender.MALE
        resourceProvider.getString(R.string.gender_female) -> Gender.FEMALE
        resourceProvider.getString(R.string.gender_other) -> Gender.OTHER
        else -> Gender.UNKNOWN
    }
}

/**
 * Null and names other than MALE or FEMALE give OTHER's value.
 */
internal fun getGenderValueFromTypeName(genderTypeName: String?): String {
    return when (genderTypeName) {
        "MALE" -> Genders.MALE.getValue()
        "FEMALE" -> Genders.FEMALE.getValue()
        "OTHER" -> Genders.OTHER.getValue()
        else -> Genders.OTHER.getValue()
    }
}

/**
 * Gender.UNKNOWN and null both give OTHER's value.
 */
internal fun getGenderValueFromCloudTypeName(cloudGenderType: Gender?): String {
    return when (cloudGenderType) {
        Gender.MALE -> Genders.MALE.getValue()
        Gender.FEMALE -> Genders.FEMALE.getValue()
        Gender.OTHER -> Genders.OTHER.getValue()
        else -> Genders.OTHER.getValue()
    }
}
