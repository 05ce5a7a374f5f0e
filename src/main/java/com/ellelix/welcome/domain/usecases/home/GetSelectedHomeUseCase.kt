/*
 * Picks the user's home marked isSelected, or the first home if none is marked, or null when the
 * user has no homes.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.presentation.entity.Home

class GetSelectedHomeUseCase(
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase,
) {

    operator fun invoke(username: String): Home? {
        val allUserHomes = getAllUserHomeUseCase.invoke(username)
        return allUserHomes.find { it.isSelected } ?: allUserHomes.firstOrNull()

    }
}
