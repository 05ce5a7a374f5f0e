/*
 * Shows a list of rules in a RecyclerView, each row with the rule's icon and name. It reports each
 * row tap to its owner by adapter position through the clickAction passed to the constructor.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.Rule

class SensorRuleAdapter(
    private val context: Context?,
    private val clickAction: (position: Int) -> Unit
): RecyclerView.Adapter<SensorRuleAdapter.SensorRuleViewHolder>() {

    /**
     * The caller fills this list; the adapter does not watch it, so the caller must send a
     * RecyclerView notify call after changing it.
     */
    val list = mutableListOf<Rule>()

    class SensorRuleViewHolder(private val view: View,
                               private val clickAction: (position: Int) -> Unit
    ):   RecyclerView.ViewHolder(view){

        init {
            view.setOnClickListener {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                // removed or rebound; it is passed on unchecked.
                clickAction(bindingAdapterPosition)
            }
        }

        fun populateLayout(rule: Rule){
            view.findViewById<ImageView>(R.id.ruleIcon).setImageResource(rule.icon.drawable)
            view.findViewById<TextView>(R.id.ruleName).text = rule.name
        }
    }

    override fun getItemCount(): Int
        = list.size


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SensorRuleViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val v = LayoutInflater.from(context).inflate(R.layout.item_sensor_rule, parent, false)
        return SensorRuleViewHolder(v, clickAction)
    }


    override fun onBindViewHolder(holder: SensorRuleViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }
}
