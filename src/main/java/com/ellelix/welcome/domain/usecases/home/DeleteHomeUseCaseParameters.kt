/*
 * Holds the username, home cloud id and home entity for DeleteHomeUseCase.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.presentation.entity.Home

class DeleteHomeUseCaseParameters(
    val username: String,
    val homeIdOnCloud: Long,
    val home: Home
)
