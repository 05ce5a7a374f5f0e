package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * The object that contains the company associated with the automation.
 */

data class AutomationCompany(
    @SerializedName("automation")
    val automationShared: AutomationShared? = null,

    @SerializedName("company")
    val company: CompanyShared? = null
)
