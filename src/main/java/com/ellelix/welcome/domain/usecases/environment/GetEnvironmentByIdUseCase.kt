/*
 * Looks up a single environment by its id string by delegating straight to the repository. Unlike
 * the default-environment lookup, this result may be null.
 */
package com.ellelix.welcome.domain.usecases.environment

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.presentation.entity.Environment

class GetEnvironmentByIdUseCase(private val environmentRepository: EnvironmentRepository) {
    /**
     * Null when no environment has this id.
     */
    operator fun invoke(envId: String): Environment? {
        return environmentRepository.getEnvironmentByID(envId)
    }
}
