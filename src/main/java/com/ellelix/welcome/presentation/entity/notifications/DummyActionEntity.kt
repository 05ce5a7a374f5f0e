/*
 * Placeholder action whose type is always DUMMY and whose action name is the mutable name field.
 */
package com.ellelix.welcome.presentation.entity.notifications

data class DummyActionEntity(
    var name: String
) : NotificationAction {
    override fun getActionType(): NotificationAction.ActionType {
        return NotificationAction.ActionType.DUMMY
    }

    override fun getActionName(): String {
        return name
    }
}
