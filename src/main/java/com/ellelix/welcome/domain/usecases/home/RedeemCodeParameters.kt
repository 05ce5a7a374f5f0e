/*
 * Inputs for RedeemCodeUseCase, passed unchanged to HomeRepository.redeemCode.
 */
package com.ellelix.welcome.domain.usecases.home

class RedeemCodeParameters(
    val username: String,
    val redeemCode: String,
    val userSessionId: Int
)
