/*
 * Lists automation actions in a RecyclerView, one row for each entry of the public list, using the
 * item_core_automation_action layout. Callers fill list and notify the adapter. Each bound row
 * shows a fixed action name, with the action's description as its tappable title. A tap passes the
 * row's current position to the tryAction or deleteAction callback given at construction.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class AddCoreAutomationAdapter(
        private val tryAction: (Int) -> Unit,
        private val deleteAction: (Int) -> Unit,
        private val context: Context
) : RecyclerView.Adapter<AddCoreAutomationAdapter.AddCoreAutomationViewHolder>() {

    /**
     * Callers change this list directly and the adapter never notifies itself, so each edit must
     * be followed by a notify call.
     */
    val list = ArrayList<AutomationAction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddCoreAutomationViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_core_automation_action, parent, false)
        return AddCoreAutomationViewHolder(view, tryAction, deleteAction)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: AddCoreAutomationViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    class AddCoreAutomationViewHolder(
            private val view: View,
            tryAction: (Int) -> Unit,
            deleteAction: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Listeners are set once per holder, not on every bind. bindingAdapterPosition is read at
         * click time, so it is current after recycling, or NO_POSITION (-1) if the holder is
         * unbound.
         */
        init {
            view.findViewById<TextView>(R.id.tryActionTitle).setOnClickListener {
                tryAction(bindingAdapterPosition)
            }

            view.findViewById<IconTextView>(R.id.removeAutomationActionIcon).setOnClickListener {
                deleteAction(bindingAdapterPosition)
            }
        }

        /**
         * Every bind sets the loading view and the remove icon to GONE, so a recycled row keeps
         * neither state.
         */
        fun populateLayout(automationAction: AutomationAction) {
            view.findViewById<TextView>(R.id.automationActionName).text = view.context.getString(R.string.test_automation_action_name)
            view.findViewById<TextView>(R.id.tryActionTitle).text = automationAction.description
            view.findViewById<View>(R.id.actionLoading).visibility = View.GONE
            view.findViewById<View>(R.id.removeAutomationActionIcon).visibility = View.GONE
        }
    }
}
