/*
 * Maps a communication-layer rule to the domain Rule shown in lists, taking name and ids from the
 * caller and deriving only the enabled flag from its status.
 */
package com.ellelix.welcome.presentation.view.rules

import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.domain.models.Rule

fun com.ellelix.nhk_core.communication.element.Rule.toUiRule(
    currentHomeName: String,
    homeId: String,
    accessoryMacAddress: String,
    name: String
): Rule {
    return Rule(
        name = name,
        homeId = homeId,
        accessoryMacAddress = accessoryMacAddress,
        isEnabled = status == CoreConstants.StatusType.ACTIVE.value,
        icon = Rule.Icon.SAND
    )
}
