/*
 * Fills the shared tile for a device automation effect with type, device and action rows, showing
 * only the first device of the effect. Row three is clickable and reports the holder's current
 * position to selectAction so the caller can act on that effect. The cast at the start throws
 * unless the effect is an EffectDevice, which the adapter ensures through the view type.
 */
package com.ellelix.welcome.presentation.view.rules.addrule.effectviewholders

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.view.rules.addrule.EffectsAdapter

class EffectDeviceViewHolder(
    view: View,
    val context: Context?,
    action: (position: Int) -> Unit,
    private val selectAction: (position: Int) -> Unit
) : EffectsAdapter.EffectViewHolder(
    view,
    action
) {

    override fun populateSpecificLayout(effect: RuleEffect) {
        val ruleEffect = effect as EffectDevice
        with(view.findViewById<TextView>(R.id.conditionType)) {
            // The qualifier is needed because inside with the bare name context would resolve to
            // the TextView's own context, not this holder's property.
            text = this@EffectDeviceViewHolder.context?.getString(R.string.automation)
        }

        with(view.findViewById<View>(R.id.conditionRowOneLayout)) {
            // Row one is hidden, though its home title and value are still filled below.
            visibility = View.GONE
        }

        with(view.findViewById<TextView>(R.id.conditionRowOneTitle)) {
            text = this@EffectDeviceViewHolder.context?.getString(R.string.home)
        }

        with(view.findViewById<TextView>(R.id.conditionRowOneValue)) {
            text = ruleEffect.home?.name
        }

        with(view.findViewById<TextView>(R.id.conditionRowTwoTitle)) {
            text = this@EffectDeviceViewHolder.context?.getString(R.string.device)
        }

        with(view.findViewById<TextView>(R.id.conditionRowTwoValue)) {
            // Only the first device is shown; an empty list yields null text, which the TextView
            // shows as empty.
            text = ruleEffect.devices.firstOrNull()?.deviceName
        }

        with(view.findViewById<TextView>(R.id.conditionRowThreeTitle)) {
            text = this@EffectDeviceViewHolder.context?.getString(R.string.action)
        }

        with(view.findViewById<TextView>(R.id.conditionRowThreeValue)) {
            // The first entry, if any, must be an Automation, or the cast throws. An empty device
            // list or a device with no actions leaves the row blank.
            text = (ruleEffect.devices.firstOrNull() as Automation?)?.actions?.firstOrNull()?.description
        }

        with(view.findViewById<ConstraintLayout>(R.id.conditionRowThreeLayout)) {
            // The listener is replaced on every bind and reads the position at click time, so a
            // recycled tile reports the item it now shows.
            setOnClickListener { selectAction(bindingAdapterPosition) }
        }
    }
}
