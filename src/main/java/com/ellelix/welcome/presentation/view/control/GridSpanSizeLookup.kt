package com.ellelix.welcome.presentation.view.control

import androidx.recyclerview.widget.GridLayoutManager

import com.ellelix.welcome.presentation.view.control.adapter.ControlEnvAdapter

/**
 * GridSpanSizeLookup
 *
 * Every entity inside ControlFragment RecyclerView needs to know how many span will be occupied
 * @property adapter (ControlEnvAdapter?) - adapter for managing entities
 * @property fragment (ControlFragment) - parent fragment
 */
class GridSpanSizeLookup(
    private val adapter: ControlEnvAdapter?,
    private val fragment: ControlFragment
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Types 0, 1 and 2 are the only ones mapped to a span count. The span counts are read from the
     * fragment on every call, so they follow changes made there.
     */
    override fun getSpanSize(position: Int): Int {
        // Type stays null when the adapter is null and then falls to the else branch.
        val type = adapter?.getItemViewType(position)
        // View type 0 takes spanCountTwo, types 1 and 2 take spanCountOne
        return when (type) {
            ControlEnvAdapter.HEADER_ITEM -> fragment.spanCountTwo
            ControlEnvAdapter.DEVICE_ITEM -> fragment.spanCountOne
            ControlEnvAdapter.SCENE_ITEM -> fragment.spanCountOne
            else -> -1
        }
    }
}
