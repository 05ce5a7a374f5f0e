/*
 * Turns a push-notification flag change for a home's devices into one sequential chain of
 * requests, and reports the outcome through the inherited result. The core-wide write and the
 * cloud device-table version update come first. One cloud-and-local update per device follows,
 * chosen by the device's type. The chain is concatenated, delayed and handed to
 * handleObservableSubscribe, while any exception thrown during building is logged and posted as
 * Result.Error.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.data.mappers.toTableDeviceWriteRequest
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class DisableAllDevicePushNotificationsUseCase(
    private val automationRepository: AutomationRepository,
    private val remoteControlRepository: RemoteControlRepository,
    private val sensorRepository: SensorRepository,
    private val accessoryRepository: AccessoryRepository,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : MediatorUseCase<DisableAllDevicePushNotificationsParams, Unit>() {

    /**
     * Loading is posted before any work, so observers see progress even when building the chain
     * fails at once.
     */
    override suspend fun execute(parameters: DisableAllDevicePushNotificationsParams) {
        result.postValue(Result.Loading)
        try {
            val observableList = mutableListOf<Observable<out Any>>()

            // The core gets the whole device list as one write request keyed by the cloud home id,
            // while the version update below uses the local homeId as a string.
            observableList.add(
                accessoryRepository.disableDevicesPushNotificationsOnCore(
                    parameters.username,
                    parameters.homeIdOnCloud,
                    parameters.devicesList.toTableDeviceWriteRequest(parameters.pushNotificationsEnabled)
                ).toObservable()
            )
            observableList.add(
                updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(
                    parameters.username,
                    parameters.homeId.toString(),
                    mutableListOf(TablesVersionTypes.DEVICE)
                ).toObservable()
            )
            // Each device adds exactly one request. An unsupported type throws before the chain is
            // subscribed, and the catch turns it into Result.Error. The casts rely on deviceType
            // matching the concrete class, and a mismatch throws ClassCastException into the same
            // catch.
            parameters.devicesList.forEach { device ->
                when (device.deviceType) {
                    HomeEnvironmentDevice.Type.SENSOR -> {
                        observableList.add(
                            sensorRepository.disableSensorPushNotificationOnCloudAndDao(
                                parameters.username,
                                device as Sensor,
                                parameters.pushNotificationsEnabled
                            ).toObservable()
                        )
                    }
                    HomeEnvironmentDevice.Type.REMOTE_CONTROLLER -> {
                        observableList.add(
                            remoteControlRepository.disableRemoteControlPushNotificationOnCloudAndDao(
                                device as RemoteControl,
                                parameters.pushNotificationsEnabled
                            ).toObservable()
                        )
                    }
                    HomeEnvironmentDevice.Type.AUTOMATION -> {
                        observableList.add(
                            automationRepository.disableAutomatonPushNotificationOnCloudAndDao(
                                device as Automation,
                                parameters.pushNotificationsEnabled
                            ).toObservable()
                        )
                    }
                    else -> throw EnableDevicePushNotificationsException()
                }
            }

            // concat subscribes to each source only after the previous one completes, so an error
            // stops the rest. The delay grows with the source count: one device gives three
            // sources, so emissions are shifted by three seconds.
            val observable = Observable.concat(observableList)
                .delay(observableList.size.toLong(), TimeUnit.SECONDS)
            observable.handleObservableSubscribe(result)

        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }

    }
}
