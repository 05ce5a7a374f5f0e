/*
 * Shows a fixed list of scenes as generic tiles, passing the click callbacks and parentPosition to
 * each GenericTileViewHolder.
 */
package com.ellelix.welcome.presentation.view.control.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.view.control.viewholder.GenericTileViewHolder

class ControlScenariosAdapter(
    private val activity: Activity?,
    private val clickAction: (groupPos: Int, childPos: Int) -> Unit,
    private val longClickAction: (groupPos: Int, childPos: Int) -> Unit,
    private val scenarioList: List<Scene>,
    private val parentPosition: Int = 0
) : RecyclerView.Adapter<GenericTileViewHolder>() {

    /**
     * Initialised from scenarioList, but count and binding read scenarioList, so replacing this
     * reference alone leaves the display unchanged.
     */
    var currentScenarioList = scenarioList
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericTileViewHolder {
        val holderView = LayoutInflater.from(activity).inflate(
            R.layout.item_generic_tile,
            parent,
            false
        )
        // Every holder shares the same parentPosition alongside the group/child click callbacks.
        return GenericTileViewHolder(
            activity,
            holderView,
            clickAction,
            longClickAction,
            parentPosition
        )
    }

    override fun getItemCount(): Int {
        return scenarioList.size
    }

    override fun onBindViewHolder(
        viewHolder: GenericTileViewHolder,
        position: Int
    ) {
        // Position must lie within scenarioList, because getOrNull returns null out of range and
        // the cast to Scene then throws.
        viewHolder.populateLayout(scenarioList.getOrNull(position) as Scene)
    }
}
