package com.ellelix.welcome.presentation.entity.rulecondition

import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice

/**
 * The type passed up is always DEVICE; every field defaults to null, so an empty instance is
 * allowed.
 */
data class ConditionDevice(var id: String? = null, var home: Home? = null, var device: HomeEnvironmentDevice? = null, var event_parameter: AutomationActionOptionDeviceParameter? = null, var activationTime: Rule.RuleActivationTime? = null) : RuleCondition(id, RuleCondition.Type.DEVICE) {
}
