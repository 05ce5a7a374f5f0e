/*
 * Holds the inputs AddInstallerUseCase passes one-to-one to addInstaller, where automationId
 * becomes automationCloudId.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

data class AddInstallerUseCaseParams(
    val username: String,
    val accessoryMacAddress: String,
    val automationId: Int,
    val installerEmail: String,
    val installerCompanyId: Int,
    val expirationDate: String,
    val permissionLevel: Int)
