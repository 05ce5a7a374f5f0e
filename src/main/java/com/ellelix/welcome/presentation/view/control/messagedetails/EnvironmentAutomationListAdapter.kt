/*
 * Shows one environment's devices as rows with an icon, a name and a description. Each holder
 * receives the callbacks and the parent position when it is created and sets its listeners once.
 * It reads its own index from bindingAdapterPosition only when a tap happens, so rebinding needs
 * nothing beyond filling in the three views.
 */
package com.ellelix.welcome.presentation.view.control.messagedetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice

class EnvironmentAutomationListAdapter(
    private val context: Context?,
    private val clickAction: (Int, Int) -> Unit,
    private val longClickAction: ((Int, Int) -> Unit)?,
    private val automationList: List<HomeEnvironmentDevice>,
    private val parentPosition: Int,
) : RecyclerView.Adapter<EnvironmentAutomationListAdapter.EnvironmentAutomationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvironmentAutomationViewHolder {
        return EnvironmentAutomationViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_environment_automation, parent, false),
            clickAction,
            longClickAction,
            parentPosition,
        )
    }

    override fun getItemCount(): Int = automationList.size

    override fun onBindViewHolder(viewHolder: EnvironmentAutomationViewHolder, position: Int) {
        // Every element is cast to Automation, so any other HomeEnvironmentDevice subtype throws
        // ClassCastException during bind.
        viewHolder.populateLayout(automationList[position] as Automation)
    }

    class EnvironmentAutomationViewHolder(
        private val view: View,
        private val clickAction: (Int, Int) -> Unit,
        private val longClickAction: ((Int, Int) -> Unit)?,
        private val parentPosition: Int,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Listeners are attached once per holder rather than per bind, because they look up the
         * position when clicked.
         */
        init {
            view.setOnClickListener {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is
                // not bound, and it is passed on as is.
                clickAction.invoke(parentPosition, bindingAdapterPosition)
            }
            view.setOnLongClickListener {
                longClickAction?.invoke(parentPosition, bindingAdapterPosition)

                // Returning true consumes the long press even when longClickAction is null, so no
                // ordinary click follows it.
                true
            }
        }

        fun populateLayout(automation: Automation) {
            view.findViewById<ImageView>(R.id.automationImage).setImageResource(automation.icon)
            view.findViewById<TextView>(R.id.itemName).text = automation.name
            view.findViewById<TextView>(R.id.automationDescription).text = automation.description
        }
    }
}
