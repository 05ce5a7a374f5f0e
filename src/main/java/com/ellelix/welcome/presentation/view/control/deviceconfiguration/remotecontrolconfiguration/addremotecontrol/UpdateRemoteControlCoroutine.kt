/*
 * Sends an edited remote control to the view model's update use case, together with the view
 * model's username, home id and push-notification flag.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol

import com.ellelix.welcome.domain.usecases.remote_controller.UpdateRemoteControlParameters
import com.ellelix.welcome.presentation.entity.RemoteControl

internal suspend fun updateRemoteControlAnywhere(
        thisRef: AddRemoteControlViewModel,
        remoteControlBuilt: RemoteControl) {

    // prepare the parameters
    val updateRemoteControlParameters =
            UpdateRemoteControlParameters(
                    thisRef.username,
                    thisRef.homeId,
                    remoteControlBuilt,
                    thisRef.enablePushNotificationsFlag.value
            )
    // call the usecase to update the remote control
    thisRef.updateRemoteControlAnywhereUseCase.execute(updateRemoteControlParameters)
}
