/*
 * Sends a caller-built CoreTablesVersionModel to the cloud as given, with no filtering. Loading is
 * posted first and the outcome is reported through handleSubscribe.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.models.CoreTablesVersionModel
import com.ellelix.welcome.domain.repositories.SyncAccessoryCloudRepository

class UpdateManuallyCloudCoreTablesVersionUseCase(
    private val syncAccessoryCloudRepository: SyncAccessoryCloudRepository
) : MediatorUseCase<CoreTablesVersionModel, Unit>() {

    override suspend fun execute(parameters: CoreTablesVersionModel) {
        result.postValue(Result.Loading)

        try {
            val source = syncAccessoryCloudRepository.updateCloudCoreTablesVersion(parameters)
            source.handleSubscribe(result)
        } catch (e: Exception) {
            // Catches only exceptions thrown while the request Single is being created.
            result.postValue(Result.Error(e))
        }
    }
}
