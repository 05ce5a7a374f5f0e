/*
 * Backup payload whose five required strings serialize under their own property names.
 */
package com.quaronia.sdk.web.api.request

data class AddNewBackupRequest (
    val accessoryMacAddress: String,
    val data: String,
    val firmwareVersion: String,
    val hashCode: String,
    val revision: String
)
