/*
 * Converts rules between local database rows, the domain Rule model, the cloud SDK's Rule and
 * RuleSync types, and rule records read from core and Wi-Fi accessories. For database rows,
 * mapToRuleEntityOrNull resolves the rule's input and output ids through the injected repositories
 * into condition and effect objects, then hands them to fromRuleDaoEntityToRuleEntity to build the
 * Rule. Toward the cloud, fromRuleEntityToCloudRuleEntity does the field mapping and
 * mapFromRuleEntityToRuleSyncEntity reuses it, adding a timer built from a schedule. Rules read
 * from accessories get a generated name from getRuleName, and each Wi-Fi accessory schedule is
 * split into a Rule plus a Schedule that share one id.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.RuleSync
import com.quaronia.sdk.web.api.enumeration.Status
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.R
import com.ellelix.welcome.data.database.entities.rule.RuleDaoEntity
import com.ellelix.welcome.data.utils.getLocalLanguageAutomationInputDescription
import com.ellelix.welcome.data.utils.getLocalLanguageRemoteInputDescription
import com.ellelix.welcome.data.utils.getLocalLanguageSensorInputDescription
import com.ellelix.welcome.data.utils.getRepetitionsTimeTrigger
import com.ellelix.welcome.data.utils.mutableListOfNotNull
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.data.utils.toDateTimeMilliseconds
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Rule.ActionTypeIn
import com.ellelix.welcome.domain.models.Rule.ActionTypeOut
import com.ellelix.welcome.domain.models.Rule.ActionTypeIn.Companion.getCloudTypeInFromLocalTypeIn
import com.ellelix.welcome.domain.models.Rule.ActionTypeIn.Companion.getLocalTypeInFromCloudTypeIn
import com.ellelix.welcome.domain.models.Rule.ActionTypeOut.Companion.getCloudTypeOutFromLocalTypeOut
import com.ellelix.welcome.domain.models.Rule.ActionTypeOut.Companion.getLocalTypeOutFromCloudTypeOut
import com.ellelix.welcome.domain.models.Rule.Companion.mapRuleActivationTimeFromValue
import com.ellelix.welcome.domain.models.Schedule
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.ScheduleRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.rulecondition.AutomationActionOptionDeviceParameter
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.takeIfNotNullOrEmpty
import com.ellelix.welcome.presentation.utils.toUppercase

/**
 * Holds no state beyond the injected repositories and resource provider; every lookup hits them at
 * mapping time and nothing is cached here.
 */
