/*
 * Carries the two string IDs that GetRemoteInstallersUseCase passes unchanged to
 * getRemoteInstallers.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

data class GetRemoteInstallersUseCaseParams(
    val homeIdOnCloud: String,
    val companyId: String
)
