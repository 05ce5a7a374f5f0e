/*
 * Reads the table versions held by a home's core accessory into a CoreTablesVersionModel.
 * getTables records the core accessory's MAC address and resolves the home's cloudID. It then asks
 * the repository for the versions, and decodeResponse copies them into that same model, which is
 * emitted when the response arrives. invoke returns the Single to callers that compose it, while
 * execute subscribes itself and reports Loading, Success or Error through the inherited result.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.nhk_core.communication.response.table.TableReadVersionsResponse
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.exceptions.GetCoreTablesVersionException
import com.ellelix.welcome.domain.models.CoreTablesVersionModel
import com.ellelix.welcome.domain.repositories.SyncAccessoryCloudRepository
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import io.reactivex.rxjava3.core.Single

/**
 * class to fetch the version of the tables from the core accessory of a home
 */
class GetAccessoryCoreTablesVersionUseCase (
    private val getHomeUseCase: GetHomeUseCase,
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val syncAccessoryCloudRepository: SyncAccessoryCloudRepository
) : MediatorUseCase<Pair<String, String>, CoreTablesVersionModel>() {

    /**
     * Parameters are (username, homeId); errors thrown while building the Single reach the catch,
     * and request errors reach the error callback.
     */
    override suspend fun execute(parameters: Pair<String, String>) {
        result.postValue(Result.Loading)
        try {
            // Only Throwables that are Exceptions are posted as Error; any other Throwable leaves
            // result at Loading.
            getTables(parameters.first, parameters.second).subscribe(
                { coreTablesVersionModel ->
                    result.postValue(Result.Success(coreTablesVersionModel))
                },
                { exception ->
                    if (exception is Exception) result.postValue(Result.Error(exception))
                })
        } catch (exception: Exception) {
            result.postValue(Result.Error(exception))
        }
    }

    /**
     * Throws at call time, before any subscription, when the home or its cloudID is missing; a
     * non-numeric homeId fails in toInt.
     */
    @Throws(GetCoreTablesVersionException::class)
    operator fun invoke(username : String, homeId: String) : Single<CoreTablesVersionModel> {
        return getTables(username, homeId)
    }

    /**
     * use to fetch table version and sets the address of the accessory
     */
    @Throws(GetCoreTablesVersionException::class)
    private fun getTables(
        username: String,
        homeId: String
    ): Single<CoreTablesVersionModel> {
        // One instance is filled twice: the MAC now, at call time, and the versions later inside
        // flatMap, which emits that same instance.
        val coreTablesVersionModel = CoreTablesVersionModel()

        // Without a core accessory or id, accessoryMacAddress keeps its constructed value and the
        // lookup still proceeds.
        getCoreForHomeUseCase(username, homeId)?.id?.let { mac ->
            coreTablesVersionModel.accessoryMacAddress = mac
        }

        return getHomeUseCase(username, homeId.toInt())?.cloudID?.let { cloudID ->
            syncAccessoryCloudRepository.getCoreTablesVersion(username, cloudID)
                .flatMap { response ->
                decodeResponse(response, coreTablesVersionModel)
                Single.just(coreTablesVersionModel)
            }
        } ?: throw GetCoreTablesVersionException()
    }

    /**
     * decodes the table versions of the response into [coreTablesVersionModel]
     */
    private fun decodeResponse (response: TableReadVersionsResponse, coreTablesVersionModel: CoreTablesVersionModel){
        // A null table list leaves all versions untouched. Each ver is parsed as an Int, so "7"
        // under the DEVICES id gives deviceTableVersion 7 and "7a" gives null; unmatched ids are
        // skipped, and a repeated id keeps the last value.
        response.tables?.let { listTables ->
            listTables.forEach { table ->
                val tableVersion = table.ver.toIntOrNull()
                when (table.id) {
                    CoreConstants.TableTypes.DEVICES.value -> {
                        coreTablesVersionModel.deviceTableVersion = tableVersion
                    }
                    CoreConstants.TableTypes.INPUT.value -> {
                        coreTablesVersionModel.inputTableVersion = tableVersion
                    }
                    CoreConstants.TableTypes.OUTPUT.value -> {
                        coreTablesVersionModel.outputTableVersion = tableVersion
                    }
                    CoreConstants.TableTypes.RULES.value -> {
                        coreTablesVersionModel.ruleTableVersion = tableVersion
                    }
                    CoreConstants.TableTypes.SCENA_IN.value -> {
                        coreTablesVersionModel.scenaInTableVersion = tableVersion
                    }
                    CoreConstants.TableTypes.SCENA_OUT.value -> {
                        coreTablesVersionModel.scenaOutTableVersion = tableVersion
                    }
                }
            }
        }
    }
}
