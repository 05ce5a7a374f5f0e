/*
 * Marks at most one of the user's homes as selected, saves every home locally and returns the
 * updated list.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.presentation.entity.Home

class SetHomeSelectedUseCase(
    private val homeRepository: HomeRepository,
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase
) {

    operator fun invoke(username: String, idHomeToSelect: Int? = null): List<Home> {
        val listHome = getAllUserHomeUseCase(username)
        listHome.forEach { home ->
            home.isSelected = home.id == idHomeToSelect
            homeRepository.updateLocal(home)
        }
        return listHome
    }

}
