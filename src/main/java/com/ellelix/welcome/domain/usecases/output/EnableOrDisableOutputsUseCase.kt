/*
 * Applies a batch of output enable and disable changes on the core and on the cloud, then updates
 * the OUTPUT tables version. Both lists are merged into one list that goes to each repository
 * call, so the repository gets no separate sign of which list an output came from. The three steps
 * run strictly in sequence through concat, and the combined stream is delayed before it is handed
 * to handleObservableSubscribe with the inherited result.
 */
package com.ellelix.welcome.domain.usecases.output

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Output

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class EnableOrDisableOutputsUseCase(
    private val outputRepository: OutputRepository,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : MediatorUseCase<EnableOrDisableOutputsParameters, Unit>() {

    override suspend fun execute(parameters: EnableOrDisableOutputsParameters) {
        result.postValue(Result.Loading)

        try {
            val observablesList = mutableListOf<Observable<*>>()

            val outputsList = arrayListOf<Output>()
            outputsList.addAll(parameters.enableOutputList)
            // Enabled outputs come first, then disabled ones; an output present in both lists is
            // passed twice.
            outputsList.addAll(parameters.disableOutputList)

            observablesList.add(
                outputRepository.enableOrDisableOutputsOnCore(
                    parameters.username,
                    parameters.accessoryMacAddress,
                    outputsList
                ).toObservable()
            )

            observablesList.add(
                outputRepository.enableOrDisableOutputsOnCloud(
                    parameters.username,
                    parameters.accessoryMacAddress,
                    outputsList
                ).toObservable()
            )

            observablesList.add(
                updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(
                    parameters.username,
                    parameters.homeId,
                    mutableListOf(TablesVersionTypes.OUTPUT)
                ).toObservable()
            )

            // The delay equals the number of steps in seconds, here 3, and shifts each emission of
            // the concatenated stream by that amount.
            val concatObservable = Observable.concat(observablesList).delay(
                observablesList.size.toLong(),
                TimeUnit.SECONDS
            )
            concatObservable.handleObservableSubscribe(result)

        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
