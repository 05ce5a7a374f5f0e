/*
 * Deletes one output and then updates the cloud core tables version for the OUTPUT table,
 * reporting progress through the inherited result. The repository deletion and the version update
 * are each turned into an observable and concatenated, so the version update starts only after the
 * deletion completes. The combined stream is handed to handleObservableSubscribe together with
 * result.
 */
package com.ellelix.welcome.domain.usecases.output

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class DeleteOutputUseCase(
    private val outputRepository: OutputRepository,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : MediatorUseCase<DeleteOutputUseCaseParams, Unit>() {

    override suspend fun execute(parameters: DeleteOutputUseCaseParams) {
        // Loading is posted before any work, so observers see progress even when building the
        // chain fails.
        result.postValue(Result.Loading)

        val observablesList = mutableListOf<Observable<*>>()
        val tableVersionTypesList = mutableListOf(TablesVersionTypes.OUTPUT)

        try {
            observablesList.add(
                outputRepository.deleteOutputEverywhere(
                    parameters.username,
                    parameters.accessoryMacAddress,
                    parameters.outputIdOnAccessory,
                    parameters.outputIdOnCloud,
                    parameters.output
                ).toObservable()
            )

            observablesList.add(
                updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(
                    parameters.username,
                    parameters.homeId,
                    tableVersionTypesList
                ).toObservable()
            )

            // concat subscribes to the sources one after another; if the deletion signals an
            // error, the version update is never subscribed.
            val concatObservable = Observable.concat(observablesList)

            concatObservable.handleObservableSubscribe(result)

        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
