/*
 * Carries one home-sharing record that Gson maps from JSON keys to nullable, read-only properties.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
data class HomeSharedWithInstallers(
    @SerializedName("automationCompany")
    val automationCompany: List<AutomationCompany>? = null,
    @SerializedName("customerEmail")
    val customerEmail: String? = null,
    @SerializedName("homeId")
    val homeId: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
