package com.ellelix.welcome.domain.usecases.environment

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.presentation.entity.Environment

class GetEnvironmentByIdUseCase(private val environmentRepository: EnvironmentRepository) {
    /**
     * The return type is non-null, so a missing id cannot be reported as null.
     */
    operator fun invoke(envId: String): Environment {
        return environmentRepository.getEnvironmentByID(envId)
    }
}
