/*
 * Tile version of the inner device list. It takes the same data and callbacks as the list version
 * but inflates a generic tile layout. Creation and binding are handed to GenericTileViewHolder,
 * which receives the activity, both callbacks and the parent position.
 */
package com.ellelix.welcome.presentation.view.control.messagedetails

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.view.control.viewholder.GenericTileViewHolder

class EnvironmentAutomationTileAdapter(
    private val activity: Activity?,
    private val clickAction: (Int, Int) -> Unit,
    private val longClickAction: ((Int, Int) -> Unit)?,
    private val automationList: List<HomeEnvironmentDevice>,
    private val parentPosition: Int,
) : RecyclerView.Adapter<GenericTileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericTileViewHolder {
        return GenericTileViewHolder(
            activity,
            LayoutInflater.from(activity).inflate(R.layout.item_generic_tile, parent, false),
            clickAction,
            longClickAction,
            parentPosition,
        )
    }

    override fun getItemCount(): Int = automationList.size

    override fun onBindViewHolder(viewHolder: GenericTileViewHolder, position: Int) {
        // Same cast as the list adapter: elements that are not Automation fail here.
        viewHolder.populateLayout(automationList[position] as Automation)
    }

    /**
     * Picked once per EnvironmentAdapter, and it decides which inner adapter every environment
     * gets.
     */
    enum class LayoutType {
        TILE,
        LIST,
    }
}
