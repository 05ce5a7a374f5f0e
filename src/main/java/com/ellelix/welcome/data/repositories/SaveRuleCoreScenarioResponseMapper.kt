/*
 * Checks the accessory's reply to a scenario rule write in the same way as the action response
 * mapper. For a new scenario it also writes the out id back into the shared scene, so that the
 * database insert stores the accessory's row id.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk.communication.element.Error
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.domain.exceptions.MaximumNumberRulesReachedException
import com.ellelix.welcome.domain.exceptions.SaveRuleException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.toSingle
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

class SaveRuleCoreScenarioResponseMapper(
    private val rule: Rule,
    private val isNewScenario: Boolean,
    private val scene: Ref.ObjectRef<Scene>
) : Function<TableRuleWriteResponse, SingleSource<Rule>> {
    override fun apply(tableRuleWriteResponse: TableRuleWriteResponse): SingleSource<Rule> {
        // On success the returned ids and writer uid overwrite the rule's fields in place.
        if (tableRuleWriteResponse.error == null && tableRuleWriteResponse.rule != null) {
            rule.idRowRuleOnAccessory = tableRuleWriteResponse.rule?.id
            rule.idIn = tableRuleWriteResponse.rule?.idIn
            rule.idOut = tableRuleWriteResponse.rule?.idOut
            rule.uidWriter = tableRuleWriteResponse.rule?.uid
            if (isNewScenario) {
                scene.element.idRowOnAccessory = rule.idOut //used for insert on db
            }
            return rule.toSingle()
        }
        // The max-rules code maps to its own exception with the configured limit; every other
        // failure, including a reply lacking both error and rule, becomes SaveRuleException.
        if (tableRuleWriteResponse.error?.code != null && tableRuleWriteResponse.error?.code == Error.CODE_MAX_NUMBER_RULES_REACHED) {
            throw MaximumNumberRulesReachedException(CoreConstants.MAX_NUMBER_RULES)
        }
        throw SaveRuleException(tableRuleWriteResponse.error?.code)
    }
}
