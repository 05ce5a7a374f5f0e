/*
 * Enables or disables push notifications for one device of a home, choosing the repository by
 * device type and producing its Single. The home is resolved first to get its cloud ID. execute
 * passes that Single to handleSubscribe together with the mediator result, while invoke returns it
 * directly, so the caller must handle the declared exception.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class EnableDevicePushNotificationsUseCase(
        private val getHomeUseCase: GetHomeUseCase,
        private val automationRepository: AutomationRepository,
        private val sensorRepository: SensorRepository,
        private val remoteControlRepository: RemoteControlRepository
) : MediatorUseCase<EnableDevicePushNotificationsParams, Unit>() {

    override suspend fun execute(parameters: EnableDevicePushNotificationsParams) {
        // Any exception thrown while building the Single is logged and posted as Error instead of
        // propagating, such as an unknown home, an unsupported device type or a failed cast.
        result.postValue(Result.Loading)
        try {
            launchEnablePushNotifications(parameters).handleSubscribe(result)
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }

    @Throws(EnableDevicePushNotificationsException::class)
    operator fun invoke(parameters: EnableDevicePushNotificationsParams): Single<Any> {
        return launchEnablePushNotifications(parameters)
    }

    @Throws(EnableDevicePushNotificationsException::class)
    private fun launchEnablePushNotifications(parameters: EnableDevicePushNotificationsParams): Single<Any> {
        val home = getHomeUseCase(parameters.username, parameters.homeId.toInt())
        // A missing home, or a home without a cloud ID, stops the call before any repository is
        // reached.
        val homeID = home?.cloudID ?: throw EnableDevicePushNotificationsException()

        val single: Single<Any>? = when (parameters.device.deviceType) {
            HomeEnvironmentDevice.Type.AUTOMATION -> {
                // The cast relies on deviceType matching the object's class, and a mismatch throws
                // ClassCastException, which execute reports as Error. Only bidirectional
                // automations go to the repository. Others succeed at once with the unchanged
                // device.
                if ((parameters.device as Automation).isBidirectional) {
                    automationRepository.enableAutomatonPushNotification(parameters.username, homeID, parameters.device, parameters.pushNotificationsEnabled)
                } else {
                    Single.just(parameters.device)
                }
            }
            HomeEnvironmentDevice.Type.SENSOR -> {
                sensorRepository.enableSensorPushNotification(parameters.username, homeID, parameters.device as Sensor, parameters.pushNotificationsEnabled)
            }
            HomeEnvironmentDevice.Type.REMOTE_CONTROLLER -> {
                remoteControlRepository.enableRemoteControlPushNotification(parameters.username, homeID, parameters.device as RemoteControl, parameters.pushNotificationsEnabled)
            }
            else -> throw EnableDevicePushNotificationsException()
        }

        // A null from any branch is turned into the same exception as an unsupported device type.
        if (single == null) {
            throw EnableDevicePushNotificationsException()
        } else {
            return single
        }
    }
}
