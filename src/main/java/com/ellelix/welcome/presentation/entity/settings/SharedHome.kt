/*
 * Groups a home's name with its list of roles, without Parcel support.
 */
package com.ellelix.welcome.presentation.entity.settings

data class SharedHome(
    var name: String,
    var roles: List<Role>
)
