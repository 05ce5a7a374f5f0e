/*
 * Fetches the table versions the cloud holds for an accessory, identified by its MAC address, and
 * returns them as a CoreTablesVersionModel. getCloudCoreTablesVersion builds the Single that calls
 * the repository and copies the response into the model. invoke returns that Single to callers,
 * and execute subscribes to it and posts Loading, Success or Error to the inherited result.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.CoreTablesVersionModel
import com.ellelix.welcome.domain.repositories.SyncAccessoryCloudRepository
import io.reactivex.rxjava3.core.Single

class GetCloudCoreTablesVersionUseCase(
    private val syncAccessoryCloudRepository: SyncAccessoryCloudRepository
) : MediatorUseCase<String, CoreTablesVersionModel>() {

    override suspend fun execute(parameters: String) {
        result.postValue(Result.Loading)
        try {
            // Errors that are not Exceptions are not posted, leaving result at Loading.
            getCloudCoreTablesVersion(parameters).subscribe(
                { coreTablesVersionModel ->
                    result.postValue(Result.Success(coreTablesVersionModel))
                },
                { exception ->
                    if (exception is Exception) result.postValue(Result.Error(exception))
                }
            )
        } catch (exception: Exception) {
            result.postValue(Result.Error(exception))
        }
    }

    operator fun invoke(accessoryMacAddress: String): Single<CoreTablesVersionModel> {
        return getCloudCoreTablesVersion(accessoryMacAddress)
    }

    private fun getCloudCoreTablesVersion(accessoryMacAddress: String): Single<CoreTablesVersionModel> {
        // Created with the MAC so the value is tagged with the accessory even when the response
        // carries no versions.
        val cloudCoreTablesVersionModel = CoreTablesVersionModel(accessoryMacAddress)

        return syncAccessoryCloudRepository
            .getCloudCoreTablesVersion(accessoryMacAddress)
            .flatMap { response ->
                response.body()?.let { getCoreTablesVersionResponse ->
                    getCoreTablesVersionResponse.tableVersion?.let { tableVersion ->
                        cloudCoreTablesVersionModel.deviceTableVersion = tableVersion.tableDevicesVersionNumber
                        cloudCoreTablesVersionModel.inputTableVersion = tableVersion.tableInputVersionNumber
                        cloudCoreTablesVersionModel.outputTableVersion = tableVersion.tableOutputVersionNumber
                        cloudCoreTablesVersionModel.ruleTableVersion = tableVersion.tableRulesVersionNumber
                        cloudCoreTablesVersionModel.scenaInTableVersion = tableVersion.tableScenaInVersionNumber
                        cloudCoreTablesVersionModel.scenaOutTableVersion = tableVersion.tableScenaOutVersionNumber
                    }
                }
                // A missing body or tableVersion is not an error: the model is emitted with only
                // what its constructor set.
                Single.just(cloudCoreTablesVersionModel)
            }
    }
}
