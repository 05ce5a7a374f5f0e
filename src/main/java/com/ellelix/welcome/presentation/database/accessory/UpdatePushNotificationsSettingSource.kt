/*
 * Rx mapping step that builds a push notification preference request from the stored credentials
 * and returns the single that sends it through the repository's API service. The Unit input only
 * starts the call. It throws EnablePushNotificationsException if the cloud ID is not an integer or
 * the service returns null.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.quaronia.sdk.web.api.request.UpdateNotificationPreferenceRequest
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.welcome.domain.exceptions.EnablePushNotificationsException
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class UpdatePushNotificationsSettingSource(
    private val credentials: NhkCredentials,
    private val pushNotificationsEnabled: Boolean,
    private val repository: AccessoryRepository) : Function<Unit, SingleSource<*>> {
    @Throws(EnablePushNotificationsException::class)
    override fun apply(unit: Unit): SingleSource<*> {
        // A cloud ID such as "12a" gives null from toIntOrNull, so the step stops before any
        // request is built.
        val accessoryId = credentials.cloudID.toIntOrNull()
            ?: throw EnablePushNotificationsException()
        // A missing username is sent as an empty string instead of failing.
        val nhkUserId = credentials.nhkUsername.orEmpty()
        val updateNotificationRequest =
            UpdateNotificationPreferenceRequest(nhkUserId, pushNotificationsEnabled, true, accessoryId)
        return repository.nhkApiService.updateNotificationPreference(updateNotificationRequest)
            ?: throw EnablePushNotificationsException()
    }

}
