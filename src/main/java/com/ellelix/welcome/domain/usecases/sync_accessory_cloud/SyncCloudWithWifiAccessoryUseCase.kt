/*
 * Pushes a Wi-Fi accessory's data to the cloud copy of its home: after posting Loading it looks up
 * the home, and if a cloud ID exists it builds an ordered list of Observables. The list holds an
 * optional hardware-info update, an optional automation update and a rules check-and-sync step.
 * The concatenated stream is handed to handleObservableSubscribe together with result.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SyncCloudWithWifiAccessoryUseCase(
    private val getHomeUseCase: GetHomeUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    private val ruleRepository: RuleRepository,
    private val accessoryRepository: AccessoryRepository,
    private val automationRepository: AutomationRepository
) : MediatorUseCase<SyncCloudWithWifiAccessoryParameters, Unit>() {

    override suspend fun execute(parameters: SyncCloudWithWifiAccessoryParameters) {
        result.postValue(Result.Loading)

        try {
            // Order of insertion is the order of execution, because concat subscribes to each
            // source only after the previous one completes.
            val sourceList = ArrayList<Observable<Any>>()

            val home = getHomeUseCase(parameters.username, parameters.homeId.toInt())
            // If the home or its cloudID is null, nothing is subscribed and an error is posted
            // after Loading.
            if (home?.cloudID == null) result.postValue(Result.Error(IllegalStateException("Home cloud id not available")))
            home?.cloudID?.let { homeCloudId ->

                parameters.associatedAccessoryData?.let { accessoryParameters ->
                    sourceList.add(
                        accessoryRepository.updateAccessoryHardwareInfo(
                            parameters.accessoryMacAddress,
                            accessoryParameters.hardwareVersion,
                            accessoryParameters.timeZone,
                            accessoryParameters.timeDST,
                            accessoryParameters.serialNumber
                        ).toObservable()
                    )
                }

                // Added only when automation data is supplied; it follows the hardware-info step
                // when both are present.
                parameters.associatedAutomationData?.let { automationParameters ->
                    sourceList.add(
                        automationRepository.updateT4AutomationOnCloud(
                            automationParameters.automationIdOnCloud,
                            automationParameters.automationModel,
                            automationParameters.automationTypeToUpdate,
                            automationParameters.iconId,
                            automationParameters.deviceId,
                            automationParameters.prod,
                            automationParameters.info,
                            automationParameters.manuf,
                            automationParameters.description
                        ).toObservable()
                    )
                }

                // Always added once the home has a cloud ID, so rule syncing runs last;
                // checkDeviceTypeUseCase is called right away, while the list is built, not when
                // the stream runs.
                sourceList.add(
                    ruleRepository.checkAccessoryTableRulesSync(
                        parameters.username, homeCloudId,
                        parameters.accessoryMacAddress,
                        checkDeviceTypeUseCase(parameters.accessoryMacAddress)
                    ).flatMap {
                        // Both lists of the pair must be empty to skip the sync; for example, an
                        // empty first list and a second list with one item still calls
                        // syncRulesOnCloud with both.
                        if (it.first.isEmpty() && it.second.isEmpty()) Single.just(it) // to avoid unnecessary backend call
                        else ruleRepository.syncRulesOnCloud(
                            parameters.username, homeCloudId,
                            parameters.accessoryMacAddress, it.first, it.second
                        )
                    }.toObservable()
                )

                // An error from any source ends the concatenated stream, and sources after it are
                // never subscribed.
                val observable = Observable.concat(sourceList)

                observable.handleObservableSubscribe(result)
            }
        } catch (e: Exception) {
            // Only exceptions thrown while fetching the home or building the sources reach this
            // catch; failures emitted later by the streams go through handleObservableSubscribe.
            result.postValue(Result.Error(e))
        }
    }
}
