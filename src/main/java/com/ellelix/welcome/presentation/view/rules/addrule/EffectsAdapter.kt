/*
 * Lists the effects of a rule being built, choosing a holder subclass from each effect's type. The
 * view type is the type enum's ordinal, which onCreateViewHolder maps back to a holder. All types
 * inflate the same tile layout, and each subclass fills or hides its rows. Delete wiring lives in
 * the base holder, and only device tiles also receive the select callback.
 */
package com.ellelix.welcome.presentation.view.rules.addrule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView
import com.ellelix.welcome.presentation.view.rules.addrule.effectviewholders.EffectAlarmViewHolder
import com.ellelix.welcome.presentation.view.rules.addrule.effectviewholders.EffectDeviceViewHolder
import com.ellelix.welcome.presentation.view.rules.addrule.effectviewholders.EffectNotificationViewHolder
import com.ellelix.welcome.presentation.view.rules.addrule.effectviewholders.EffectScenarioViewHolder

class EffectsAdapter(
    private val context: Context?,
    private val deleteAction: (position: Int) -> Unit,
    private val selectAction: (position: Int) -> Unit
) : RecyclerView.Adapter<EffectsAdapter.EffectViewHolder>() {

    val list = ArrayList<RuleEffect>()

    /**
     * The ordinal ties view types to the enum's declaration order, so the when in
     * onCreateViewHolder must list the same constants.
     */
    override fun getItemViewType(position: Int): Int = list[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.include_rule_condition_effect_tile, parent, false)
        // Any ordinal not listed falls back to a scenario holder.
        return when (viewType) {
            RuleEffect.Type.SCENARIO.ordinal -> EffectScenarioViewHolder(view, context, deleteAction)
            RuleEffect.Type.NOTIFICATION.ordinal -> EffectNotificationViewHolder(view, context, deleteAction)
            RuleEffect.Type.ALARM.ordinal -> EffectAlarmViewHolder(view, context, deleteAction)
            RuleEffect.Type.DEVICE.ordinal -> EffectDeviceViewHolder(view, context, deleteAction, selectAction)
            else -> EffectScenarioViewHolder(view, context, deleteAction)
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: EffectViewHolder, position: Int) {
        val item = list[position]
        holder.populateLayout(item)
    }

    abstract class EffectViewHolder(
        val view: View,
        private val deleteAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun populateLayout(effect: RuleEffect) {
            // The listener is replaced on every bind, and the position is read at click time, so
            // recycled tiles delete the item they currently show.
            view.findViewById<IconTextView>(R.id.deleteRuleConditionEffectIcon).setOnClickListener {
                deleteAction(bindingAdapterPosition)
            }

            // Shared wiring runs first, then the subclass fills the rows specific to its effect
            // type.
            populateSpecificLayout(effect)
        }

        /**
         * Receives the same effect passed to populateLayout; each subclass casts it to its own
         * effect class.
         */
        abstract fun populateSpecificLayout(effect: RuleEffect)
    }
}
