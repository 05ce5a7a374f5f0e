/*
 * Updates a sensor by queuing follow-up steps that run in order: the push-notification setting,
 * the sensor update on CORE, a DEVICE and INPUT table-version bump, and finally the cloud update.
 * The cloud update is queued only when the sensor's cloudId parses as a Long. Progress starts as
 * Loading and results or errors go through the inherited result.
 */
package com.ellelix.welcome.domain.usecases.sensor

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.accessory.EnableDevicePushNotificationsParams
import com.ellelix.welcome.domain.usecases.accessory.EnableDevicePushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * UseCase used for update a Sensor
 */
class UpdateSensorUseCase @Inject constructor(
        private val sensorRepository: SensorRepository,
        private val enableDevicePushNotificationsUseCase: EnableDevicePushNotificationsUseCase,
        private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : MediatorUseCase<UpdateSensorUseCaseParameters, Unit>() {

    public override suspend fun execute(parameters: UpdateSensorUseCaseParameters) {
        result.postValue(Result.Loading)
        try {
            val observables = mutableListOf<Observable<out Any>>()

            //enable PushNotifications on CORE
            observables.add(enableDevicePushNotificationsUseCase.invoke(EnableDevicePushNotificationsParams(parameters.username, parameters.homeId, parameters.sensor, parameters.enablePushNotifications)).toObservable())

            // Only this CORE update takes homeIdOnCloud; the push-notification and table-version
            // calls take homeId instead.
            observables.add(sensorRepository.updateSensorOnCORE(parameters.username, parameters.homeIdOnCloud, parameters.sensor).toObservable())

            val table = mutableListOf(TablesVersionTypes.DEVICE, TablesVersionTypes.INPUT)
            observables.add(updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(parameters.username, parameters.homeId, table).toObservable())

            // A null or non-numeric cloudId, such as "abc", skips the cloud update without error
            // while the other steps still run.
            parameters.sensor.cloudId?.let {id ->
                id.toLongOrNull()?.let { idLong ->
                    observables.add(sensorRepository.updateSensorOnCloud(parameters.sensor, idLong).toObservable())
                }
            }

            //run all in sequence, delayed by one second per operation
            Observable.concat(observables).delay(observables.size.toLong(), TimeUnit.SECONDS).handleObservableSubscribe(result)
        } catch (e: Exception) {
            // Only exceptions thrown while building the list are caught here; failures emitted by
            // the observables reach result through handleObservableSubscribe.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
