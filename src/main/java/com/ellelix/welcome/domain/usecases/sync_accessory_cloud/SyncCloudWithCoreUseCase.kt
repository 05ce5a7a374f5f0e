/*
 * Synchronises the cloud copy of a CORE accessory's tables with what the accessory holds, for the
 * tables named in the parameters. For each table it builds an Rx chain that asks a repository for
 * the differences, then pushes them to the cloud. The chains run one after another through
 * concatDelayError, so a failing table does not stop the rest. Each chain that succeeds records
 * its table in a shared list. Once every chain has ended, that list drives the cloud
 * tables-version update and the final Success or Error posted to result.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.exceptions.GenericSyncException
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.models.TablesVersionTypes.*
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.DeviceRepository
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Output
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

/**
 * Each repository serves one table family; the last dependency writes the new table versions to
 * the cloud once syncing ends.
 */
class SyncCloudWithCoreUseCase(private val getHomeUseCase: GetHomeUseCase,
                               private val ruleRepository: RuleRepository,
                               private val sceneRepository: SceneRepository,
                               private val sensorRepository: SensorRepository,
                               private val remoteControlRepository: RemoteControlRepository,
                               private val automationRepository: AutomationRepository,
                               private val deviceRepository: DeviceRepository,
                               private val inputRepository: InputRepository,
                               private val outputRepository: OutputRepository,
                               private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase)
    : MediatorUseCase<SyncCloudWithAccessoryUseCaseParams, Unit>() {

    /**
     * Posts Loading first; the final Success or Error is posted from inside doFinally, which may
     * run after this method has returned.
     */
    override suspend fun execute(parameters: SyncCloudWithAccessoryUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            // With no home or no cloud id this posts an error and returns.
            val homeCloudId = getHomeUseCase(parameters.username, parameters.homeId)?.cloudID ?: run {
                result.postValue(Result.Error(GenericSyncException()))
                return
            }
            // Holds one stream per table, in processing order; each is a Single turned into an
            // Observable so they can be concatenated.
            val singleList = mutableListOf<Observable<out Any>>()
            // Written from the doOnSuccess callbacks and read in doFinally; concat subscribes to
            // one stream at a time, so the adds never overlap.
            val tablesUpdatedCorrectlyList = mutableListOf<TablesVersionTypes>()

            // A copy, so adding the linked tables below leaves parameters.tablesToUpdate
            // untouched.
            val tablesToSync = parameters.tablesToUpdate.toMutableList()

            // Devices, inputs and outputs depend on each other, so they are always synced together
            if (tablesToSync.contains(DEVICE) || tablesToSync.contains(OUTPUT) || tablesToSync.contains(INPUT)) {
                // This may add duplicates; distinct below removes them.
                tablesToSync.add(DEVICE)
                tablesToSync.add(INPUT)
                tablesToSync.add(OUTPUT)
            }

            // Order follows the enum declaration, not the request: a request of [OUTPUT] becomes
            // [OUTPUT, DEVICE, INPUT, OUTPUT], then distinct gives three entries, then ordinal
            // sorting fixes their order.
            tablesToSync.distinct().sortedBy { it.ordinal }.forEach {
                when (it) {
                    DEVICE -> {
                        // Captured in the first step so the later steps can read the sensor,
                        // remote-control and automation pairs; a missing pair falls back to empty
                        // lists.
                        var deviceListPair: Triple<Pair<List<Sensor>, List<Sensor>>, Pair<List<RemoteControl>, List<RemoteControl>>, Pair<List<Automation>, List<Automation>>>? = null
                        // Sensors, then remote controls, then automations (with the bidi flag
                        // true) are synced strictly in sequence, each step starting only after the
                        // previous Single succeeds.
                        singleList.add(deviceRepository.checkAccessoryTablesWithDao(parameters.username, homeCloudId, parameters.accessoryMacAddress)
                                .concatMap {
                                    deviceListPair = it
                                    sensorRepository.syncDeviceSensorOnCloud(parameters.username, homeCloudId, parameters.accessoryMacAddress, deviceListPair?.first?.first
                                            ?: listOf(), deviceListPair?.first?.second
                                            ?: listOf())
                                }
                                .concatMap {
                                    remoteControlRepository.syncDeviceRemoteOnCloud(parameters.username, homeCloudId, parameters.accessoryMacAddress, deviceListPair?.second?.first
                                            ?: listOf(), deviceListPair?.second?.second
                                            ?: listOf())
                                }
                                .concatMap {
                                    automationRepository.syncAutomationOnCloud(parameters.username, homeCloudId, parameters.accessoryMacAddress, true, deviceListPair?.third?.first
                                            ?: listOf(), deviceListPair?.third?.second
                                            ?: listOf())
                                }.doOnSuccess { _ ->
                                    tablesUpdatedCorrectlyList.add(DEVICE)
                                }.toObservable())
                    }
                    RULES -> {
                        // When both lists in the pair are empty, the pair is wrapped with toSingle
                        // and no cloud call is made, yet the table still counts as updated; the
                        // scene and input branches below follow the same rule.
                        singleList.add(ruleRepository.checkAccessoryTableRulesSync(parameters.username, homeCloudId, parameters.accessoryMacAddress, deviceType = Accessory.ProductType.CORE)
                                .concatMap { if (it.first.isEmpty() && it.second.isEmpty()) it.toSingle() else ruleRepository.syncRulesOnCloud(parameters.username, homeCloudId, parameters.accessoryMacAddress, it.first, it.second) }
                                .doOnSuccess { _ ->
                                    tablesUpdatedCorrectlyList.add(RULES)
                                }.toObservable())
                    }
                    SCENA_OUT -> {
                        singleList.add(sceneRepository.checkAccessoryTableScenesSync(parameters.username, homeCloudId, parameters.accessoryMacAddress)
                                .concatMap { if (it.first.isEmpty() && it.second.isEmpty()) it.toSingle() else sceneRepository.syncScenesOnCloud(parameters.username, homeCloudId, parameters.accessoryMacAddress, it.first, it.second) }
                                .doOnSuccess { _ ->
                                    tablesUpdatedCorrectlyList.add(SCENA_OUT)
                                }.toObservable())
                    }
                    INPUT -> {
                        singleList.add(inputRepository.checkAccessoryTablesWithDao(parameters.username, homeCloudId, parameters.accessoryMacAddress)
                                .concatMap { if (it.first.isEmpty() && it.second.isEmpty()) it.toSingle() else inputRepository.syncInputsOnCloud(parameters.username, homeCloudId, parameters.accessoryMacAddress, it.first, it.second) }
                                .doOnSuccess { _ ->
                                    tablesUpdatedCorrectlyList.add(INPUT)
                                }.toObservable())
                    }
                    OUTPUT -> {
                        // Shared between steps, because the table check in the later step needs
                        // the outputs read in the first step.
                        var outputList: List<Output> = mutableListOf()
                        singleList.add(outputRepository.getAutomationOutputsFromAccessory(parameters.username, homeCloudId, parameters.accessoryMacAddress).concatMap { outputList = it
                            // Automations built from the outputs are added to the cloud with
                            // isBidi false and nothing to delete, before the output tables are
                            // compared.
                            val automationPairs = outputRepository.buildMonoAutomationFromAccessoryOutputs(parameters.username, homeCloudId, parameters.accessoryMacAddress, outputList)
                            automationRepository.syncAutomationOnCloud(parameters.username, homeCloudId, parameters.accessoryMacAddress, isBidi = false, automationsToAdd = automationPairs, automationsToDelete = listOf())
                        }.concatMap {
                            outputRepository.checkAccessoryTablesWithDao(parameters.username, homeCloudId, parameters.accessoryMacAddress, outputList)
                        }.concatMap {
                            if (it.first.isEmpty() && it.second.isEmpty()) it.toSingle() else outputRepository.syncOutputsOnCloud(parameters.username, homeCloudId, parameters.accessoryMacAddress, it.first, it.second)
                        }.doOnSuccess { _ ->
                            tablesUpdatedCorrectlyList.add(OUTPUT)
                        }.toObservable())
                    }
                    else -> {
                        // Other table types build no stream; return@forEach only skips to the next
                        // entry.
                        return@forEach
                    }
                }
            }
            // Errors are held back until every stream has run, so a failed table is simply left
            // out of tablesUpdatedCorrectlyList; doFinally runs after both completion and error.
            Observable.concatDelayError(singleList).doFinally {
                // Partial success still ends in Success: if RULES fails but DEVICE succeeds, only
                // DEVICE's version is updated and Success is posted.
                if (tablesUpdatedCorrectlyList.isNotEmpty()) {
                    // The version update is given homeId as a String, while the repositories above
                    // were given the home's cloud id.
                    updateCloudCoreTablesVersionFromAccessoryUseCase(parameters.username, parameters.homeId.toString(), tablesUpdatedCorrectlyList).subscribe({
                        result.postValue(Result.Success(Unit))
                    }, { throwable ->
                        if (throwable is Exception) {
                            result.postValue(Result.Error(throwable))
                        }
                    })
                } else {
                    // Also reached when no stream was built at all, for example when only
                    // unhandled table types were requested: the empty concat completes at once.
                    result.postValue(Result.Error(GenericSyncException()))
                }
            }.subscribe({ _ ->
            }, {
                // Stream errors are only logged here; the outcome reaches result through
                // doFinally.
                if (it is Exception) {
                    Timber.w("Error during CORE sync process: ${it.localizedMessage}")
                }
            })

        } catch (e: Exception) {
            // Catches only failures thrown while the home is looked up or the chains are built;
            // errors inside the streams go to the subscribe error handler instead.
            result.postValue(Result.Error(e))
        }
    }
}
