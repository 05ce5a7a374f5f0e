package com.ellelix.welcome.data.repositories

import com.ellelix.nhk.communication.element.Error
import com.ellelix.nhk_wifi_accessory.communication.response.RuleWriteResponse
import com.ellelix.nhk_wifi_accessory.util.BaseWifiConstants
import com.ellelix.welcome.domain.exceptions.MaximumNumberRulesReachedException
import com.ellelix.welcome.domain.exceptions.SaveRuleException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.toSingle
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * When the response from the accessory on the outcome of saving the rule arrives, the actions to take will be
 * determined based on whether the rule was saved successfully or not.
 *
 * @property rule - The Rule to save in local database when the response is successful.
 */
class WiFiRuleWriteResultHandler(private val rule: Rule, private val repository: RuleRepositoryImpl) : Function<RuleWriteResponse, SingleSource<out Unit>> {

    /**
     * Success needs no error and a returned rule. An error-free response without a rule falls
     * through and throws SaveRuleException with a null code.
     */
    override fun apply(ruleWriteResponse: RuleWriteResponse): SingleSource<out Unit> {
        // Success
        if (ruleWriteResponse.error == null && ruleWriteResponse.rule != null) {
            // The accessory row id fills both idRowRuleOnAccessory and idIn, and the rule action
            // fills idOut, before the rule is stored locally.
            rule.idRowRuleOnAccessory = ruleWriteResponse.rule?.id
            rule.idIn = ruleWriteResponse.rule?.id
            rule.idOut = ruleWriteResponse.rule?.action
            rule.uidWriter = ruleWriteResponse.rule?.uid
            repository.insertFullRuleDB(rule)
            return Unit.toSingle()
        }

        // Error
        throw when (ruleWriteResponse.error?.code == Error.CODE_MAX_NUMBER_RULES_REACHED) {
            // Only the max-rules error code maps to MaximumNumberRulesReachedException. Every
            // other code becomes SaveRuleException.
            false -> SaveRuleException(ruleWriteResponse.error?.code)
            else -> MaximumNumberRulesReachedException(BaseWifiConstants.MAX_NUMBER_RULES)
            // TODO Does the max number of rules apply to WiFi accessories? (10 vs 20)
        }
    }
}
