/*
 * Registers an installer through the telemanagement repository: execute posts Loading to result,
 * forwards every field of AddInstallerUseCaseParams to addInstaller, and hands the value that call
 * returns, together with result, to handleSubscribe.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.TelemanagementRepository

class AddInstallerUseCase (
    private val telemanagementRepository: TelemanagementRepository
): MediatorUseCase<AddInstallerUseCaseParams, Unit>(){

    override suspend fun execute(parameters: AddInstallerUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            // automationId is passed under the name automationCloudId. An exception thrown while
            // this call is built or handed on is caught below and posted as Error.
            telemanagementRepository.addInstaller(
                username = parameters.username,
                accessoryMacAddress = parameters.accessoryMacAddress,
                automationCloudId = parameters.automationId,
                installerEmail = parameters.installerEmail,
                installerCompanyId = parameters.installerCompanyId,
                expirationDate = parameters.expirationDate,
                permissionLevel = parameters.permissionLevel
                ).handleSubscribe(result)
        } catch (exception: Exception) {
            result.postValue(Result.Error(exception))
        }
    }
}
