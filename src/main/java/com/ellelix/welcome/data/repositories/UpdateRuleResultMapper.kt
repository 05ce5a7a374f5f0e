/*
 * Checks the accessory's reply to a core rule write and copies the ids it assigned into the rule,
 * which is then passed on.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.welcome.domain.exceptions.UpdateRuleException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.toSingle

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class UpdateRuleResultMapper(
  private val rule: Rule
) : Function<TableRuleWriteResponse, SingleSource<out Rule>> {

  override fun apply(tableRuleWriteResponse: TableRuleWriteResponse): SingleSource<out Rule> {
    // An error or a missing rule fails the step. The exception gets the error code, or null when
    // only the rule is missing.
    if (tableRuleWriteResponse.error != null || tableRuleWriteResponse.rule == null)
      throw UpdateRuleException(tableRuleWriteResponse.error?.code)

    // The rule is changed in place, so every holder of this Rule sees the new row, input, output
    // and writer ids.
    rule.idRowRuleOnAccessory = tableRuleWriteResponse.rule?.id
    rule.idIn = tableRuleWriteResponse.rule?.idIn
    rule.idOut = tableRuleWriteResponse.rule?.idOut
    rule.uidWriter = tableRuleWriteResponse.rule?.uid
    return rule.toSingle()
  }
}
