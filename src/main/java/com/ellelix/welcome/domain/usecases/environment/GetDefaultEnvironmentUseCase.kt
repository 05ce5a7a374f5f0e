/*
 * Synchronously reads a home's default environment from the repository's database lookup. The
 * return type is non-null, so callers have no absent case to handle.
 */
package com.ellelix.welcome.domain.usecases.environment

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.presentation.entity.Environment

class GetDefaultEnvironmentUseCase(private val environmentRepository: EnvironmentRepository) {
    operator fun invoke(homeIdOnCloud: String): Environment {
        return environmentRepository.getDefaultEnvironmentFromDB(homeIdOnCloud)
    }
}
