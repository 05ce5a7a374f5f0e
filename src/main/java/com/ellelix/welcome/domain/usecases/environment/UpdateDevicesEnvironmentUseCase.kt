/*
 * Moves each listed automation or sensor into the environment paired with it. The code reports
 * progress through the inherited result: it posts Loading first and then hands the combined stream
 * to handleObservableSubscribe. Each pair becomes one repository move call, and the calls are run
 * one after another.
 */
package com.ellelix.welcome.domain.usecases.environment

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Sensor
import io.reactivex.rxjava3.core.Observable

class UpdateDevicesEnvironmentUseCase(
    private val environmentRepository: EnvironmentRepository,
    private val sensorRepository: SensorRepository
) : MediatorUseCase<UpdateDevicesEnvironmentUseCasesParameters, Unit>() {
    override suspend fun execute(parameters: UpdateDevicesEnvironmentUseCasesParameters) {
        result.postValue(Result.Loading)
        try {
            val devicesEnvironmentObservableList = mutableListOf<Observable<Any>>()
            // Entries are skipped, with no call made, when the device is neither an Automation nor
            // a Sensor, or when its cloudId or the pair's first value does not parse as a Long.
            // For example, "12" parses to 12L, while "abc", "" or a null cloudId skips that entry.
            parameters.devicesList.forEach { entry ->
                when (entry.second.device) {
                    is Automation -> {
                        val idAutomation =
                                (entry.second.device as Automation).cloudId?.toLongOrNull()
                                        ?: return@forEach
                        val idEnvironment = entry.first.toLongOrNull() ?: return@forEach
                        val singleTask =
                                environmentRepository.moveAutomationToAnotherEnvironment(
                                        idAutomation,
                                        idEnvironment
                                )
                        devicesEnvironmentObservableList.add(singleTask.toObservable())
                    }

                    is Sensor -> {
                        val idSensor = (entry.second.device as Sensor).cloudId?.toLongOrNull()
                                ?: return@forEach
                        val idEnvironment = entry.first.toLongOrNull() ?: return@forEach
                        val singleTask =
                                sensorRepository.moveSensorToAnotherEnvironment(
                                        idSensor,
                                        idEnvironment
                                )
                        devicesEnvironmentObservableList.add(singleTask.toObservable())
                    }

                    else -> {}
                }
            }
            // concatDelayError subscribes to the moves one at a time, in list order. A failing
            // move does not stop the later ones; its error is emitted after all of them have run.
            // An empty list completes at once.
            Observable.concatDelayError(devicesEnvironmentObservableList)
                    .handleObservableSubscribe(result)
        } catch (e: Exception) {
            timber.log.Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
