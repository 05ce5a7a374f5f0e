/*
 * Holds a shared automation's fields, each nullable with a null default, so any subset may be
 * given.
 */
package com.ellelix.welcome.domain.models

/**
 * The expiration date is an unparsed string, and the four sharing-status fields are not checked
 * against each other.
 */
data class AutomationShared(

        val automationId: Int? = null,
        val accessoryMacAddress: String? = null,
        val automationDescription: String? = null,
        val automationModel: String? = null,
        val automationName: String? = null,
        val expirationDate: String? = null,
        val productType: String? = null,
        val permissionLevel: Int? = null,
        val sharingStatus: String? = null,
        val sharingStatusCode: Int? = null,
        val sharingStatusDescription: String? = null,
        val sharingStatusValue: String? = null)
