/*
 * Turns an accessory's rule-write response into the updated rule. A failed write raises
 * UpdateRuleException. A successful one copies the returned ids onto the captured rule, which is
 * changed in place and then emitted.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_wifi_accessory.communication.response.RuleWriteResponse
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.exceptions.UpdateRuleException
import com.ellelix.welcome.domain.models.Rule

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class RuleWriteResponseHandler (
    private val rule : Rule,
) : Function<RuleWriteResponse, SingleSource<Rule>> {
    override fun apply(response: RuleWriteResponse): SingleSource<Rule> {
        // The error code passed on is null when the response has no error but also no rule.
        if (response.error != null || response.rule == null) throw UpdateRuleException(response.error?.code)
        rule.idRowRuleOnAccessory = response.rule?.id
        rule.idIn = response.rule?.id
        rule.idOut = response.rule?.action
        rule.uidWriter = response.rule?.uid
        return rule.toSingle()
    }
}
