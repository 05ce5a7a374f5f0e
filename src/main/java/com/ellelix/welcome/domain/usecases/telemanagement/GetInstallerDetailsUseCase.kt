/*
 * Looks up one installer's details by email in two ways. execute posts Loading, then Success or
 * Error, to result. invoke returns the repository's Single without subscribing, so callers can
 * compose it without touching result. Both go through the private getInstallerDetails.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.InstallerDetails
import com.ellelix.welcome.domain.repositories.TelemanagementRepository
import io.reactivex.rxjava3.core.Single

class GetInstallerDetailsUseCase(
    private val telemanagementRepository: TelemanagementRepository
): MediatorUseCase<String, InstallerDetails>() {

    override suspend fun execute(parameters: String) {
        result.postValue(Result.Loading)
        try {
            getInstallerDetails(installerEmail = parameters)
                .subscribe(
                    { installer ->
                        result.postValue(Result.Success(installer))
                    },
                    { throwable ->
                        (throwable as? Exception)?.let {
                            // A failure that is not an Exception posts nothing.
                            result.postValue(Result.Error(it))
                        }
                    }
                )
        } catch (exception: Exception) {
            result.postValue(Result.Error(exception))
        }
    }

    /**
     * Nothing is posted to result here; the caller must subscribe and handle errors itself.
     */
    fun invoke(installerEmail: String): Single<InstallerDetails> =
        getInstallerDetails(installerEmail)

    private fun getInstallerDetails(installerEmail: String): Single<InstallerDetails> =
        telemanagementRepository.getInstallerDetails(installerEmail)
}
