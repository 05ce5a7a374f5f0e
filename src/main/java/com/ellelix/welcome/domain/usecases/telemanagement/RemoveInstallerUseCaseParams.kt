/*
 * Holds the identifiers RemoveInstallerUseCase passes to its two repository removals.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

data class RemoveInstallerUseCaseParams(
    val automationCloudId: Int,
    val companyId: Int,
    val username: String,
    val accessoryMacAddress: String,
    val usernameOnAccessory: String
)
