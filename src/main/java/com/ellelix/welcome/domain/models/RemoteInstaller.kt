/*
 * Data class whose properties all default to null, so any subset can be set by name; it holds its
 * RemoteInterface entries in a nested list.
 */
package com.ellelix.welcome.domain.models

data class RemoteInstaller(
    val address: String? = null,
    val city: String? = null,
    val country: String? = null,
    val customerEmail: String? = null,
    val deleted: Boolean? = null,
    val homeId: Int? = null,
    val expirationDate: String? = null,
    val id: Int? = null,
    val idCompany: Int? = null,
    val listRemoteInterface: List<RemoteInterface>? = null,
    val name : String? = null
)
