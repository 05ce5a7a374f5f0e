/*
 * Inputs for DeleteRemoteControlUseCase. homeId is the local ID, which the use case resolves to
 * the home's cloud ID.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.presentation.entity.RemoteControl

data class DeleteRemoteControlUseCaseParams(
    val username: String,
    val homeId: Int,
    val remoteControlToDelete: RemoteControl,
    val rulesToDelete: List<Rule>
)
