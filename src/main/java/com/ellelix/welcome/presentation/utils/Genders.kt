/*
 * Maps each gender to a one-letter code: MALE M, FEMALE F, OTHER N.
 */
package com.ellelix.welcome.presentation.utils

enum class Genders {
    MALE, FEMALE, OTHER;

    fun getValue(): String {
        return when (this) {
            MALE -> "M"
            FEMALE -> "F"
            OTHER -> "N"
        }
    }
}
