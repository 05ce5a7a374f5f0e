/*
 * Shows condition summaries as RecyclerView rows and forwards row taps as positions through
 * clickAction, in the same way as the scene list. Each row binds from one ConditionSummary: its
 * name, a message that expands when the summary is selected, and an icon chosen from its type. As
 * with the scene adapter, list is read directly, so changes to it reach the screen only after the
 * caller notifies the adapter.
 */
package com.ellelix.welcome.presentation.view.rules.selectcondition

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionSummary
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

import java.util.ArrayList

class SelectConditionAdapter(
    val context: Context?,
    val clickAction: (Int) -> Unit
) :
    RecyclerView.Adapter<SelectConditionAdapter.ConditionSummaryViewHolder>() {
    var list: ArrayList<ConditionSummary> = arrayListOf()

    class ConditionSummaryViewHolder(
        val view: View,
        val clickAction: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {
        fun populateLayout(condition: ConditionSummary) = with(view) {
            val conditionSelectIcon: IconTextView = findViewById(R.id.conditionSelectIcon)
            // The radio glyph and its enabled state are still set from selected, but the icon is
            // then hidden, so in this row selection shows only through the length of the message.
            conditionSelectIcon.isEnabled = condition.selected
            conditionSelectIcon.text = conditionSelectIcon.context.getString(
                if (condition.selected) R.string.icon_radio_on else R.string.icon_radio_off
            )
            conditionSelectIcon.visibility = View.GONE
            val conditionName: TextView = findViewById(R.id.conditionName)
            conditionName.text = condition.name
            val conditionMessage: TextView = findViewById(R.id.conditionDescription)
            conditionMessage.text = condition.message
            // Selected rows show the whole message on as many lines as it needs, while unselected
            // rows clip it to one line ending in an ellipsis.
            conditionMessage.ellipsize = if (condition.selected) null else TextUtils.TruncateAt.END
            conditionMessage.maxLines = if (condition.selected) Integer.MAX_VALUE else 1

            val conditionIcon:ImageView = findViewById(R.id.ruleConditionIcon)
            // Only SCHEDULE, WEATHER and LOCATION have their own placeholders, and every other
            // type, DEVICE included, takes the generic automation placeholder.
            val iconId = when (condition.type) {
                RuleCondition.Type.SCHEDULE -> {
                    R.drawable.ic_time_placeholder

                }
                RuleCondition.Type.WEATHER -> {
                    R.drawable.ic_weather_placeholder
                }
                RuleCondition.Type.LOCATION -> {
                    R.drawable.ic_location_placeholder
                }
                else -> {
                    R.drawable.ic_automation_place_holder
                }
            }
            conditionIcon.setImageResource(iconId)
        }

        init {
            // Reads bindingAdapterPosition when the tap happens, so the reported index matches the
            // row's current place in list.
            view.setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionSummaryViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            R.layout.include_rule_condition_effect_list_item,
            parent,
            false
        )
        return ConditionSummaryViewHolder(view, clickAction = clickAction)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ConditionSummaryViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }
}
