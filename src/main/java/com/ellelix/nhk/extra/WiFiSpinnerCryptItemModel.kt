/*
 * Holds one Wi-Fi encryption choice as a description and a value.
 */
package com.ellelix.nhk.extra

/**
 * As a data class, equality and the hash code come from both strings.
 */
data class WiFiSpinnerCryptItemModel(
    var cryptDescription: String,
    var cryptValue: String
)
