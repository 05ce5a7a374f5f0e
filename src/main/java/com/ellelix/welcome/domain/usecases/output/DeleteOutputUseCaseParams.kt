/*
 * Carries the user, home, accessory and both ids of the output that DeleteOutputUseCase removes.
 */
package com.ellelix.welcome.domain.usecases.output

import com.ellelix.welcome.presentation.entity.Output

data class DeleteOutputUseCaseParams(
    val username: String,
    val homeId: String,
    val accessoryMacAddress: String,
    val outputIdOnAccessory: Int,
    val outputIdOnCloud: Int,
    val output: Output
)
