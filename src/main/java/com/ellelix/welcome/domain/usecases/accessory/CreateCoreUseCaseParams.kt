/*
 * Carries the inputs for creating an accessory core; setupCode and infoResponse may be omitted and
 * default to null.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.nhk_core.communication.response.InfoResponse

data class CreateCoreUseCaseParams(
    val username: String,
    val homeId: String,
    val setupCode: String? = null,
    val accessoryMacAddress: String,
    val userSessionId: String,
    val infoResponse: InfoResponse? = null)
