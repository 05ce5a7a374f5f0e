/*
 * Automation device subtypes, each paired with a dotted category.variant string such as GATE.SWING
 * or SCREEN.PATIO. The companion's fromValue turns that string back into the enum constant.
 * DEFAULT is the only value with no dotted prefix.
 */
package com.quaronia.sdk.web.api.enumeration

enum class AutomationType(val value: String) {
    DEFAULT("DEFAULT"),
    GATE_DEFAULT("GATE.DEFAULT"),
    GATE_SWING("GATE.SWING"),
    GATE_SLIDING("GATE.SLIDING"),
    GATE_PEDESTRIAN("GATE.PEDESTRIAN"),
    GATE_PARKING("GATE.PARKING"),
    DOOR_DEFAULT("DOOR.DEFAULT"),
    DOOR_SECTIONAL("DOOR.SECTIONAL"),
    DOOR_ROLL_UP("DOOR.ROLL_UP"),
    DOOR_SIDE_TO_SIDE("DOOR.SIDE_TO_SIDE"),
    DOOR_SIDE_HINGED("DOOR.SIDE_HINGED"),
    DOOR_TILT_UP("DOOR.TILT_UP"),
    DIMMER_LIGHTS("DIMMER.LIGHTS"),
    RELAY_DEFAULT("RELAY.DEFAULT"),
    RELAY_LIGHTS("RELAY.LIGHTS"),
    RELAY_POWERLOAD("RELAY.POWERLOAD"),
    RELAY_ELECTRICAL_LOCK("RELAY.ELECTRICAL_LOCK"),
    SCREEN_DEFAULT("SCREEN.DEFAULT"),
    SCREEN_MONO("SCREEN.MONO"),
    SCREEN_BLIND("SCREEN.BLIND"),
    SCREEN_VENETIAN("SCREEN.VENETIAN"),
    SCREEN_SHUTTER("SCREEN.SHUTTER"),
    SCREEN_PATIO("SCREEN.PATIO");

    companion object {
        /**
         * Scans values() in declaration order and returns the first exact, case-sensitive match on
         * value. For example, "DOOR.ROLL_UP" gives DOOR_ROLL_UP, while "door.roll_up",
         * "DOOR_ROLL_UP" or an empty string give null.
         */
        fun fromValue(value: String): AutomationType? {
            for (type in values()) {
                if (type.value == value) return type
            }
            return null
        }
    }
}
