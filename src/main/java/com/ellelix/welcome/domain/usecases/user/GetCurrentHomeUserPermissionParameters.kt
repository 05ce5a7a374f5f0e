/*
 * Username and cloud home id for looking up the user's home role.
 */
package com.ellelix.welcome.domain.usecases.user

data class GetCurrentHomeUserPermissionParameters(
    val username: String,
    val homeIdOnCloud: String
)
