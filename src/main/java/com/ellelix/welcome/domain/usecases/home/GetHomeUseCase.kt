/*
 * Looks up one home by user and local id in the DAO and returns the repository's result unchanged.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.repositories.HomeRepository

class GetHomeUseCase(
    private val homeRepository: HomeRepository,
) {

    operator fun invoke(username: String, homeId: Int) =
        homeRepository.getHomeByIdFromDAO(username, homeId)
}
