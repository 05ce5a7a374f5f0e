/*
 * Turns a Wi-Fi accessory LogsResponse into a list of user notifications by calling the Wi-Fi
 * mapping extension with the home, accessory MAC address and username captured at construction. It
 * then wraps the result in a Single for use in flatMap.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_wifi_accessory.communication.response.LogsResponse
import com.ellelix.welcome.data.mappers.mapLogsResponseToAccessoryWiFiUserNotifications
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.notifications.UserNotifications
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class WiFiAccessoryLogsToNotifications(
    private val home: Home,
    private val accessoryMacAddress: String,
    private val username: String,
):
    Function<LogsResponse, SingleSource<out List<UserNotifications>>> {
    override fun apply(
        logResponse: LogsResponse
    ): SingleSource<out List<UserNotifications>> {
        // The mapping runs eagerly inside apply, so any exception it throws surfaces through
        // flatMap's error path rather than as an emitted list.
        val notificationResponse = logResponse
            .mapLogsResponseToAccessoryWiFiUserNotifications(
                home,
                accessoryMacAddress,
                username
            )
        return notificationResponse.toSingle()
    }
}
