/*
 * Deletes a remote control and its related rules in one use-case call, using the view model's
 * username, its cached rules and the caller's home id.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol

import com.ellelix.welcome.domain.usecases.remote_controller.DeleteRemoteControlUseCaseParams
import com.ellelix.welcome.presentation.entity.RemoteControl

internal suspend fun deleteRemoteControlAndRules(
        thisRef: AddRemoteControlViewModel,
        homeId: Int,
        remoteControl: RemoteControl) {
    // get the rules urls to delete them together with the remote control
    val rulesUrls = (thisRef._getAllRulesRelatedToRemoteLiveData.value ?: listOf())

    val deleteRemoteControlUseCaseParams =
            DeleteRemoteControlUseCaseParams(thisRef.username, homeId, remoteControl, rulesUrls)
    thisRef.deleteRemoteControlUseCase.execute(deleteRemoteControlUseCaseParams)
}
