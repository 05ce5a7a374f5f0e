package com.ellelix.welcome.domain.repositories

/**
 * Looks up the app's resources by id; the text arguments fill the string's placeholders.
 */
interface ResourceProvider {
    fun getString(resourceIdentifier: Int): String
    fun getString(resourceIdentifier: Int, text: String): String
    fun getString(resourceIdentifier: Int, firstText: String, secondText: String): String
    fun getStringArray(resourceIdentifier: Int): List<String>
    fun getColor(resourceIdentifier: Int): Int
    fun getInteger(resourceIdentifier: Int): Int
}
