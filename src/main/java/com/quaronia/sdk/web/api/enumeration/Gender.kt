/*
 * Four genders; getAcronym returns each one-letter code through an exhaustive when, so FEMALE
 * gives F.
 */
package com.quaronia.sdk.web.api.enumeration

enum class Gender(acronym: String) {
    MALE("M"), FEMALE("F"), OTHER("O"), UNKNOWN("U");

    fun getAcronym(): String {
        return when (this) {
            MALE -> "M"
            FEMALE -> "F"
            OTHER -> "O"
            UNKNOWN -> "U"
        }
    }
}
