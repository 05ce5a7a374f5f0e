/*
 * Fills the shared tile for an alarm effect with a type label and an alarm-kind row. The cast at
 * the start throws unless the effect is an EffectAlarm, which the adapter ensures by choosing this
 * holder from the effect's type. With a null context every label becomes null text and shows
 * empty.
 */
package com.ellelix.welcome.presentation.view.rules.addrule.effectviewholders

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectAlarm
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.view.rules.addrule.EffectsAdapter

class EffectAlarmViewHolder(
    view: View,
    val context: Context?,
    action: (position: Int) -> Unit
) : EffectsAdapter.EffectViewHolder(
    view,
    action
) {

    override fun populateSpecificLayout(effect: RuleEffect) {
        val ruleEffect = effect as EffectAlarm
        view.findViewById<TextView>(R.id.conditionType).text = context?.getString(R.string.alarm)
        // Row one is hidden, though its home title and value are still filled below.
        view.findViewById<ConstraintLayout>(R.id.conditionRowOneLayout).visibility = View.GONE
        view.findViewById<TextView>(R.id.conditionRowOneTitle).text = context?.getString(R.string.home)
        view.findViewById<TextView>(R.id.conditionRowOneValue).text = ruleEffect.home?.name
        view.findViewById<TextView>(R.id.conditionRowTwoTitle).text = context?.getString(R.string.alarm)
        // PANIC, MEDIC and ROBBERY each map to their own string; any other value shows an empty
        // value.
        view.findViewById<TextView>(R.id.conditionRowTwoValue).text =
            when (ruleEffect.alarm) {
                EffectAlarm.AlarmType.PANIC -> context?.getString(R.string.panic)
                EffectAlarm.AlarmType.MEDIC -> context?.getString(R.string.medic)
                EffectAlarm.AlarmType.ROBBERY -> context?.getString(R.string.robbery)
                else -> ""
            }
        // Hiding the second separator and row three leaves only the type label and row two
        // visible.
        view.findViewById<View>(R.id.conditionSeparator2).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.conditionRowThreeLayout).visibility = View.GONE
    }
}
