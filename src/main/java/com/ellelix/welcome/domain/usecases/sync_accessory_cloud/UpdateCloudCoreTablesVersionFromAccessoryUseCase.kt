/*
 * Reads an accessory's core table versions, clears every version whose table type was not
 * requested, and sends the result to the cloud. execute posts Loading and then passes the chain to
 * handleSubscribe with result. invoke returns the same chain unsubscribed so other code can
 * compose it. Both share the filtering step.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.models.CoreTablesVersionModel
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.SyncAccessoryCloudRepository

import io.reactivex.rxjava3.core.Single

class UpdateCloudCoreTablesVersionFromAccessoryUseCase(
    private val getAccessoryCoreTablesVersionUseCase: GetAccessoryCoreTablesVersionUseCase,
    private val syncAccessoryCloudRepository: SyncAccessoryCloudRepository
) : MediatorUseCase<Triple<String, String, List<TablesVersionTypes>>, Unit>() {

    override suspend fun execute(parameters: Triple<String, String, List<TablesVersionTypes>>) {
        result.postValue(Result.Loading)
        try {
            // The Triple is read in the same order as invoke's arguments: username, then homeId;
            // the third element is the list of tables to keep.
            val source = getAccessoryCoreTablesVersionUseCase(parameters.first, parameters.second)
                .flatMap {
                    syncAccessoryCloudRepository.updateCloudCoreTablesVersion(
                        filterCoreTablesVersionModel(it, parameters.third)
                    )
                }
            source.handleSubscribe(result)
        } catch (e: Exception) {
            result.postValue(Result.Error(e))
        }
    }

    /**
     * Posts nothing to result; subscribing and error handling are left to the caller.
     */
    operator fun invoke(
        username: String,
        homeId: String,
        tablesVersionType: List<TablesVersionTypes>
    ): Single<out Any> =
        getAccessoryCoreTablesVersionUseCase(username, homeId).flatMap {
            syncAccessoryCloudRepository.updateCloudCoreTablesVersion(
                filterCoreTablesVersionModel(it, tablesVersionType)
            )
        }

    /**
     * Changes the given model in place through apply and returns that same instance. For example,
     * tables [DEVICE, RULES] nulls the input, output, scenaIn and scenaOut versions and keeps the
     * device and rule versions; an empty list nulls all six, and duplicate entries change nothing.
     */
    private fun filterCoreTablesVersionModel(
        coreTablesVersionModel: CoreTablesVersionModel,
        tables: List<TablesVersionTypes>
    ): CoreTablesVersionModel =
        coreTablesVersionModel.apply {
            if (!tables.contains(TablesVersionTypes.DEVICE))
                deviceTableVersion = null
            if (!tables.contains(TablesVersionTypes.INPUT))
                inputTableVersion = null
            if (!tables.contains(TablesVersionTypes.OUTPUT))
                outputTableVersion = null
            if (!tables.contains(TablesVersionTypes.RULES))
                ruleTableVersion = null
            if (!tables.contains(TablesVersionTypes.SCENA_IN))
                scenaInTableVersion = null
            if (!tables.contains(TablesVersionTypes.SCENA_OUT))
                scenaOutTableVersion = null
        }
}
