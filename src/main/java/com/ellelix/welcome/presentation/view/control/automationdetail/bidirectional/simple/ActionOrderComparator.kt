package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction

/**
 * Compares two actions based on the type's position given by a main type.
 */
internal class ActionOrderComparator constructor(
    private val mainType: Automation.MainType
) : Comparator<AutomationAction> {
    /**
     * A type missing from supportedCommands gets index -1, so it sorts before every supported
     * type.
     */
    override fun compare(first: AutomationAction, second: AutomationAction): Int {
        return compareValues(mainType.supportedCommands.indexOf(first.type), mainType.supportedCommands.indexOf(second.type))
    }
}
