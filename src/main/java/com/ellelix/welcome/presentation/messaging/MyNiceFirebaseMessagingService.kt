/*
 * Forwards each non-empty token Firebase issues to the cloud update for the logged user's smart
 * devices.
 */
package com.ellelix.welcome.presentation.messaging

import com.google.firebase.messaging.FirebaseMessagingService

class MyNiceFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        if (token.isNotEmpty()) updatePushNotificationTokenOnCloud(token)
    }

}
