package com.ellelix.welcome.domain.repositories

/**
 * String lookups may return null, so callers need a fallback. Colour and integer lookups return a
 * plain Int.
 */
interface ResourceProvider {
    fun getString(resourceIdentifier: Int): String?
    fun getString(resourceIdentifier: Int, text: String?): String?
    fun getString(resourceIdentifier: Int, firstText: String?, secondText: String?): String?
    fun getStringArray(resourceIdentifier: Int): List<String>?
    fun getColor(resourceIdentifier: Int): Int
    fun getInteger(resourceIdentifier: Int): Int
}
