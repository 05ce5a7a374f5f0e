/*
 * Holds the alarm-type choice of a rule effect being edited and shows it as three mutually
 * exclusive boolean LiveData flags, plus a flag that enables the ahead button. The effect arrives
 * through navigation arguments in getArgs, initAlarmType copies its alarm into the flags, and
 * selectAlarm toggles the choice and recomputes the button state. The navigation methods hand the
 * same EffectAlarm object back to MainActivity under a result key, so changes made by selectAlarm
 * go with it.
 */
package com.ellelix.welcome.presentation.view.rules.alarmeffect

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectAlarm
import com.ellelix.welcome.presentation.view.MainActivity

class AlarmEffectViewModel : ViewModel() {

    /**
     * Stays null until getArgs gets a non-null bundle. While it is null, selectAlarm still changes
     * the flags but stores no alarm.
     */
    private var currentEffectAlarm: EffectAlarm? = null

    val aheadButtonEnabled = MutableLiveData<Boolean>()
    val panic = MutableLiveData<Boolean>()
    val medic = MutableLiveData<Boolean>()
    val robbery = MutableLiveData<Boolean>()

    /**
     * Call this before initAlarmType and selectAlarm. A null bundle keeps whatever effect was
     * already held.
     */
    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            currentEffectAlarm = AlarmEffectFragmentArgs.fromBundle(it).effectAlarm
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        // Returns the effect under "RESULT_EFFECT", while createEffect sends it under "NEW_EFFECT"
        // and closes up to selectEffectFragment.
        activity?.navigateBackWithResult(
            bundleOf("RESULT_EFFECT" to currentEffectAlarm)
        )
    }

    fun createEffect(activity: MainActivity?) {
        activity?.closeNavigationWithResult(
            R.id.selectEffectFragment,
            bundleOf("NEW_EFFECT" to currentEffectAlarm)
        )
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.selectEffectFragment)
    }

    /**
     * Every branch assigns all three flags, and enableAheadButton depends on that because it
     * asserts they are non-null.
     */
    fun initAlarmType() {
        when (currentEffectAlarm?.alarm) {
            null -> {
                panic.value = false
                medic.value = false
                robbery.value = false
            }
            EffectAlarm.AlarmType.PANIC -> {
                panic.value = true
                medic.value = false
                robbery.value = false
            }
            EffectAlarm.AlarmType.MEDIC -> {
                medic.value = true
                panic.value = false
                robbery.value = false
            }
            EffectAlarm.AlarmType.ROBBERY -> {
                robbery.value = true
                medic.value = false
                panic.value = false
            }
        }
    }

    // Selecting the already chosen type clears it; otherwise it becomes the only selected one.
    fun selectAlarm(type: EffectAlarm.AlarmType) {
        when (type) {
            EffectAlarm.AlarmType.PANIC -> {
                // For example, with PANIC held, selectAlarm(PANIC) sets the alarm to null and
                // clears all flags. A later selectAlarm(MEDIC) sets only medic to true.
                if (currentEffectAlarm?.alarm == EffectAlarm.AlarmType.PANIC) {
                    currentEffectAlarm?.alarm = null
                    panic.value = false
                } else {
                    currentEffectAlarm?.alarm = type
                    panic.value = true
                }

                medic.value = false
                robbery.value = false
            }

            EffectAlarm.AlarmType.MEDIC -> {
                if (currentEffectAlarm?.alarm == EffectAlarm.AlarmType.MEDIC) {
                    currentEffectAlarm?.alarm = null
                    medic.value = false
                } else {
                    currentEffectAlarm?.alarm = type
                    medic.value = true
                }

                panic.value = false
                robbery.value = false
            }

            EffectAlarm.AlarmType.ROBBERY -> {
                if (currentEffectAlarm?.alarm == EffectAlarm.AlarmType.ROBBERY) {
                    currentEffectAlarm?.alarm = null
                    robbery.value = false
                } else {
                    currentEffectAlarm?.alarm = type
                    robbery.value = true
                }

                panic.value = false
                medic.value = false
            }
        }

        // Runs only after the branch above has set all three flags.
        enableAheadButton()
    }

    private fun enableAheadButton() {
        // True when one type is chosen and false after a toggle clears it, so the ahead button
        // cannot be pressed with no alarm type.
        aheadButtonEnabled.value = medic.value!! || panic.value!! || robbery.value!!
    }
}
