/*
 * Maps an alarm's security status, and for a triggered alarm its cause, to drawable and string
 * resources for display. Both mappings are computed getters, so every read reflects the current
 * securityStatus and the mutable setOffCause.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus.SecurityStatus.*
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus.SetOffCause.*

data class AlarmStatus(
    val id: String,
    val securityStatus: SecurityStatus,
    val safeAreas: Int = 0,
    var setOffCause: SetOffCause? = null
) {

    // First is the status icon and second its round background; SET_OFF reuses the ON pair, so the
    // two states look identical.
    val iconStyleAttributes: Pair<Int, Int>
        @DrawableRes get() = when (securityStatus) {
            OFF -> Pair(
                R.drawable.ic_security_off,
                R.drawable.round_background_ice
            )
            ON -> Pair(
                R.drawable.ic_security_on,
                R.drawable.round_background_very_light_pink
            )
            SET_OFF -> Pair(
                R.drawable.ic_security_on,
                R.drawable.round_background_very_light_pink
            )
            PARTIAL -> Pair(
                R.drawable.ic_security_partial,
                R.drawable.round_background_very_light_orange
            )
        }

    val securityStatusDescription: Int
        @StringRes get() = when (securityStatus) {
            OFF -> R.string.alarm_off
            // A SET_OFF status with a null setOffCause falls back to the alarm_off string.
            SET_OFF -> when (setOffCause) {
                INTRUSION -> R.string.alarm_intrusion
                FIRE -> R.string.alarm_fire
                BREAKING -> R.string.alarm_breaking
                BURGLARY -> R.string.alarm_burglary
                else -> R.string.alarm_off
            }
            // Returns only the resource id; this getter does not read safeAreas.
            PARTIAL -> R.string.alarm_safe_areas_quantity_one
            ON -> R.string.alarm_on
        }

    enum class SecurityStatus {
        OFF,
        ON,
        PARTIAL,
        SET_OFF
    }

    // Only consulted when securityStatus is SET_OFF.
    enum class SetOffCause {
        INTRUSION,
        BREAKING,
        BURGLARY,
        FIRE
    }
}
