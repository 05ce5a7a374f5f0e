/*
 * Names which accessory to change: a home core given by homeId, or a Wi-Fi accessory given by its
 * MAC address. Both carry the username and the desired flag.
 */
package com.ellelix.welcome.domain.usecases.accessory

sealed class EnableAccessoryPushNotificationsParams {

    abstract val username: String
    abstract val pushNotificationsEnabled: Boolean

    data class CoreAccessoryParams(
        val homeId: String,
        override val username: String,
        override val pushNotificationsEnabled: Boolean
    ) : EnableAccessoryPushNotificationsParams()

    data class WiFiAccessoryParams(
        val accessoryMacAddress: String,
        override val username: String,
        override val pushNotificationsEnabled: Boolean
    ) : EnableAccessoryPushNotificationsParams()



}
