/*
 * Data class for one entry of RemoteInstaller.listRemoteInterface; every property defaults to
 * null, so callers can set only the values they have.
 */
package com.ellelix.welcome.domain.models

/**
 * Only sharingStatusValue is a var; since data-class equals and hashCode read it, changing it
 * alters equality and hash results.
 */
data class RemoteInterface(
    val automationDescription: String? = null,
    val automationModel: String? = null,
    val automationName: String? = null,
    val automationProd: String? = null,
    val automationType: String? = null,
    val automationId: Int? = null,
    val controlId: String? = null,
    val expirationDate: String? = null,
    val id: Int? = null,
    val idRemoteInstallation: Int? = null,
    val macAddress: String? = null,
    val password: String? = null,
    val permissionLevel: Int? = null,
    val sharingStatus: String? = null,
    val sharingStatusCode: Int? = null,
    val sharingStatusDescription: String? = null,
    var sharingStatusValue: String? = null,
    val type: String? = null,
    val username: String? = null
)
