/*
 * Describes a home shared with automation companies; every field is nullable and defaults to null.
 */
package com.ellelix.welcome.domain.models

data class HomeSharedWithInstallers(
    val automationCompany: List<AutomationCompany>? = null,
    val customerEmail: String? = null,
    val homeId: Int? = null,
    val id: Int? = null,
    val name: String? = null
)
