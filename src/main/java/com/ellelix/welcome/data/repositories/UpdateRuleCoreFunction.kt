/*
 * Sends an edited rule to the core accessory. Given a CoreProtocol, it picks one of four
 * table-update calls by the new rule's input type (action or timer) and output type (action or
 * scenario). Each call targets the old rule's accessory row and can carry the old timer's input
 * id. Any other type pair throws UpdateRuleException.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.welcome.data.utils.buildStrDateTimeTrigger
import com.ellelix.welcome.data.utils.buildStrRepetitionTimeTrigger
import com.ellelix.welcome.domain.exceptions.UpdateRuleException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Rule.Companion.getCoreRuleStatusType
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class UpdateRuleCoreFunction(
  private val oldRule: Rule,
  private val rule: Rule
) : Function<CoreProtocol, SingleSource<out TableRuleWriteResponse>> {

  override fun apply(coreProtocol: CoreProtocol): SingleSource<out TableRuleWriteResponse> {
    // Input id of the old rule, only passed on when the old rule was a timer
    val deleteOldEffect =
      if (oldRule.typeIn == Rule.ActionTypeIn.TIMER) oldRule.idIn else null

    // Every branch reads only the first condition and the first effect.
    return when {
      rule.typeIn == Rule.ActionTypeIn.ACTION && rule.typeOut == Rule.ActionTypeOut.ACTION -> {

        // The as? casts give null for a wrong type or an empty list, so idIn and idOut fall back
        // to empty strings instead of failing.
        val deviceCondition = rule.conditions.firstOrNull() as? ConditionDevice
        val deviceEffect = rule.effects.firstOrNull() as? EffectDevice
        val automation = deviceEffect?.devices?.firstOrNull() as? Automation

        // The new rule's activationTime is overwritten in place with the condition's value, so the
        // caller's Rule carries the same value that is sent below.
        rule.activationTime = deviceCondition?.activationTime?.value

        // idRule comes from the old rule because the row already stored on the accessory is the
        // one rewritten. idOut is the id of the first action of the first automation.
        coreProtocol.tableUpdateRuleDeviceINDeviceOUT(
          idRule = oldRule.idRowRuleOnAccessory ?: "",
          statusRule = rule.isEnabled.getCoreRuleStatusType(),
          idIn = deviceCondition?.event_parameter?.id ?: "",
          idOut = automation?.actions?.firstOrNull()?.id ?: "",
          oldRuleTimerIdIn = deleteOldEffect,
          activationTime = deviceCondition?.activationTime?.value
        )
      }
      // This branch matches the one above, but the output is the first scene of the effect, sent
      // by its row id on the accessory.
      rule.typeIn == Rule.ActionTypeIn.ACTION && rule.typeOut == Rule.ActionTypeOut.SCENARIO -> {

        val deviceCondition = rule.conditions.firstOrNull() as? ConditionDevice
        val scenarioEffect = rule.effects.firstOrNull() as? EffectScenario
        val scenario = scenarioEffect?.sceneList?.firstOrNull()

        rule.activationTime = deviceCondition?.activationTime?.value

        coreProtocol.tableUpdateRuleDeviceINExistingScenarioOUT(
          idRule = oldRule.idRowRuleOnAccessory ?: "",
          statusRule = rule.isEnabled.getCoreRuleStatusType(),
          idIn = deviceCondition?.event_parameter?.id ?: "",
          idOut = scenario?.idRowOnAccessory ?: "",
          oldRuleTimerIdIn = deleteOldEffect,
          activationTime = deviceCondition?.activationTime?.value
        )
      }
      // The timer branches use first() and a hard cast. An empty conditions list throws
      // NoSuchElementException, and a non-time first condition throws ClassCastException, not
      // UpdateRuleException.
      rule.typeIn == Rule.ActionTypeIn.TIMER && rule.typeOut == Rule.ActionTypeOut.ACTION -> {

        val timeCondition = rule.conditions.first() as ConditionTime
        val deviceEffect = rule.effects.firstOrNull() as? EffectDevice
        val automation = deviceEffect?.devices?.firstOrNull() as? Automation

        // Time and repetition become strings through the shared trigger helpers, and dayTime is
        // mapped through getRuleAdvancedTime. Timer branches neither read nor set activationTime.
        coreProtocol.tableUpdateRuleTimerINDeviceOUT(
          idRule = oldRule.idRowRuleOnAccessory ?: "",
          statusRule = rule.isEnabled.getCoreRuleStatusType(),
          time = timeCondition.time.buildStrDateTimeTrigger(),
          repeat = timeCondition.repetition.buildStrRepetitionTimeTrigger(),
          idOut = automation?.actions?.firstOrNull()?.id ?: "",
          oldRuleTimerIdIn = deleteOldEffect,
          dayTime = ConditionTime.DayTime.getRuleAdvancedTime(timeCondition.dayTime)
        )
      }
      // Timer input with an existing scene as output; the scene's accessory row id is sent as
      // idOut.
      rule.typeIn == Rule.ActionTypeIn.TIMER && rule.typeOut == Rule.ActionTypeOut.SCENARIO -> {

        val timeCondition = rule.conditions.first() as ConditionTime
        val scenarioEffect = rule.effects.firstOrNull() as? EffectScenario
        val scenario = scenarioEffect?.sceneList?.firstOrNull()

        return coreProtocol.tableUpdateRuleTimerINExistingScenarioOUT(
          idRule = oldRule.idRowRuleOnAccessory ?: "",
          statusRule = rule.isEnabled.getCoreRuleStatusType(),
          time = timeCondition.time.buildStrDateTimeTrigger(),
          repeat = timeCondition.repetition.buildStrRepetitionTimeTrigger(),
          idOut = scenario?.idRowOnAccessory ?: "",
          oldRuleTimerIdIn = deleteOldEffect,
          dayTime = ConditionTime.DayTime.getRuleAdvancedTime(timeCondition.dayTime)
        )
      }
      else -> throw UpdateRuleException()
    }
  }
}
