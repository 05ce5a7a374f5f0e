/*
 * Deletes a remote control from the cloud, together with any rules passed in, and then updates the
 * cloud table versions, reporting progress through the mediator result. execute first resolves the
 * home and its cloud ID. It then builds a list of observables in a fixed order and concatenates
 * them, so each step runs only after the previous one completes. The version update always covers
 * the device and input tables, and the rules table only when rules were deleted. Any exception
 * raised while building the chain is logged and posted as an Error.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class DeleteRemoteControlUseCase(
    private val remoteControlRepository: RemoteControlRepository,
    private val ruleRepository: RuleRepository,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase,
    private val getHomeUseCase: GetHomeUseCase
) : MediatorUseCase<DeleteRemoteControlUseCaseParams, Unit>() {
    override suspend fun execute(parameters: DeleteRemoteControlUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            // Holds the steps in the order they must run; concat subscribes to them one after
            // another.
            val listOfObs: ArrayList<Observable<out Any>> = arrayListOf()

            // If the home or its cloud ID is null, no deletion is attempted and an error is posted.
            (getHomeUseCase.invoke(parameters.username, parameters.homeId)
                ?: throw IllegalStateException("Home not found")).let { home ->
                (home.cloudID ?: throw IllegalStateException("Home has no cloud ID")).let { homeCloudId ->

                    listOfObs.add(
                        remoteControlRepository.deleteRemoteControl(
                            username = parameters.username,
                            homeIdOnCloud = homeCloudId,
                            remoteControl = parameters.remoteControlToDelete
                        ).toObservable()
                    )

                    // Each rule gets its own delete step, placed after the remote control
                    // deletion. An empty list adds no steps here.
                    parameters.rulesToDelete.forEach { ruleToDelete ->
                        listOfObs.add(
                            ruleRepository.deleteRule(
                                username = parameters.username,
                                homeId = homeCloudId,
                                rule = ruleToDelete
                            ).toObservable()
                        )
                    }

                    // The list is mutable because RULES is appended only when rules were deleted.
                    // For example, two rules to delete give DEVICE, INPUT, RULES, and none gives
                    // DEVICE, INPUT.
                    val typesTableVersionsToUpdate: MutableList<TablesVersionTypes> =
                        mutableListOf(
                            TablesVersionTypes.DEVICE,
                            TablesVersionTypes.INPUT
                        )

                    if (parameters.rulesToDelete.isNotEmpty()) {
                        typesTableVersionsToUpdate.add(TablesVersionTypes.RULES)
                    }


                    // This call receives the local homeId as a string, while the delete calls
                    // above receive the home's cloud ID.
                    val updateCloudRemoteControlVersionTableObservable =
                        updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(
                            username = parameters.username,
                            homeId = parameters.homeId.toString(),
                            tablesVersionType = typesTableVersionsToUpdate
                        ).toObservable()

                    // Added last, so the version update runs only after every delete step has
                    // completed. handleObservableSubscribe then posts the outcome to result.
                    listOfObs.add(updateCloudRemoteControlVersionTableObservable)
                    Observable.concat(listOfObs).handleObservableSubscribe(result)
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
