/*
 * Device and event categories, each paired with a lowercase snake_case string value.
 */
package com.ellelix.welcome.presentation.entity.notifications

enum class NotificationDeviceMovementType(val value: String) {
    INPUT("input"),
    OUTPUT("output"),
    SENSOR("sensor"),
    REMOTE_CONTROL("remote_control"),
    RULE("rule"),
    SCENARIO("scenario"),
    /**
     * Its value is "automation", not "automation_general".
     */
    AUTOMATION_GENERAL("automation"),
    AUTOMATION_CORE("automation_core"),
    AUTOMATION_IT4WIFI("automation_it4wifi")
}
