/*
 * Compares the core table versions read from an accessory with those held in the cloud, and posts
 * the list of table kinds whose versions differ. The accessory read runs first, and flatMap starts
 * the cloud read only after that read succeeds. The accessory model is kept in a local var, which
 * the success callback later passes to checkResult. If the cloud lookup fails with
 * GetCoreCloudTablesVersionException, the result is an empty list rather than an Error.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.exceptions.GetCoreCloudTablesVersionException
import com.ellelix.welcome.domain.models.CoreTablesVersionModel
import com.ellelix.welcome.domain.models.TablesVersionTypes

class CheckCoreTablesVersionUseCase(
    private val getAccessoryCoreTablesVersionUseCase: GetAccessoryCoreTablesVersionUseCase,
    private val getCloudCoreTablesVersionUseCase: GetCloudCoreTablesVersionUseCase
) :
    MediatorUseCase<Triple<String, String, String>, List<TablesVersionTypes>>() {
    /**
     * The first two Triple values go to the accessory lookup and the third goes to the cloud
     * lookup.
     */
    override suspend fun execute(parameters: Triple<String, String, String>) {
        result.postValue(Result.Loading)
        try {
            // This is assigned inside flatMap, so it is set before the success callback reads it.
            var accessoryTablesVersion: CoreTablesVersionModel? = null
            var cloudTablesVersion: CoreTablesVersionModel?
            getAccessoryCoreTablesVersionUseCase.invoke(parameters.first, parameters.second)
                .flatMap {
                    accessoryTablesVersion = it
                    getCloudCoreTablesVersionUseCase.invoke(parameters.third)
                }.subscribe(
                    {
                        cloudTablesVersion = it
                        result.postValue(Result.Success(checkResult(accessoryTablesVersion, cloudTablesVersion)))
                    },
                    { throwable ->
                        (throwable as? Exception)?.let {
                            // Cloud versions unavailable: report no differing tables
                            if (it is GetCoreCloudTablesVersionException) {
                                result.postValue(Result.Success(listOf()))
                            } else {
                                result.postValue(Result.Error(it))
                            }
                        }
                    }
                )
        } catch (error: Exception) {
            result.postValue(Result.Error(error))
        }
    }

    /**
     * Checks the five tables in a fixed order: DEVICE, INPUT, OUTPUT, RULES, SCENA_OUT. Each table
     * is added when its accessory version is non-null and differs from the cloud one. A null
     * accessory version skips that table, while a null cloud model or field counts as different.
     * Example: the accessory has device 3 and input null. If the cloud has device 3, the result is
     * empty. If the cloud has device 4, the result is [DEVICE].
     */
    private fun checkResult(accessoryTablesVersion: CoreTablesVersionModel?, cloudTablesVersion: CoreTablesVersionModel?): MutableList<TablesVersionTypes> {
        val result = mutableListOf<TablesVersionTypes>()
        if (accessoryTablesVersion?.deviceTableVersion != null) {
            if (accessoryTablesVersion.deviceTableVersion != cloudTablesVersion?.deviceTableVersion) {
                result.add(TablesVersionTypes.DEVICE)
            }
        }
        if (accessoryTablesVersion?.inputTableVersion != null) {
            if (accessoryTablesVersion.inputTableVersion != cloudTablesVersion?.inputTableVersion) {
                result.add(TablesVersionTypes.INPUT)
            }
        }
        if (accessoryTablesVersion?.outputTableVersion != null) {
            if (accessoryTablesVersion.outputTableVersion != cloudTablesVersion?.outputTableVersion) {
                result.add(TablesVersionTypes.OUTPUT)
            }
        }
        if (accessoryTablesVersion?.ruleTableVersion != null) {
            if (accessoryTablesVersion.ruleTableVersion != cloudTablesVersion?.ruleTableVersion) {
                result.add(TablesVersionTypes.RULES)
            }
        }
        if (accessoryTablesVersion?.scenaOutTableVersion != null) {
            if (accessoryTablesVersion.scenaOutTableVersion != cloudTablesVersion?.scenaOutTableVersion) {
                result.add(TablesVersionTypes.SCENA_OUT)
            }
        }
        return result
    }
}
