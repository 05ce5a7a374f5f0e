/*
 * Pushes the Firebase Cloud Messaging token to the cloud record of the logged user's smart
 * devices. upsertPushNotificationToken deletes the current token, fetches a new one and passes it
 * to updatePushNotificationTokenOnCloud, which the messaging service also calls directly.
 * Repositories are resolved through Koin at call time, and the username comes from
 * MyNiceApplication.
 */
package com.ellelix.welcome.presentation.messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.data.utils.mapSmartDevicesLegality
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.presentation.MyNiceApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Updates the push notification token on the cloud for the logged user's smart devices
 * that have stored credentials and a different token.
 */
fun updatePushNotificationTokenOnCloud(pushNotificationToken: String) {
    // An anonymous KoinComponent lets this top-level function use by inject(); the repository is
    // resolved on first access.
    val smartDeviceRepository = object : KoinComponent {
        val smartDeviceRepository: SmartDeviceRepository by inject()
    }.smartDeviceRepository
    val nhkCredentialsRepository = object : KoinComponent {
        val nhkCredentialsRepository: NhkCredentialsRepository by inject()
    }.nhkCredentialsRepository
    val loginUser = MyNiceApplication.loggedUsername
    val allCloudSmartDevices = smartDeviceRepository.getAllUserSmartDevices(loginUser).orEmptyMutableList()
    val credentialsForUser = nhkCredentialsRepository.getAllCredentialsFromDB().filter { it.userID == loginUser }
    val filledAccounts = allCloudSmartDevices.mapSmartDevicesLegality(credentialsForUser.toMutableList())

    // Example: when pushing token A to credentialed devices holding A and B, only the B device is
    // updated, and ids that don't parse as Int are dropped.
    val smartDevicesToUpdatePush = filledAccounts
            .filter {
                it.hasCredentials && it.smartDevice.notificationToken != pushNotificationToken
            }
            .mapNotNull { it.smartDevice.id.toIntOrNull() }

    // Each update subscribes without waiting; the catch handles exceptions thrown while
    // subscribing, and the error callback handles failures the stream reports.
    smartDevicesToUpdatePush.forEach { smartDeviceId ->
        try {
            smartDeviceRepository.updateNotificationToken(loginUser, smartDeviceId, pushNotificationToken).subscribe({
                Timber.w("UPDATED NOTIFICATION TOKEN FOR SMART DEVICE $smartDeviceId")
            }, {
                Timber.e("FAILED TO UPDATE NOTIFICATION TOKEN")
            })
        } catch (e: Exception) {
            Timber.e("FAILED TO UPDATE NOTIFICATION TOKEN: ${e.localizedMessage}")
        }
    }
}

fun upsertPushNotificationToken() {
    FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task: Task<Void> ->
        if (task.isSuccessful) {
            Timber.w("FCM registration token deleted")
        } else {
            Timber.e("FCM registration token deletion failed")
        }
    }.continueWith {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (task.isSuccessful) {
                val token = task.result
                Timber.w("NOTIFICATION TOKEN RECEIVED")
                updatePushNotificationTokenOnCloud(token)
            } else {
                Timber.e("Fetching FCM registration token failed: ${task.exception}")
            }
        }
    }
}
