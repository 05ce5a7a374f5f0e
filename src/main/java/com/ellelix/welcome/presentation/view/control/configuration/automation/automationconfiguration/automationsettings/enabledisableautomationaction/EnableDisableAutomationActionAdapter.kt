/*
 * Shows a mutable list of AutomationAction rows, each a description with a switch, and keeps at
 * most one row selected. A tap on a row's switch passes that row's adapter position to the
 * caller's callback. selectItem clears every flag, sets the one at pos and returns the same list;
 * it makes no notify call, so the rows redraw only on a later rebind.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.enabledisableautomationaction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.AutomationAction

class EnableDisableAutomationActionAdapter(
    private val context: Context?,
    private val clickAction: (position: Int) -> Unit
) : RecyclerView.Adapter<EnableDisableAutomationActionAdapter.EnableDisableAutomationActionViewHolder>() {

    /**
     * getItemCount reads this list's size on every call, so any change to it must be followed by a
     * notify call.
     */
    val list: MutableList<AutomationAction> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnableDisableAutomationActionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_switch_selectable_entity, parent, false)
        return EnableDisableAutomationActionViewHolder(view, clickAction)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(viewHolder: EnableDisableAutomationActionViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    /**
     * With three items and pos 1 the flags become false, true, false; pos 5 or -1 leaves all false
     * through getOrNull.
     */
    fun selectItem(pos: Int): List<AutomationAction> {
        list.forEach { it.isSelected = false }
        list.getOrNull(pos)?.isSelected = true
        return list
    }

    class EnableDisableAutomationActionViewHolder(
        private val view: View,
        private val clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // Set once per holder, so the position is read at click time; a recycled holder
            // therefore reports its current row.
            view.findViewById<SwitchCompat>(R.id.actionSelectedSwitch).setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
        }

        fun populateLayout(action: AutomationAction) {
            view.findViewById<TextView>(R.id.actionDescription).text = action.description
            val switchSelected = view.findViewById<SwitchCompat>(R.id.actionSelectedSwitch)
            // A tapped switch flips itself, and rebinding sets it back to the model's flag.
            switchSelected.isChecked = action.isSelected
            switchSelected.isEnabled = true
            switchSelected.isSelected = action.isSelected
        }
    }
}
