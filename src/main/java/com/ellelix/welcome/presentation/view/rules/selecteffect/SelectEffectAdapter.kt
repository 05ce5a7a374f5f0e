/*
 * Shows EffectSummary items in a RecyclerView as radio-style rows and reports taps by position.
 * Each row is inflated from one layout and bound from list by populateLayout. Its click listener
 * passes the holder's adapter position to clickAction, so changing the selection and refreshing
 * rows happen outside this adapter.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectSummary
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class SelectEffectAdapter(
    val context: Context?,
    val clickAction: (Int) -> Unit,
) : RecyclerView.Adapter<SelectEffectAdapter.EffectSummaryViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly. Replacing it or changing its
     * items does not notify the RecyclerView.
     */
    var list = arrayListOf<EffectSummary>()

    class EffectSummaryViewHolder(
        val view: View,
        val clickAction: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {

        init {
            // adapterPosition is read at click time, so it follows moved rows. It is
            // RecyclerView.NO_POSITION (-1) when the holder is no longer bound to an item.
            view.setOnClickListener {
                clickAction(adapterPosition)
            }
        }

        fun populateLayout(effect: EffectSummary) {
            // The icon font draws the radio state from the string resource, and isEnabled tracks
            // selection as well.
            view.findViewById<IconTextView>(R.id.conditionSelectIcon).apply {
                isEnabled = effect.selected
                text = if (effect.selected)
                    context.getString(R.string.icon_radio_on)
                else
                    context.getString(R.string.icon_radio_off)
            }

            view.findViewById<TextView>(R.id.conditionName).apply {
                text = effect.name
            }

            // A selected row shows its full message, while an unselected row cuts it to one line
            // ending with an ellipsis.
            view.findViewById<TextView>(R.id.conditionDescription).apply {
                text = effect.message
                ellipsize = if (effect.selected) null else TextUtils.TruncateAt.END
                maxLines = if (effect.selected) Int.MAX_VALUE else 1
            }

            view.findViewById<ImageView>(R.id.ruleConditionIcon).apply {
                // Any type other than scenario, notification or alarm falls back to the automation
                // placeholder icon.
                val image = when (effect.type) {
                    RuleEffect.Type.SCENARIO -> R.drawable.ic_scene_default
                    RuleEffect.Type.NOTIFICATION -> R.drawable.ic_notification_placeholder
                    RuleEffect.Type.ALARM -> R.drawable.ic_alarm_placeholder
                    else -> R.drawable.ic_automation_place_holder
                }
                setImageResource(image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectSummaryViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.include_rule_condition_effect_list_item, parent, false)
        return EffectSummaryViewHolder(view, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: EffectSummaryViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }
}
