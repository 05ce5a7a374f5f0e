/*
 * Holds the user, home, accessory and the outputs to enable and to disable in one request.
 */
package com.ellelix.welcome.domain.usecases.output

import com.ellelix.welcome.presentation.entity.Output

data class EnableOrDisableOutputsParameters(
    val username: String,
    val homeId: String,
    val accessoryMacAddress: String,
    val enableOutputList: List<Output>,
    val disableOutputList: List<Output>
)
