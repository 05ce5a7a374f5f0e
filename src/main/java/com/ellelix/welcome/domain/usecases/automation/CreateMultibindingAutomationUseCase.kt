/*
 * Builds one cloud chain per device in the core device list: it creates an automation, attaches
 * that device's outputs and stores the returned outputs locally, then saves that device's inputs
 * on the cloud if it has any. These chains are collected in device-list order, and a refresh of
 * the device, input and output tables versions from the accessory is added last. Everything is
 * joined with Observable.concat, so each source is subscribed only after the one before it
 * completes. Progress goes to the inherited result: Loading first, then whatever
 * handleObservableSubscribe posts, or an Error if building the chains throws.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.quaronia.sdk.web.api.enumeration.Status
import com.ellelix.welcome.data.mappers.buildDefaultAutomationName
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.utils.buildEmptyString
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class CreateMultibindingAutomationUseCase(
    private val automationRepository: AutomationRepository,
    private val outputRepository: OutputRepository,
    private val inputRepository: InputRepository,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : MediatorUseCase<CreateMultibindingAutomationUseCaseParameters, Unit>() {

    override suspend fun execute(parameters: CreateMultibindingAutomationUseCaseParameters) {
        // Posted before any chain is built, so observers see Loading even if construction fails
        // right after.
        result.postValue(Result.Loading)
        try {
            val automationObservables = mutableListOf<Observable<out Any>>()
            for ((index, nhkDevice) in parameters.nhkDeviceListFromCore.withIndex()) {
                // A null device or a null description falls back to buildDefaultAutomationName
                // with the type description and the device's position.
                val automationName = nhkDevice?.description ?: buildDefaultAutomationName(parameters.automationTypeDescription, index)
                // Null when the device or its id is null; the filters below then match only
                // entries whose device field is also null.
                val automationDeviceId = nhkDevice?.id?.toString()
                // Outputs are matched on indexDevice and inputs on device, giving each automation
                // only its own device's entries.
                val currentDeviceOutputList = parameters.nhkOutputListFromCore.filter { it.indexDevice == automationDeviceId }.toMutableList()
                val currentDeviceInputList = parameters.nhkInputListFromCore.filter { it.device == automationDeviceId }.toMutableList()

                val automationOnCloudObservable = automationRepository.createNewAutomation(
                    username = parameters.username,
                    name = automationName,
                    accessoryMacAddress = parameters.accessoryMacAddress,
                    ambientID = parameters.currentEnvironment.first,
                    automationModel = null,
                    homeID = parameters.homeIdOnCloud,
                    ambientName = parameters.currentEnvironment.second,
                    automationType = parameters.automationTypeCloudValue,
                    desc = automationName,
                    deviceID = automationDeviceId,
                    iconID = parameters.automationIcon,
                    info = null,
                    manuf = null,
                    notify = false,
                    prod = null,
                    protocol = Automation.Protocol.NHK_BIDI,
                    status = Status.ACTIVE.name,
                    type = buildEmptyString(),
                    version = null
                ).flatMap {
                    // A missing body or id ends the chain with an error.
                    val automationIdOnCloud = it.body()?.ambientAutomation?.id?.toString()
                        ?: throw IllegalStateException("Cloud response has no automation id")
                    // The outputs are bound to the just-created cloud automation id; a response
                    // without a body or outputs skips the local save.
                    automationRepository.addAutomationOutputs(
                        currentDeviceOutputList, parameters.username, parameters.accessoryMacAddress, automationIdOnCloud, automationName
                    ).doOnSuccess { response ->
                        response.body()?.outputs?.let { apiOutputList ->
                            outputRepository.addFromCloud(apiOutputList, parameters.username)
                        }
                    }
                }.flatMap {
                    // The outputs response is ignored here; only whether this device has inputs
                    // decides the next step.
                    if (currentDeviceInputList.isNotEmpty()) {
                        inputRepository.saveAutomationInputsOnCloud(
                            username = parameters.username,
                            accessoryMacAddress = parameters.accessoryMacAddress,
                            automationInputList = currentDeviceInputList
                        )
                    } else {
                        // Emitting the empty list still gives the chain one item and a normal
                        // completion, so concat moves on.
                        Single.just(currentDeviceInputList)
                    }
                }.toObservable()
                automationObservables.add(automationOnCloudObservable)
            }

            // Added after every device chain, so the version refresh starts only once all of them
            // have completed.
            val updateInputsOutputCloudTablesVersionObservable = updateCloudCoreTablesVersionFromAccessoryUseCase(
                parameters.username,
                parameters.homeIdOnDao,
                listOf(TablesVersionTypes.DEVICE, TablesVersionTypes.INPUT, TablesVersionTypes.OUTPUT)
            ).toObservable()
            automationObservables.add(updateInputsOutputCloudTablesVersionObservable)

            // If any source fails, concat stops there, and the later devices and the version
            // refresh are never subscribed.
            val concatAutomationObservables = Observable.concat(automationObservables)
            concatAutomationObservables.handleObservableSubscribe(result)
        } catch (e: Exception) {
            // This catches only exceptions thrown while the chains are built; errors inside the
            // streams, such as a missing cloud id, arrive through the subscription instead.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
