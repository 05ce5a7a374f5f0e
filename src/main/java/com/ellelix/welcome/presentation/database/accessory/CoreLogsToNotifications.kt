/*
 * Turns a core LogsResponse into a list of user notifications by calling the mapping extension
 * with the home, accessory MAC address and username captured at construction. It then wraps the
 * list in a Single so the step can be used in flatMap.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.communication.response.LogsResponse
import com.ellelix.welcome.data.mappers.mapLogsResponseToCoreUserNotifications
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.notifications.UserNotifications
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class CoreLogsToNotifications(
    private val home: Home,
    private val accessoryMacAddress: String,
    private val username: String,
):
    Function<LogsResponse, SingleSource<out List<UserNotifications>>> {
    override fun apply(
        logResponse: LogsResponse
    ): SingleSource<out List<UserNotifications>> {
        // The mapping runs synchronously inside apply; if it throws, RxJava's flatMap routes that
        // exception to the chain's error path instead of emitting a list.
        val notificationResponse = logResponse
            .mapLogsResponseToCoreUserNotifications(
                home,
                accessoryMacAddress,
                username
            )
        return notificationResponse.toSingle()
    }
}
