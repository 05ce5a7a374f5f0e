/*
 * Builds the core-protocol write call for a rule, run as an RxJava step once a CoreProtocol is
 * available. The rule's input type picks the call: device-in/device-out for ACTION,
 * timer-in/device-out for TIMER. Only the first condition and first effect are read, and any other
 * type makes apply throw SaveRuleWrongTypeInException before any call is made.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.welcome.data.utils.buildStrDateTimeTrigger
import com.ellelix.welcome.data.utils.buildStrRepetitionTimeTrigger
import com.ellelix.welcome.domain.exceptions.SaveRuleWrongTypeInException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Rule.Companion.getCoreRuleStatusType
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class CoreRuleWriteRequest(private val rule: Rule) :
    Function<CoreProtocol, SingleSource<out TableRuleWriteResponse>> {

    override fun apply(coreProtocol: CoreProtocol): SingleSource<out TableRuleWriteResponse> {
        return when (rule.typeIn) {
            Rule.ActionTypeIn.ACTION -> {
                // The as? casts turn a condition or effect of another class into null, so the ids
                // below fall back to empty strings rather than throwing.
                val conditionDevice = rule.conditions.firstOrNull() as? ConditionDevice
                val effectDevice = rule.effects.firstOrNull() as? EffectDevice
                val automation = effectDevice?.devices?.firstOrNull() as? Automation?
                val status = rule.isEnabled.getCoreRuleStatusType()
                val idIn = conditionDevice?.event_parameter?.id ?: ""
                // The output id is taken from the first action marked selected on the first device
                // of the effect; with no selected action it is an empty string.
                val idOut = automation?.actions?.firstOrNull { it.isSelected }?.id ?: ""
                // Null when there is no device condition or it has no activation time; the value
                // is passed on as is.
                val droplockValue = conditionDevice?.activationTime?.value
                coreProtocol.tableAddRuleDeviceINDeviceOUT(
                    status,
                    idIn,
                    idOut,
                    droplockValue
                )
            }
            Rule.ActionTypeIn.TIMER -> {
                val conditionTime = rule.conditions.firstOrNull() as? ConditionTime
                val effectDevice = rule.effects.firstOrNull() as? EffectDevice
                val automation = effectDevice?.devices?.firstOrNull() as? Automation?
                val strTimeTrigger = conditionTime?.time?.buildStrDateTimeTrigger()
                val strRepetitionTrigger = conditionTime?.repetition?.buildStrRepetitionTimeTrigger()
                val status = rule.isEnabled.getCoreRuleStatusType()
                val idOut = automation?.actions?.firstOrNull { it.isSelected }?.id ?: ""
                // When the first condition is not a ConditionTime, getRuleAdvancedTime receives a
                // null dayTime.
                coreProtocol.tableAddRuleTimerINDeviceOUT(
                    statusRule = status,
                    time = strTimeTrigger,
                    repeat = strRepetitionTrigger,
                    idOut = idOut,
                    dayTime = ConditionTime.DayTime.getRuleAdvancedTime(conditionTime?.dayTime)
                )
            }
            else -> throw SaveRuleWrongTypeInException()
        }
    }
}
