/*
 * Groups the inputs of UpdateRuleUseCase, including the rule being replaced.
 */
package com.ellelix.welcome.domain.usecases.rule

import com.ellelix.welcome.domain.models.Rule

data class UpdateRuleUseCaseParameters(
    val username: String,
    val homeId: String,
    val rule: Rule,
    val oldRule: Rule,
)
