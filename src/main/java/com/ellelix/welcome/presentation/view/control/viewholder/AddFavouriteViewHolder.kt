/*
 * Holder for the add-favourite tile: it shows no tile data, and any click on its view calls the
 * callback with -1.
 */
package com.ellelix.welcome.presentation.view.control.viewholder

import android.content.Context
import android.view.View
import com.ellelix.welcome.presentation.entity.Tile

class AddFavouriteViewHolder(context: Context?, view: View, private val clickAction: (Int) -> Unit) :
    TileViewHolder(context, view) {
    override fun populateLayout(tile: Tile?) {

    }

    init {
        view.setOnClickListener { clickAction(-1) }
    }
}
