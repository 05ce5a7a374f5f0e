/*
 * Uses the same row layout and callbacks as the plain automation adapter, but each row also
 * reflects the action's isLoading flag. A caller marks an action busy with setActionLoading and
 * then has the adapter rebind that row. populateLayout then disables the try title and shows the
 * progress view. Clearing the flag the same way restores the row.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class AddCoreAutomationButtonAdapter(
        private val tryAction: (Int) -> Unit,
        private val deleteAction: (Int) -> Unit,
        private val context: Context
) : RecyclerView.Adapter<AddCoreAutomationButtonAdapter.AddCoreAutomationButtonViewHolder>() {

    /**
     * Bound by position in onBindViewHolder. Callers own all additions and removals and must
     * notify the adapter after each one.
     */
    val list = ArrayList<AutomationAction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddCoreAutomationButtonViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_core_automation_action, parent, false)
        return AddCoreAutomationButtonViewHolder(view, tryAction, deleteAction)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: AddCoreAutomationButtonViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    /**
     * Changes only the stored flag. getOrNull ignores out-of-range positions, such as -1 or 5 in a
     * three-item list. Nothing redraws until the caller notifies that the item changed.
     */
    fun setActionLoading(pos: Int, isLoading: Boolean) {
        list.getOrNull(pos)?.isLoading = isLoading
    }

    class AddCoreAutomationButtonViewHolder(
            private val view: View,
            tryAction: (Int) -> Unit,
            deleteAction: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Positions are read when a click happens, so they stay correct after recycling. They may
         * be NO_POSITION (-1) for an unbound holder, and that value is passed on unchanged.
         */
        init {
            view.findViewById<TextView>(R.id.tryActionTitle).setOnClickListener {
                tryAction(bindingAdapterPosition)
            }

            view.findViewById<IconTextView>(R.id.removeAutomationActionIcon).setOnClickListener {
                deleteAction(bindingAdapterPosition)
            }
        }

        fun populateLayout(automationAction: AutomationAction) {
            view.findViewById<TextView>(R.id.automationActionName).text = automationAction.description
            // A disabled title ignores taps, so tryAction cannot fire again for this row while it
            // is loading.
            view.findViewById<TextView>(R.id.tryActionTitle).isEnabled = !automationAction.isLoading
            view.findViewById<View>(R.id.actionLoading).visibility = if (automationAction.isLoading) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.removeAutomationActionIcon).visibility = View.GONE
        }
    }
}
