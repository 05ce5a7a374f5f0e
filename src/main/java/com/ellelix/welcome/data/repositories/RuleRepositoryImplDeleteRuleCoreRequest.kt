/*
 * Sends the core protocol command that deletes a rule's table row, choosing the command from the
 * rule's input type.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.welcome.domain.exceptions.DeleteRuleException
import com.ellelix.welcome.domain.models.Rule
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class RuleRepositoryImplDeleteRuleCoreRequest(
    private val rule: Rule
) : Function<Any, SingleSource<TableRuleWriteResponse>> {

    override fun apply(coreProtocol: Any): SingleSource<TableRuleWriteResponse> =
        (coreProtocol as CoreProtocol).let {
            when (rule.typeIn) {
                // ACTION rules pass only the row id, and a null row id is sent as an empty string.
                Rule.ActionTypeIn.ACTION ->
                    it.tableDeleteDefaultRule(rule.idRowRuleOnAccessory ?: "")
                // TIMER rules also pass idIn, with null sent as an empty string. Any other input
                // type throws DeleteRuleException before a command is sent.
                Rule.ActionTypeIn.TIMER ->
                    it.tableDeleteRuleTimeIN(rule.idRowRuleOnAccessory ?: "", rule.idIn ?: "")
                else -> throw DeleteRuleException()
            }
        }

}
