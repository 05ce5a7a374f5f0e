/*
 * Shows automation sub-types as rows with a name and a radio icon, and reports taps through
 * clickAction with the tapped row's position. The owner fills the public list and decides which
 * row is selected. It must also notify the adapter when the list changes, because the list is read
 * directly in getItemCount and onBindViewHolder.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomationdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.AutomationSubType
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class AlarmUnitAutomationTypeAdapter(
    private val context: Context,
    private val clickAction: (pos: Int) -> Unit
) : RecyclerView.Adapter<AlarmUnitAutomationTypeAdapter.AlarmUnitAutomationTypeViewHolder>() {

    /**
     * Backing data for the rows. It starts empty, so no rows are shown until the owner adds items.
     */
    val list: MutableList<AutomationSubType> = mutableListOf()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmUnitAutomationTypeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_title_radiobutton_list, parent, false)
        return AlarmUnitAutomationTypeViewHolder(view, clickAction)
    }

    override fun onBindViewHolder(viewHolder: AlarmUnitAutomationTypeViewHolder, position: Int) {
        viewHolder.populateLayout(list[position], position)
    }

    class AlarmUnitAutomationTypeViewHolder(private val view: View, private val clickAction: (pos: Int) -> Unit) : RecyclerView.ViewHolder(view){

        fun populateLayout(subType: AutomationSubType, position: Int) {
            // The listener is set again on every bind because recycled holders are reused for
            // other positions.
            view.setOnClickListener { clickAction(position) }
            view.findViewById<TextView>(R.id.itemName).text = subType.name
            view.findViewById<IconTextView>(R.id.itemSelectButton).apply {
                visibility = View.VISIBLE
                // The icon glyph comes from string resources: the on glyph for the selected
                // sub-type and the off glyph for all others.
                text = if (subType.selected) context.getString(R.string.icon_radio_on) else context.getString(R.string.icon_radio_off)
                isEnabled = subType.selected
            }
        }
    }
}
