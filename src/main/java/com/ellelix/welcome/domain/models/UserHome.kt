/*
 * Pairs a user's cloud id with a role string, and is Serializable for standard Java serialization.
 */
package com.ellelix.welcome.domain.models

import java.io.Serializable

data class UserHome(
    var userCloudId: Long,
    var role: String
) : Serializable
