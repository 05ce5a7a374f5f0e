/*
 * Reports whether push notifications are enabled for an accessory by reading the notify flag from
 * the user's stored device credentials.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.domain.repositories.UserRepository

class CheckPushNotificationsForAccessoryEnabledUseCase(
    private val nhkCredentialsRepository: NhkCredentialsRepository,
    private val userRepository: UserRepository
) {
    /**
     * Any missing link, such as no sessionID, no credentials or a null notify, yields false
     * through orFalse.
     */
    operator fun invoke(username: String, accessoryMacAddress: String): Boolean =
        userRepository.getUserFromDB(username).sessionID?.let { sessionID ->
            nhkCredentialsRepository.getDeviceCredentialsForAccessory(
                username,
                sessionID,
                accessoryMacAddress
            )?.notify.orFalse()
        }.orFalse()
}
