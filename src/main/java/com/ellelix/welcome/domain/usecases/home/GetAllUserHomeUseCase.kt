/*
 * Returns the user's homes from the local DAO, turning a null result into an empty list so callers
 * never handle null.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.presentation.entity.Home

class GetAllUserHomeUseCase(
    private val homeRepository: HomeRepository,
) {
    operator fun invoke(username: String): List<Home> =
        homeRepository.getAllUserHomesFromDAO(username) ?: emptyList()
}
