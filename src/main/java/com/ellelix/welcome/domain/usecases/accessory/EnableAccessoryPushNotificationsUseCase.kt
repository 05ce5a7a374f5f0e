/*
 * Switches push notifications for a whole accessory, which is either a home core reached through
 * its cloud id or a Wi-Fi accessory addressed by MAC. execute posts Loading, builds the matching
 * Single and passes it to handleSubscribe. It posts Result.Error for any exception raised while
 * building. invoke builds the same Single without subscribing and leaves subscription and error
 * handling to the caller.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.exceptions.EnablePushNotificationsException
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class EnableAccessoryPushNotificationsUseCase(
    private val accessoryRepository: AccessoryRepository,
    private val getHomeUseCase: GetHomeUseCase
) : MediatorUseCase<EnableAccessoryPushNotificationsParams, Unit>() {


    override suspend fun execute(parameters: EnableAccessoryPushNotificationsParams) {
        result.postValue(Result.Loading)
        try {
            when (parameters) {
                is EnableAccessoryPushNotificationsParams.CoreAccessoryParams -> {
                    launchCorePushNotifications(parameters).handleSubscribe(result)
                }
                is EnableAccessoryPushNotificationsParams.WiFiAccessoryParams -> {
                    launchWiFiAccessoryPushNotifications(parameters).handleSubscribe(result)
                }
            }
        } catch (e: Exception) {
            // Only the exception's localized message is logged, not its stack trace.
            Timber.w(e.localizedMessage)
            result.postValue(Result.Error(e))
        }
    }

    /**
     * Exceptions thrown while building, such as a missing home cloud id or a non-numeric homeId,
     * reach the caller directly here instead of becoming Result.Error.
     */
    @Throws(EnablePushNotificationsException::class)
    operator fun invoke(parameters: EnableAccessoryPushNotificationsParams): Single<Any> {
        return when (parameters) {
            is EnableAccessoryPushNotificationsParams.CoreAccessoryParams -> {
                launchCorePushNotifications(parameters)
            }
            is EnableAccessoryPushNotificationsParams.WiFiAccessoryParams -> {
                launchWiFiAccessoryPushNotifications(parameters)
            }
        }
    }

    @Throws(EnablePushNotificationsException::class)
    private fun launchCorePushNotifications(parameters: EnableAccessoryPushNotificationsParams.CoreAccessoryParams): Single<Any> {
        // homeId must parse as an Int, or toInt throws NumberFormatException. Both the returned
        // home and its cloudID may be null.
        val homeCloudId = getHomeUseCase.invoke(
            parameters.username,
            parameters.homeId.toInt()
        )?.cloudID
        // A null cloud id throws EnablePushNotificationsException synchronously, before any Single
        // is returned.
        return homeCloudId?.let {
            accessoryRepository.enableCorePushNotifications(
                parameters.username,
                it,
                parameters.pushNotificationsEnabled
            )
        } ?: throw EnablePushNotificationsException()
    }

    @Throws(EnablePushNotificationsException::class)
    private fun launchWiFiAccessoryPushNotifications(parameters: EnableAccessoryPushNotificationsParams.WiFiAccessoryParams): Single<Any> {
        return accessoryRepository.enableWiFiAccessoryPushNotifications(
            parameters.username,
            parameters.accessoryMacAddress,
            parameters.pushNotificationsEnabled
        )
    }
}
