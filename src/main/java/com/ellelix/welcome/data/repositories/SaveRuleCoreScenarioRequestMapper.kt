/*
 * Builds the accessory request that writes a rule whose effect is a scenario, as an RxJava mapping
 * over the core protocol. It first fills the shared scene reference from the rule's name, effects
 * and out id, so the response and insert mappers later in the chain can read and update it. It
 * then picks one of four table-add calls by trigger type, device event or timer, and by whether
 * the scenario is new or already on the accessory.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.welcome.data.utils.buildStrDateTimeTrigger
import com.ellelix.welcome.data.utils.buildStrRepetitionTimeTrigger
import com.ellelix.welcome.domain.exceptions.SaveRuleWrongTypeInException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Rule.Companion.getCoreRuleStatusType
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.utils.buildEmptyString
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

class SaveRuleCoreScenarioRequestMapper(
    private val rule: Rule,
    private val scene: Ref.ObjectRef<Scene>,
    private val isNewScenario: Boolean
) : Function<CoreProtocol, SingleSource<TableRuleWriteResponse>> {
    override fun apply(coreProtocol: CoreProtocol): SingleSource<TableRuleWriteResponse> {

        // Takes the first action id of the first device of each device effect, keeping only
        // Automation devices; effects without one are skipped, so this list can be shorter than
        // the effect list.
        val listEffectsId = rule.effects
            .mapNotNull { ((it as? EffectDevice)?.devices?.firstOrNull() as? Automation)?.actions?.firstOrNull()?.id }
            .toMutableList()
        // One "0" delay per effect, so three effects give a delay list of "0", "0", "0" even if
        // the output list holds fewer ids.
        val rowDefaultActivation = rule.effects.map { "0" }
        // The scene is built even for an existing scenario, but those requests only use the
        // existing scene's row id.
        scene.element = Scene(
            idRowOnAccessory = rule.idOut,
            accessoryMacAddress = rule.accessoryMacAddress,
            name = rule.name,
            outputList = listEffectsId,
            statusDescription = buildEmptyString(),
            isEnabled = true,
            delay = rowDefaultActivation
        )
        return when (rule.typeIn) {
            Rule.ActionTypeIn.ACTION -> {
                // A device trigger reads only the first condition; if it is not a ConditionDevice,
                // the event id falls back to an empty string and the activation time to null.
                val conditionDevice = rule.conditions.firstOrNull() as? ConditionDevice
                if (isNewScenario) {
                    coreProtocol.tableAddRuleDeviceINScenarioOUT(
                        statusRule = rule.isEnabled.getCoreRuleStatusType(),
                        idIn = conditionDevice?.event_parameter?.id ?: "",
                        titleScene = scene.element.name,
                        outputList = scene.element.outputList,
                        delay = scene.element.delay,
                        activationTime = conditionDevice?.activationTime?.value
                    )
                } else {
                    // An existing scenario is addressed by the accessory row id of the first scene
                    // in the first effect, or by an empty string if there is none.
                    val effectScene = (rule.effects.firstOrNull() as? EffectScenario)?.sceneList?.firstOrNull()
                    coreProtocol.tableAddRuleDeviceINExistingScenarioOUT(
                        statusRule = rule.isEnabled.getCoreRuleStatusType(),
                        idIn = conditionDevice?.event_parameter?.id ?: "",
                        idOut = effectScene?.idRowOnAccessory ?: "",
                        activationTime = conditionDevice?.activationTime?.value
                    )
                }
            }
            Rule.ActionTypeIn.TIMER -> {
                // Unlike the device branch, this cast is not checked: an empty condition list or a
                // first condition that is not a ConditionTime throws.
                val conditionTime = rule.conditions.first() as ConditionTime
                if (isNewScenario) {
                    coreProtocol.tableAddRuleTimeINScenarioOUT(
                        statusRule = rule.isEnabled.getCoreRuleStatusType(),
                        time = conditionTime.time.buildStrDateTimeTrigger(),
                        repeat = conditionTime.repetition.buildStrRepetitionTimeTrigger(),
                        titleScene = scene.element.name,
                        outputList = scene.element.outputList,
                        delay = scene.element.delay,
                        dayTime = ConditionTime.DayTime.getRuleAdvancedTime(conditionTime.dayTime)
                    )
                } else {
                    val effectScene = (rule.effects.firstOrNull() as? EffectScenario)?.sceneList?.firstOrNull()
                    coreProtocol.tableAddRuleTimeINExistingScenarioOUT(
                        statusRule = rule.isEnabled.getCoreRuleStatusType(),
                        time = conditionTime.time.buildStrDateTimeTrigger(),
                        repeat = conditionTime.repetition.buildStrRepetitionTimeTrigger(),
                        idOut = effectScene?.idRowOnAccessory ?: "",
                        dayTime = ConditionTime.DayTime.getRuleAdvancedTime(conditionTime.dayTime)
                    )
                }
            }
            else -> {
                // Any trigger type other than ACTION or TIMER cannot be written and fails the
                // chain.
                throw SaveRuleWrongTypeInException()
            }
        }
    }
}
