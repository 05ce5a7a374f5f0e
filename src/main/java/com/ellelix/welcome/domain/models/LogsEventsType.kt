/*
 * Maps raw event-type strings to entries that carry a LogEventType category and an optional string
 * resource for display text. A caller resolves a string through getLogsEventTypeByValue, then
 * reads type to classify the event and descriptionRes, when present, for its text.
 */
package com.ellelix.welcome.domain.models

import com.ellelix.welcome.R

/**
 * descriptionRes is null for INPUT, OUTPUT, DOOR_ACTION_TYPE and T4_ACTION_TYPE, so code that
 * shows text must handle a missing resource.
 */
enum class LogsEventsType(val value: String, val type: LogEventType, val descriptionRes: Int? = null) {
    //Input e output
    INPUT("Input", LogEventType.MOVEMENT, null),
    OUTPUT("Output", LogEventType.MOVEMENT, null),

    RULE("Rule", LogEventType.MOVEMENT, R.string.logs_event_rule),
    SCENA_OUT("Scena_Out", LogEventType.MOVEMENT, R.string.logs_event_scena_out),

    T4_FOUND("T4 device found", LogEventType.INFO, R.string.logs_event_t4_found),
    T4_NOT_FOUND("T4 device not found", LogEventType.ANOMALY, R.string.logs_event_t4_not_found),

    DOOR_ACTION_TYPE("DoorAction", LogEventType.MOVEMENT, null),
    T4_ACTION_TYPE("T4 action", LogEventType.MOVEMENT, null),

    CONNECT("connect", LogEventType.INFO, R.string.logs_event_accessory_connect_cuwifi),
    BUS_T4_ERROR("bus T4 error", LogEventType.ANOMALY, R.string.logs_event_accessory_bus_t4_error),

    //Accessories
    POWER_ON("Power ON", LogEventType.INFO, R.string.logs_event_accessory_power_on),
    OBSTRUCTION("obstruction", LogEventType.ANOMALY, R.string.logs_event_accessory_obstruction),
    NEW_USER("new user", LogEventType.INFO, R.string.logs_event_accessory_user_new),
    REBOOT_REQUEST("reboot request", LogEventType.INFO, R.string.logs_event_accessory_reboot_request),
    WIFI_LOSS("wifi loss", LogEventType.ANOMALY, R.string.logs_event_accessory_wifi_lost),

    /**
     * Matching uses the whole string, so only exactly "error" maps here, while "bus T4 error" maps
     * to BUS_T4_ERROR.
     */
    ERROR("error", LogEventType.ANOMALY, R.string.logs_event_accessory_error_general),
    SETUP_RESET("setup reset", LogEventType.INFO, R.string.logs_event_accessory_setup_reset),
    FACTORY_RESET("factory reset", LogEventType.INFO, R.string.logs_event_accessory_factory_reset),
    FW_UPGRADE_REQUEST("fw upgrade request", LogEventType.INFO, R.string.logs_event_accessory_firmware_upgrade_request),

    PAIR("pair", LogEventType.INFO, R.string.logs_event_accessory_pair),
    USER_EDIT("user edit", LogEventType.INFO, R.string.logs_event_accessory_user_edit),
    USER_DELETE("user delete", LogEventType.INFO, R.string.logs_event_accessory_user_delete),
    CHANGE_SETTINGS("change settings", LogEventType.INFO, R.string.logs_event_accessory_change_settings),
    GROUP_EDIT("group edit", LogEventType.INFO, R.string.logs_event_accessory_group_edit);


    companion object {
        /**
         * Compares with ==, so case and spacing must match: "Power ON" gives POWER_ON, but "power
         * on" gives null. All values differ, so at most one entry can match.
         */
        fun getLogsEventTypeByValue(eventType: String): LogsEventsType? {
            return entries.find { it.value == eventType }
        }
    }
}
