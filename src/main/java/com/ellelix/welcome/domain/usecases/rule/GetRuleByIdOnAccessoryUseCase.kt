/*
 * Looks up one rule by home ID and its row id on the accessory, returning the repository's
 * nullable result unchanged.
 */
package com.ellelix.welcome.domain.usecases.rule

import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.repositories.RuleRepository
import javax.inject.Inject

class GetRuleByIdOnAccessoryUseCase @Inject constructor(
    private val ruleRepository: RuleRepository
) {
    operator fun invoke(homeId: String, idRowOnAccessory: String): Rule? {
        return ruleRepository
            .getRuleByIdRowOnAccessoryFromDB(homeId, idRowOnAccessory)
    }
}
