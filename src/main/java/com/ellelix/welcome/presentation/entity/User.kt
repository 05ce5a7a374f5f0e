package com.ellelix.welcome.presentation.entity

import java.util.Calendar

import kotlin.Pair

/**
 * This data class is used to store user information.
 */
data class User(
    val username: String,
    var name: String?,
    var surname: String?,
    val cloudID: Long?,
    var sessionID: String? = null,
    val email: String,
    var imgUrl: String? = null,
    var phone: String? = null,
    var gender: Pair<String, String>? = null,
    var birthDate: Calendar? = null,
    var pendingInvite: Boolean? = false,
    var timestamp: Long?,
    var userRoleHome: String?
)
