/*
 * Shows a vertical list of environments, each with its name above a nested RecyclerView of that
 * environment's devices laid out in a two-column grid. Callers fill the list from outside. Each
 * bind builds a fresh grid layout manager and a fresh inner adapter, using tile or list rows
 * depending on the layout type given at construction. Both click callbacks pass through unchanged,
 * and the outer position becomes the inner adapter's parent position, so a callback receives the
 * environment index followed by the device index.
 */
package com.ellelix.welcome.presentation.view.control.messagedetails

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.entity.Environment

class EnvironmentAdapter(
    private val activity: Activity?,
    private val automationTileLayout: EnvironmentAutomationTileAdapter.LayoutType,
    private val clickAction: (Int, Int) -> Unit,
    private val longClickAction: ((Int, Int) -> Unit)?
) : RecyclerView.Adapter<EnvironmentAdapter.EnvironmentViewHolder>() {

    /**
     * Public and mutable; no notify call is made here, so whoever changes it has to tell the
     * adapter.
     */
    val list = mutableListOf<Environment>()
    /**
     * Column count of the inner grid, used in both tile and list modes.
     */
    private var spanCountTwo = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvironmentViewHolder {
        return EnvironmentViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_environment, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: EnvironmentViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
        // The layout manager and inner adapter are replaced on every bind, so a recycled holder
        // keeps none of the previous environment's inner state.
        viewHolder.automationList.layoutManager =
            GridLayoutManager(MyNiceApplication.instance, spanCountTwo, GridLayoutManager.VERTICAL, false)
        viewHolder.automationList.adapter =
            when (automationTileLayout) {
                // The outer position is fixed into the inner adapter at bind time, so a tap on
                // device 1 of the environment at index 3 calls clickAction(3, 1).
                EnvironmentAutomationTileAdapter.LayoutType.TILE ->
                    EnvironmentAutomationTileAdapter(activity, clickAction, longClickAction, list[position].deviceList, position)
                EnvironmentAutomationTileAdapter.LayoutType.LIST ->
                    EnvironmentAutomationListAdapter(activity, clickAction, longClickAction, list[position].deviceList, position)
            }
    }

    class EnvironmentViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val automationList: RecyclerView =
            view.findViewById(R.id.environmentAutomationList)

        fun populateLayout(environment: Environment) {
            // Both the name and the inner list are hidden when the environment has no devices; the
            // else branch sets the name and shows both again.
            if (environment.deviceList.isNullOrEmpty()) {
                // The name text is only written in the else branch, so a hidden name view may
                // still hold an earlier environment's name.
                view.findViewById<View>(R.id.environmentName).visibility = View.GONE
                automationList.visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.environmentName).text = environment.name
                view.findViewById<View>(R.id.environmentName).visibility = View.VISIBLE
                automationList.visibility = View.VISIBLE
            }
        }
    }
}