class RuleMappers(
    private val inputRepository: InputRepository,
    private val automationRepository: AutomationRepository,
    private val sensorRepository: SensorRepository,
    private val scheduleRepository: ScheduleRepository,
    private val outputRepository: OutputRepository,
    private val sceneRepository: SceneRepository,
    private val remoteControlRepository: RemoteControlRepository,
    private val accessoryRepository: AccessoryRepository,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Yields null for rows missing any of the three keys. Otherwise conditions are chosen from
     * typeIn and effects from typeOut, each compared against the enum's raw value. Types that are
     * not recognised, or lookups that find nothing, give empty lists rather than null, so a valid
     * row always produces a Rule.
     */
    fun mapToRuleEntityOrNull(ruleDaoEntity: RuleDaoEntity): Rule? {
        // idIn, idOut and the MAC address all feed the repository lookups below, so a row lacking
        // any of them is dropped entirely instead of being mapped with empty parts.
        if (ruleDaoEntity.idIn.isNullOrEmpty())
            return null

        if (ruleDaoEntity.idOut.isNullOrEmpty())
            return null

        if (ruleDaoEntity.accessoryMacAddress.isNullOrEmpty())
            return null

        val conditions: MutableList<RuleCondition> = when (ruleDaoEntity.typeIn) {
            ActionTypeIn.ACTION.value -> {
                // The input is found by idIn together with the accessory MAC, so the same idIn on
                // two accessories resolves to different inputs.
                val input = inputRepository.getInputById(ruleDaoEntity.idIn, ruleDaoEntity.accessoryMacAddress)

                var device: HomeEnvironmentDevice? = null
                var actionTrigger: String? = null

                // Only one source is consulted, in fixed precedence: sensor, then remote
                // controller, then automation. An input carrying both sensorId and
                // remoteControllerId takes the sensor branch only. With no input or no id set,
                // device stays null.
                if (input != null && input.sensorId != null)
                    input.sensorId.let {
                        // Matching compares the device's cloudId with the id's string form. When
                        // nothing matches, device stays null but actionTrigger is still filled
                        // from the input.
                        device = sensorRepository.getAllSensorsFromDB()
                            .firstOrNull { sensor -> sensor.cloudId == it.toString() }

                        // Sensor and automation triggers are described from input.value, while the
                        // remote branch below uses input.desc.
                        actionTrigger = getLocalLanguageSensorInputDescription(input.value)
                    }

                 else if (input != null && input.remoteControllerId != null)
                        input.remoteControllerId.let {
                            device = remoteControlRepository.getAllRemoteControllers()
                                .firstOrNull { remote -> remote.cloudId == it.toString() }

                            actionTrigger = getLocalLanguageRemoteInputDescription(input.desc)
                        }
                else if (input != null && input.automationId != null)
                        input.automationId.let {
                            device = automationRepository.getAllAutomationsFromDb()
                                .firstOrNull { automation ->
                                    automation.cloudId == it.toString()
                                }

                            actionTrigger = getLocalLanguageAutomationInputDescription(input.value)
                        }


                // Keeps the condition parameter's name non-null when no branch above ran.
                if (actionTrigger == null) actionTrigger = buildEmptyString()

                // Builds exactly one device condition; idIn serves both as the condition id and as
                // the id of its single, preselected event parameter.
                mutableListOf(
                    ConditionDevice(
                        id = ruleDaoEntity.idIn,
                        device = device,
                        activationTime = ruleDaoEntity.activationTime.mapRuleActivationTimeFromValue(),
                        event_parameter = AutomationActionOptionDeviceParameter(
                            ruleDaoEntity.idIn,
                            name = actionTrigger,
                            selected = true
                        )
                    )
                )
            }

            ActionTypeIn.SCENARIO.value -> mutableListOf()

            // Timer rules read the schedule by MAC and idIn; a missing schedule leaves the rule
            // with no time condition.
            ActionTypeIn.TIMER.value -> {
                val schedule = scheduleRepository.getScheduleFromDB(ruleDaoEntity.accessoryMacAddress, ruleDaoEntity.idIn)

                if (schedule != null)
                    // The condition id is the schedule's row id on the accessory, and a null
                    // repeat value becomes an empty repetition list instead of failing.
                    mutableListOf(
                        ConditionTime(
                            id = schedule.idRowOnAccessory,
                            time = schedule.time.toDateTimeMilliseconds(),
                            dayTime = ConditionTime.DayTime.getDayTimeFromValue(schedule.dayTime),
                            repetition = schedule.repeat?.let { repeat -> repeat.getRepetitionsTimeTrigger() }
                                ?: listOf()
                        )
                    )
                else mutableListOf()
            }

            else -> mutableListOf()
        }

        val effects: MutableList<RuleEffect> = when (ruleDaoEntity.typeOut) {
            ActionTypeOut.ACTION.value -> {

                // T4 accessories take the first automation that shares the rule's MAC; idOut does
                // not select the automation but is passed to getActionTypeFromFunct to pick the
                // action type.
                val effect = if (
                    accessoryRepository.checkDeviceType(ruleDaoEntity.accessoryMacAddress).isT4Accessory()
                ) {

                    // T4
                    automationRepository.getAllAutomationsFromDb()
                        .firstOrNull { automation -> automation.accessoryMacAddress == ruleDaoEntity.accessoryMacAddress }
                        ?.let { automation ->
                            val actionType = AutomationAction.Type.getActionTypeFromFunct(ruleDaoEntity.idOut)

                            // An unrecognised action type makes the effect null, which ends as an
                            // empty effects list below.
                            if (actionType != null) {
                                // Assigns actions on the automation instance returned by the
                                // repository, replacing whatever list it held with this single
                                // action.
                                automation.actions = mutableListOf(
                                    AutomationAction(
                                        type = actionType
                                    )
                                )
                                automation
                            } else
                                null
                        }
                } else {

                    // Other accessories resolve idOut to an output first, then find its owning
                    // automation by comparing cloudId with the output's automationId in string
                    // form.
                    val output = outputRepository.getOutputById(ruleDaoEntity.idOut, ruleDaoEntity.accessoryMacAddress)

                    // Other accessories: find the automation that owns the output
                    if (output != null)
                        automationRepository.getAllAutomationsFromDb()
                            .firstOrNull { automation ->
                                automation.cloudId == output.automationId?.toString()
                            }
                            ?.let { automation ->
                                val actionType = AutomationAction.Type.getActionTypeFromOutput(output)
                                // The description is looked up only once a type is known; both
                                // values must be present or no effect is produced.
                                val actionTypeDesc = if (actionType != null) AutomationAction.Type.getActionTypeDescFromOutput(output) else null

                                if (actionType != null && actionTypeDesc != null) {
                                    // The action takes the output's id, or an empty string when
                                    // outputId is null.
                                    automation.actions = mutableListOf(
                                        AutomationAction(
                                            id = output.outputId.orEmpty(),
                                            description = actionTypeDesc,
                                            type = actionType,
                                            isLoading = false,
                                            isSelected = false
                                        )
                                    )
                                    automation
                                } else null
                            }
                    else
                        null
                }

                // Wraps the found automation in one EffectDevice keyed by idOut; a null effect
                // gives an empty mutable list.
                listOfNotNull(effect?.let {
                    EffectDevice(
                        id = ruleDaoEntity.idOut,
                        devices = mutableListOf<HomeEnvironmentDevice>(it)
                    )

                }).toMutableList()
            }

            // The scenario is looked up by MAC and idOut and may be missing, so the possibly null
            // effect goes through mutableListOfNotNull.
            ActionTypeOut.SCENARIO.value -> {
                val effect =
                    sceneRepository.getScenarioFromDB(ruleDaoEntity.accessoryMacAddress, ruleDaoEntity.idOut)
                        ?.toEffectScenario()

                mutableListOfNotNull(effect)
            }

            else -> mutableListOf()
        }

        return fromRuleDaoEntityToRuleEntity(ruleDaoEntity, conditions, effects)
    }

    /**
     * A Rule without idRowRuleOnAccessory produces no row. Type enums are stored by their value
     * and the icon by its name, and activationTime passes through toUppercase, so a stored value
     * always has upper-case letters.
     */
    fun fromRuleToRuleDaoEntity(rule: Rule): RuleDaoEntity? {
        return rule.idRowRuleOnAccessory?.let { idRowRuleOnAccessory ->
            RuleDaoEntity(
                idRowAccessory = idRowRuleOnAccessory,
                cloudId = rule.cloudId,
                name = rule.name,
                homeId =  rule.homeId,
                accessoryMacAddress = rule.accessoryMacAddress,
                isEnabled = rule.isEnabled,
                icon = rule.icon.name,
                idIn =  rule.idIn,
                typeIn = rule.typeIn?.value,
                idOut = rule.idOut,
                typeOut = rule.typeOut?.value,
                uidWriter = rule.uidWriter,
                tableVersion = rule.tableVersion,
                activationTime = rule.activationTime?.let { it.toUppercase() },
            )
        }
    }

    /**
     * Null name, home id or MAC become empty strings and a null isEnabled becomes false; the icon
     * and both types are resolved back from their stored strings.
     */
    private fun fromRuleDaoEntityToRuleEntity(
        rule: RuleDaoEntity,
        conditions: MutableList<RuleCondition>,
        effects: MutableList<RuleEffect>
    ): Rule {
        return Rule(
            idRowRuleOnAccessory = rule.idRowAccessory,
            name = rule.name.orEmpty(),
            homeId =  rule.homeId.orEmpty(),
            accessoryMacAddress = rule.accessoryMacAddress.orEmpty(),
            isEnabled = rule.isEnabled.orFalse(),
            icon = Rule.Icon.getRuleIconFromName(rule.icon),
            idIn =  rule.idIn,
            typeIn = ActionTypeIn.getRuleActionTypeInFromName(rule.typeIn),
            conditions = conditions,
            idOut = rule.idOut,
            typeOut = ActionTypeOut.getRuleActionTypeOutFromName(rule.typeOut),
            effects = effects,
            uidWriter =  rule.uidWriter,
            cloudId =  rule.cloudId,
            tableVersion = rule.tableVersion,
            activationTime = rule.activationTime
        )
    }

    /**
     * Arguments are positional, so their order must match the SDK constructor. isEnabled maps to
     * the ACTIVE or DISABLE status name, and cloudId is parsed to Int: "42" becomes 42, while a
     * non-numeric id such as "abc" becomes null.
     */
    fun fromRuleEntityToCloudRuleEntity(rule: Rule): com.quaronia.sdk.web.api.element.Rule {
        return com.quaronia.sdk.web.api.element.Rule(
            rule.accessoryMacAddress,
            rule.icon.name,
            rule.idRowRuleOnAccessory,
            rule.idIn,
            rule.idOut,
            rule.name,
            if (rule.isEnabled) Status.ACTIVE.name else Status.DISABLE.name,
            rule.typeIn.getCloudTypeInFromLocalTypeIn(),
            rule.typeOut.getCloudTypeOutFromLocalTypeOut(),
            rule.uidWriter,
            null,
            null,
            rule.cloudId?.toIntOrNull(),
            null,
            rule.activationTime?.let { it.toUppercase() }
        )
    }

    /**
     * Conditions and effects come from the caller rather than being looked up here. Only the exact
     * ACTIVE status name counts as enabled, so any other or missing status maps to disabled, and
     * the numeric cloud id is stored back as a string.
     */
    fun fromCloudRuleEntityToRuleEntity(
        cloudRule: com.quaronia.sdk.web.api.element.Rule,
        homeId: String,
        conditions: MutableList<RuleCondition>,
        effects: MutableList<RuleEffect>
    ): Rule {
        return Rule(
            idRowRuleOnAccessory = cloudRule.ruleId,
            cloudId =  cloudRule.id?.toString(),
            name = cloudRule.ruleName.orEmpty(),
            homeId =  homeId,
            accessoryMacAddress = cloudRule.accessoryMacAddress.orEmpty(),
            isEnabled = cloudRule.status == Status.ACTIVE.name,
            icon = Rule.Icon.getRuleIconFromName(cloudRule.iconId),
            idIn =  cloudRule.ruleIdIn,
            typeIn = cloudRule.ruleTypeIn.getLocalTypeInFromCloudTypeIn(),
            idOut = cloudRule.ruleIdOut,
            typeOut = cloudRule.ruleTypeOut.getLocalTypeOutFromCloudTypeOut(),
            uidWriter =  cloudRule.ruleUser,
            conditions = conditions,
            effects = effects,
            activationTime = cloudRule.ruleActivationTime.takeIfNotNullOrEmpty()
        )
    }


    /**
     * Core accessory rules always get the SAND icon and a name built for the CORE product type.
     * Enabled state compares the record's status with the core ACTIVE constant.
     */
    fun mapFromAccessoryRuleToRuleEntity(
        rule: com.ellelix.nhk_core.communication.element.Rule,
        homeId: String,
        accessoryMacAddress: String
    ): Rule {
        return Rule(
            idRowRuleOnAccessory = rule.id,
            name = getRuleName(Accessory.ProductType.CORE, rule.id.orEmpty()),
            homeId =  homeId,
            accessoryMacAddress = accessoryMacAddress,
            isEnabled = rule.status == CoreConstants.StatusType.ACTIVE.value,
            icon = Rule.Icon.SAND,
            idIn =  rule.idIn,
            typeIn = ActionTypeIn.getRuleActionTypeInFromName(rule.typeIn),
            idOut = rule.idOut,
            typeOut = ActionTypeOut.getRuleActionTypeOutFromName(rule.typeOut),
            uidWriter =  rule.uid,
            activationTime = rule.activationTime?.let { it.toUppercase() }
        )
    }

    /**
     * One accessory schedule yields both a Rule and a Schedule that share rule.id as the rule row,
     * idIn and the schedule row. With typeIn TIMER, mapToRuleEntityOrNull can later find this
     * schedule by MAC and idIn. The schedule's action becomes idOut with typeOut ACTION.
     */
    fun mapFromWiFiAccessoryRuleEntityToRuleEntity(
        rule: com.ellelix.nhk_wifi_accessory.communication.element.Schedule,
        homeId: String,
        accessoryMacAddress: String,
        deviceType: Accessory.ProductType
    ): Pair<Rule, com.ellelix.welcome.domain.models.Schedule> {
        return Pair(
            Rule(
                idRowRuleOnAccessory = rule.id,
                name = getRuleName(deviceType, rule.id.orEmpty()),
                homeId =  homeId,
                accessoryMacAddress = accessoryMacAddress,
                isEnabled = rule.status == CoreConstants.StatusType.ACTIVE.value,
                icon = Rule.Icon.SAND,
                idIn =  rule.id,
                typeIn = ActionTypeIn.TIMER,
                idOut = rule.action,
                typeOut = ActionTypeOut.ACTION,
                uidWriter =  rule.uid
            ),
            com.ellelix.welcome.domain.models.Schedule(
                idRowOnAccessory =  rule.id,
                accessoryMacAddress =  accessoryMacAddress,
                status = CoreConstants.StatusType.ACTIVE,
                time =  rule.time.orEmpty(),
                repeat =  rule.repeat.orEmpty(),
                dayTime = "EXACT_TIME"
                )
                )

    }

    /**
     * Reuses the cloud mapping so both payloads share one status, type and id conversion. The
     * timer comes from toCloudTimeTrigger, which is called on the schedule even when it is null.
     */
    fun mapFromRuleEntityToRuleSyncEntity(rule: Rule, schedule: Schedule?): RuleSync {
        val cloudRuleEntity = fromRuleEntityToCloudRuleEntity(rule)

        return RuleSync(
            accessoryMacAddress = cloudRuleEntity.accessoryMacAddress,
            iconId =  cloudRuleEntity.iconId,
            ruleId =  cloudRuleEntity.ruleId,
            ruleIdIn =  cloudRuleEntity.ruleIdIn,
            ruleIdOut =  cloudRuleEntity.ruleIdOut,
            ruleName =  cloudRuleEntity.ruleName,
            status =  cloudRuleEntity.status,
            ruleTypeIn =  cloudRuleEntity.ruleTypeIn,
            ruleTypeOut =  cloudRuleEntity.ruleTypeOut,
            ruleUser =  cloudRuleEntity.ruleUser,
            userId =  cloudRuleEntity.userId,
            id =  cloudRuleEntity.id,
            timer = schedule.toCloudTimeTrigger(rule)
        )
    }

    /**
     * Builds "<product type>_<rule string>_<row id>"; for the CORE type and row "5" this gives
     * CORE, the string resource and 5 joined by underscores.
     */
    private fun getRuleName(productType: Accessory.ProductType, idRowOnAccessory: String): String =
        productType.name + "_" + resourceProvider.getString(R.string.rule) + "_" + idRowOnAccessory
}
