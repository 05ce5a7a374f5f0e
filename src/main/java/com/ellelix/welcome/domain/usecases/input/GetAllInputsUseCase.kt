/*
 * Returns every input stored in the local database, passing the repository's list through
 * unchanged and synchronously, with no loading state.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input

class GetAllInputsUseCase(
    private val inputRepository: InputRepository
) {

    operator fun invoke(): List<Input> {
        return inputRepository.getAllInputsFromDB()
    }
}
