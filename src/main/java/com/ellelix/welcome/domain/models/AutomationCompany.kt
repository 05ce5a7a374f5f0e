/*
 * Pairs one shared automation with its company; either part may be null.
 */
package com.ellelix.welcome.domain.models

data class AutomationCompany(

        val automationShared: AutomationShared? = null,
        val company: CompanyShared? = null)
