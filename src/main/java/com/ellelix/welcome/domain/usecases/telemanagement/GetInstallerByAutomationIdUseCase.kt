/*
 * Fetches the installers linked to one automation: execute takes the automation ID, posts Loading,
 * subscribes to the repository's result and posts Success with its list or Error.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.InstallerDetails
import com.ellelix.welcome.domain.repositories.TelemanagementRepository

class GetInstallerByAutomationIdUseCase (
    private val telemanagementRepository: TelemanagementRepository
): MediatorUseCase<Int, List<InstallerDetails>>() {

    override suspend fun execute(parameters: Int) {
        result.postValue(Result.Loading)
        try {
            telemanagementRepository.getInstallerByAutomationId(parameters)
                .subscribe(
                    { listOfInstallers ->
                        result.postValue(Result.Success(listOfInstallers))
                    },
                    { throwable ->
                        (throwable as? Exception)?.let {
                            // Only Exception failures are posted; any other Throwable leaves
                            // result at Loading. The catch below covers exceptions thrown before
                            // or during subscription, not failures delivered later.
                            result.postValue(Result.Error(it))
                        }
                    }
                )
        } catch (exception: Exception) {
            result.postValue(Result.Error(exception))
        }
    }
}
