/*
 * Effect name, message and type, plus a selection flag that starts false.
 */
package com.ellelix.welcome.presentation.entity.ruleeffect

data class EffectSummary(
    var name: String,
    var message: String,
    var type: RuleEffect.Type,
    var selected: Boolean = false,
)
