package com.ellelix.welcome.presentation.view.control.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.presentation.entity.Tile

/**
 * Base holder for tile rows; each subclass binds a Tile through populateLayout.
 */
abstract class TileViewHolder(context: Context?, view: View): RecyclerView.ViewHolder(view)  {
    /**
     * Populate the layout with the data contained in the item.
     * @param item the item to use to populate the layout.
     */
    abstract fun populateLayout(item: Tile?)
}
