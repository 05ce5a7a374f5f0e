package com.ellelix.welcome.presentation.utils.drag_and_drop

/**
 * Adapter for handle Drag and drop in recyclerView
 */
interface SimpleItemTouchHelperAdapter {
    /**
     * Receives the start and target positions of a dragged item.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
