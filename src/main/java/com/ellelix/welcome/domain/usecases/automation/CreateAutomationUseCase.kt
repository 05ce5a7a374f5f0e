/*
 * Creates an automation on the cloud for one accessory, links its matching outputs and then
 * refreshes the cloud table versions. execute builds one Rx chain. It loads the core connection by
 * MAC address, reads the output and device tables, creates the automation, takes its id, adds the
 * outputs and stores the returned outputs locally. Local variables captured by the lambdas carry
 * values from one stage to a later one. The chain is concatenated ahead of the table-version
 * update, and the combined stream is reported through the inherited result.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.quaronia.sdk.web.api.enumeration.Status
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.util.CoreConstants.ManufacturerProtocolType
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.utils.buildEmptyString
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Returns no value; progress and outcome are posted to the inherited result instead.
 */
class CreateAutomationUseCase(
    private val accessoryRepository: AccessoryRepository,
    private val automationRepository: AutomationRepository,
    private val outputRepository: OutputRepository,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : MediatorUseCase<CreateAutomationUseCaseParameters, Unit>() {

    /**
     * The try/catch only covers building the chain. Errors raised once the chain runs travel as Rx
     * errors to handleObservableSubscribe instead.
     */
    override suspend fun execute(parameters: CreateAutomationUseCaseParameters) {
        result.postValue(Result.Loading)
        try {
            val listOfOutputsToAddOnCloud = mutableListOf<Output>()
            // These are the two tables this use case reads, so they are the ones whose versions
            // are updated at the end.
            val outputObjectTypeList =
                mutableListOf(TablesVersionTypes.DEVICE, TablesVersionTypes.OUTPUT)
            var coreProtocol: CoreProtocol? = null
            // Stays NHK_MONO when no device's description equals the automation name.
            var automationProtocolType = Automation.Protocol.NHK_MONO
            var automationMainOutputProtocol: String? = null
            var automationMainOutputDeviceId: String? = null
            // Filled only after the cloud returns an id, and read by the add-outputs stage.
            var automationCloudId = buildEmptyString()

            val requestObservable: MutableList<Observable<*>> = mutableListOf()

            // A failure to load the connection is logged here and travels down the chain.
            val addAutomationObservable = accessoryRepository
                .loadCoreConnectionFromMacAddress(
                    parameters.username,
                    parameters.accessoryMacAddress
                )
                .doOnError { Timber.w(it) }
                .flatMap { activeCoreProtocol ->
                    coreProtocol = activeCoreProtocol
                    // The connection is kept so the device-table stage can reuse it.
                    activeCoreProtocol.tableOutputRead()
                }
                .flatMap { tableOutputReadResponse ->
                    listOfOutputsToAddOnCloud.clear()
                    // Clearing first keeps the list from piling up if the chain runs again. Only
                    // outputs whose description equals the automation name are kept: with outputs
                    // "Gate" and "Garage" and name "Gate", one is kept. A missing table or output
                    // list gives an empty list.
                    listOfOutputsToAddOnCloud += tableOutputReadResponse.table?.outputs?.filter { output ->
                        output.description == parameters.automationName
                    } ?: mutableListOf()
                    // The response passes on unchanged; this stage only fills the list.
                    Single.just(tableOutputReadResponse)
                }
                .flatMap { tableOutputReadResponse ->
                    coreProtocol?.tableDeviceRead()
                        ?.doOnSuccess { tableDeviceReadResponse ->
                            tableDeviceReadResponse.table?.devices?.find { device ->
                                device.description == parameters.automationName
                            }?.apply {
                                // find takes the first matching device. A device without an id
                                // leaves the main device id null.
                                automationMainOutputDeviceId = this.id?.toString()
                                automationMainOutputProtocol =
                                    this.protocol ?: ManufacturerProtocolType.UNKNOWN.name
                                // Only NICE_BIDI_PLN2PLUS maps to NHK_BIDI. Every other protocol,
                                // including a missing one read as UNKNOWN, maps to NHK_MONO.
                                automationProtocolType =
                                    ManufacturerProtocolType.findRadioProtocolType(
                                        this.protocol ?: ManufacturerProtocolType.UNKNOWN.name
                                    ).run {
                                        if (this == ManufacturerProtocolType.NICE_BIDI_PLN2PLUS) {
                                            Automation.Protocol.NHK_BIDI
                                        } else {
                                            Automation.Protocol.NHK_MONO
                                        }
                                    }
                            }
                        } ?: Single.just(tableOutputReadResponse)
                }
                .flatMap {
                    // The automation name is passed twice, and the main device id may still be
                    // null here.
                    automationRepository.createNewAutomation(
                        parameters.username,
                        parameters.automationName,
                        parameters.accessoryMacAddress,
                        parameters.currentEnvironment.first,
                        parameters.homeIdOnCloud,
                        parameters.currentEnvironment.second,
                        null,
                        parameters.automationTypeCloudValue,
                        parameters.automationName,
                        automationMainOutputDeviceId,
                        parameters.automationIcon,
                        null,
                        null,
                        false,
                        null,
                        automationProtocolType,
                        Status.ACTIVE.name,
                        buildEmptyString(),
                        null
                    )
                }
                .flatMap { response ->
                    val createdId = response.body()?.ambientAutomation?.id
                    // A missing body or id turns into an error. The error ends this chain, and
                    // concat then never starts the version update.
                    if (createdId == null) {
                        Single.error<String>(Exception("Automation creation returned no id"))
                    } else {
                        // Kept as a string because the add-outputs stage expects one.
                        automationCloudId = createdId.toString()
                        Single.just(automationCloudId)
                    }
                }
                .flatMap {
                    // Sends the outputs gathered from the output table; the list may be empty.
                    automationRepository.addAutomationOutputs(
                        outputs = listOfOutputsToAddOnCloud,
                        username = parameters.username,
                        accessoryMacAddress = parameters.accessoryMacAddress,
                        automationId = automationCloudId,
                        automationName =  parameters.automationName
                    )
                        .doOnSuccess {
                            // A missing body or output list just skips the local store, without
                            // raising an error.
                            it.body()?.outputs?.run {
                                outputRepository.addFromCloud(
                                    cloudOutputList = this,
                                    username = parameters.username
                                )
                            }
                        }
                }.toObservable()
            // Added first so it runs before the version update.
            requestObservable += addAutomationObservable
            val updateCloudCoreTablesVersionObservable =
                updateCloudCoreTablesVersionFromAccessoryUseCase(
                    parameters.username, parameters.homeIdOnDao, outputObjectTypeList.toList()
                ).toObservable()
            requestObservable += updateCloudCoreTablesVersionObservable

            // concat subscribes to each source in turn, so table versions are updated only after
            // the automation and its outputs succeed.
            Observable.concat(requestObservable).handleObservableSubscribe(result)
        } catch (e: Exception) {
            Timber.w(e)
            // Exceptions thrown while building the chain are reported the same way as failures in
            // the stream.
            result.postValue(Result.Error(e))
        }
    }
}
