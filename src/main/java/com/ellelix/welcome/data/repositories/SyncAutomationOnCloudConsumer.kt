package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.SyncAutomationCloudResponse
import com.ellelix.welcome.data.mappers.deleteLinkedFavouriteFromDAO
import com.ellelix.welcome.presentation.entity.Automation

import io.reactivex.rxjava3.functions.Consumer

import retrofit2.Response

/**
 * Applies a cloud sync: deletes the given automations locally, then stores the automations
 * returned by the cloud.
 */
class SyncAutomationOnCloudConsumer(
    private val automationsToDelete: List<Automation>,
    private val repository: AutomationRepositoryImpl,
    private val username: String,
    private val homeId: String
) : Consumer<Response<SyncAutomationCloudResponse>> {

    /**
     * Automations without a cloudId are skipped. Deletes run before addFromCloud, so removed rows
     * are gone before the cloud list is written. A response without a body or automations still
     * deletes but adds nothing.
     */
    override fun accept(syncAutomationsResponse: Response<SyncAutomationCloudResponse>) {

        // Delete the given automations from DB
        automationsToDelete.forEach { automation ->
            automation.cloudId?.let { automationCloudId ->

                // NHK : Need to delete outputs from DB first
                repository.outputRepository.getAutomationOutputs(automationCloudId).also { outputs ->
                    repository.outputRepository.deleteLocalAutomationOutputs(outputs)
                }

                // NHK : Need to delete inputs from DB
                repository.inputRepository.getAutomationInputs(automationCloudId).also { inputs ->
                    repository.inputRepository.deleteLocalInputs(inputs)
                }

                // NHK: Remove linked automation favourites from DB
                automation.deleteLinkedFavouriteFromDAO(username = username, automationCloudId = automationCloudId)

                // NHK : Need to delete automation from DB
                repository.getAutomationFromCloudId(automationCloudId)?.also { automation ->
                    repository.deleteFromDB(automation)
                }
            }
        }

        // Update DB with Configurator data from Cloud Entity
        syncAutomationsResponse.body()?.automations?.let { automations -> repository.addFromCloud(automations, username, homeId) }
    }

}
