/*
 * Holds a condition's display name, message and type, unselected by default.
 */
package com.ellelix.welcome.presentation.entity.rulecondition

data class ConditionSummary(var name: String, var message: String, var type: RuleCondition.Type, var selected: Boolean = false) {
}
