/*
 * Turns the accessory's reply to a rule-table write into either the updated rule or an exception,
 * for use as an RxJava mapping step.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk.communication.element.Error
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.domain.exceptions.MaximumNumberRulesReachedException
import com.ellelix.welcome.domain.exceptions.SaveRuleException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.toSingle
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class SaveRuleCoreActionResponseMapper(private val rule: Rule) : Function<TableRuleWriteResponse, SingleSource<Rule>> {
    override fun apply(tableRuleWriteResponse: TableRuleWriteResponse): SingleSource<Rule> {
        // Success needs both no error and a returned rule; the accessory's row id, in and out ids
        // and writer uid are then copied onto the same rule object given to the constructor.
        if (tableRuleWriteResponse.error == null && tableRuleWriteResponse.rule != null) {
            rule.idRowRuleOnAccessory = tableRuleWriteResponse.rule?.id
            rule.idIn = tableRuleWriteResponse.rule?.idIn
            rule.idOut = tableRuleWriteResponse.rule?.idOut
            rule.uidWriter = tableRuleWriteResponse.rule?.uid
            return rule.toSingle()
        }
        // Only the maximum-rules code gets its own exception, carrying the configured limit; any
        // other error, or a reply with neither error nor rule, ends in SaveRuleException with a
        // possibly null code.
        if (tableRuleWriteResponse.error?.code != null && tableRuleWriteResponse.error?.code == Error.CODE_MAX_NUMBER_RULES_REACHED) {
            throw MaximumNumberRulesReachedException(CoreConstants.MAX_NUMBER_RULES)
        }
        throw SaveRuleException(tableRuleWriteResponse.error?.code)
    }
}
