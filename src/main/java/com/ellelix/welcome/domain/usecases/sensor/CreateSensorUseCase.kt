/*
 * Creates a sensor on the cloud, saves its inputs against the new sensor's cloud ID, and bumps the
 * accessory's DEVICE and INPUT table versions. Progress and outcome go through the mediator
 * result. Sensor creation and the input save are joined with flatMap into one observable, and the
 * version update is a second one. Observable.concat subscribes to them in list order, so the
 * version update starts only after the sensor and inputs are saved.
 */
package com.ellelix.welcome.domain.usecases.sensor

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.delayFourSeconds
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class CreateSensorUseCase(
    private val sensorRepository: SensorRepository,
    private val inputRepository: InputRepository,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase,
) : MediatorUseCase<CreateSensorUseCaseParameters, Unit>() {
    override suspend fun execute(parameters: CreateSensorUseCaseParameters) {
        result.postValue(Result.Loading)
        try {
            // The order of additions to this list sets the order in which concat runs the steps.
            val observablesList: MutableList<Observable<out Any>> = mutableListOf()
            // The input save needs the created sensor's cloudId, parsed as Int; a null or
            // non-numeric cloudId is passed as null. The save is then wrapped with
            // delayFourSeconds.
            val saveSensorOnCloudObs = sensorRepository.createNewSensor(
                parameters.username,
                parameters.accessoryMacAddress,
                parameters.ambientId,
                parameters.desc,
                parameters.iconId,
                parameters.info,
                parameters.manuf,
                parameters.notify,
                parameters.prod,
                parameters.protocol,
                parameters.sensorId,
                parameters.status,
                parameters.type,
                parameters.version
            ).flatMap { sensorSaved ->
                inputRepository.saveSensorInputsOnCloud(
                    parameters.username,
                    parameters.accessoryMacAddress,
                    parameters.inputList,
                    sensorSaved.cloudId?.toIntOrNull()
                ).delayFourSeconds()
            }.toObservable()

            observablesList.add(saveSensorOnCloudObs)
            observablesList.add(
                updateCloudCoreTablesVersionFromAccessoryUseCase(
                    parameters.username,
                    parameters.homeId,
                    listOf(TablesVersionTypes.DEVICE, TablesVersionTypes.INPUT)
                ).toObservable()
            )

            // The delay equals the list size in seconds, here 2, and shifts each emission by that
            // amount; Observable.delay with this signature does not delay an error.
            Observable.concat(observablesList).delay(observablesList.count().toLong(), TimeUnit.SECONDS).handleObservableSubscribe(result)

        } catch (e: Exception) {
            // Exceptions thrown synchronously while building the observables are logged and posted
            // as Result.Error.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }

}
