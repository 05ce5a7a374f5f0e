/*
 * Looks up one rule by accessory MAC address and its row id on that accessory, passing the
 * repository's nullable result straight through.
 */
package com.ellelix.welcome.domain.usecases.rule

import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.repositories.RuleRepository
import javax.inject.Inject

class GetRuleByMacAddressAndIdOnAccessory @Inject constructor(
    private val ruleRepository: RuleRepository
) {
    operator fun invoke(accessoryMacAddress: String, idRowOnAccessory: String): Rule? {
        return ruleRepository
            .getRuleByIdRowOnAccessoryAndMacFromDB(accessoryMacAddress, idRowOnAccessory)
    }
}
