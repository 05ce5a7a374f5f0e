/*
 * Mutable alarm state holding an optional set-off cause, the minutes since set-off (always
 * required), and area previews and sensors that default to empty lists.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

import androidx.annotation.StringRes
import com.ellelix.welcome.R

data class WarRoom(
        var setOffCause: SetOffCause? = null,
        var minutesFromSetOff: Int,
        var previews: List<AreaPreview> = listOf(),
        var sensors: List<AlarmSetOffSensor> = listOf()
) {
    enum class SetOffCause { INTRUSION, BREAKING, BURGLARY, FIRE }

    @StringRes
    fun getSetOffCauseString(): Int {
        // A null cause maps to the alarm_off text; the when covers every enum value, so it needs
        // no else branch.
        return when (setOffCause) {
            null -> R.string.alarm_off
            SetOffCause.INTRUSION -> R.string.alarm_intrusion
            SetOffCause.BREAKING -> R.string.alarm_breaking
            SetOffCause.BURGLARY -> R.string.alarm_burglary
            SetOffCause.FIRE -> R.string.alarm_fire
        }
    }
}
