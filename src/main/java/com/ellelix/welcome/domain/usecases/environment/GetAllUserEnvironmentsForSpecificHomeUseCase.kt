/*
 * Returns a user's environments for one home, ordered by id parsed as an Int. Ids that don't parse
 * get a null key and sort first: "10", "x", "2" becomes "x", "2", "10".
 */
package com.ellelix.welcome.domain.usecases.environment

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.presentation.entity.Environment

class GetAllUserEnvironmentsForSpecificHomeUseCase(private val environmentRepository: EnvironmentRepository) {
    operator fun invoke(username: String, homeIdOnCloud: String): List<Environment> {
        return environmentRepository.getAllUserEnvironmentsForSpecificHome(username, homeIdOnCloud)
            .sortedBy { it.id.toIntOrNull() }
    }
}
