/*
 * Carries the inputs of a cloud remote-control update; a null enablePushNotifications leaves
 * notifications unchanged.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.presentation.entity.RemoteControl

data class UpdateRemoteControlParameters(
    val username: String,
    val homeId: String,
    val remoteControl: RemoteControl,
    val enablePushNotifications: Boolean? = null
)
