/*
 * Holds one home event for the presentation layer: its kind, title, description and date. Each
 * kind maps to a drawable resource id for its icon. All fields are mutable vars.
 */
package com.ellelix.welcome.presentation.entity.event

import com.ellelix.welcome.R
import java.util.Date

data class HomeEvent(
    var type: HomeEventType,
    var title: String,
    var description: String,
    var date: Date
) {

    enum class EventFilter {
        ALL,
        ALARM,
    }

    enum class HomeEventType {
        MOVEMENT,
        ANOMALY,
        ALARM,
        INFORMATION,
        ALARM_ON,
        ALARM_OFF,
        ALARM_PARTIAL;

        /**
         * The when is used as an expression over the enum, so it must be exhaustive: a new type
         * without an icon branch will not compile.
         */
        val iconDrawable
            get() = when (this) {
                MOVEMENT -> R.drawable.ic_movement
                ANOMALY -> R.drawable.ic_anomaly
                ALARM -> R.drawable.ic_alarm
                INFORMATION -> R.drawable.ic_info
                ALARM_ON -> R.drawable.ic_alarm_on
                ALARM_OFF -> R.drawable.ic_alarm_off
                ALARM_PARTIAL -> R.drawable.ic_alarm_partial
            }
    }
}
