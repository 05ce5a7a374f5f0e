/*
 * Cloud ids of the environment and its home, plus the user whose automations are looked up.
 */
package com.ellelix.welcome.domain.usecases.environment

data class RemoveEnvironmentUseCaseParameters(
    val username: String,
    val environmentIdOnCloud: Long,
    val homeIdOnCloud: Long
)
