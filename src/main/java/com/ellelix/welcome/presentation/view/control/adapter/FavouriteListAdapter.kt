/*
 * Shows a list of Favourite entries as generic tiles inside a parent list, and reports each tile
 * tap as a pair made of the parent's position and the tile's own position. onCreateViewHolder
 * inflates a tile and hands it the callbacks and parentPosition. onBindViewHolder passes the
 * favourite at that position to the holder. Only scene and automation favourites have their views
 * filled.
 */
package com.ellelix.welcome.presentation.view.control.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.favourite.Favourite

class FavouriteListAdapter(private val context: Context?,
                           private val clickAction: (groupPos: Int, childPos: Int) -> Unit,
                           private val longClickAction: ((groupPos: Int, childPos: Int) -> Unit)?,
                           private val favouriteList: List<Favourite>,
                           private val parentPosition: Int) : RecyclerView.Adapter<FavouriteListAdapter.FavouriteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_generic_tile, parent, false)

        return FavouriteViewHolder(view, clickAction, longClickAction, parentPosition)
    }

    override fun getItemCount(): Int {
        return favouriteList.size
    }

    override fun onBindViewHolder(viewHolder: FavouriteViewHolder, position: Int) {
        viewHolder.populateLayout(favouriteList[position])
    }

    class FavouriteViewHolder(private val view: View,
                              private val clickAction: (groupPos: Int, childPos: Int) -> Unit,
                              private val longClickAction: ((groupPos: Int, childPos: Int) -> Unit)?,
                              private val parentPosition: Int) :
        RecyclerView.ViewHolder(view) {

        /**
         * Listeners are attached once, when the holder is created. They stay with the holder
         * across rebinds, so they read the position at click time rather than at bind time.
         */
        init {
            view.setOnClickListener {
                // Tapping the third tile of the group at parent position 1 calls clickAction(1,
                // 2). bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is
                // not bound at that moment.
                clickAction(parentPosition, bindingAdapterPosition)
            }
            view.setOnLongClickListener {
                longClickAction?.invoke(parentPosition, bindingAdapterPosition)

                // Returning true marks the long press as consumed, so releasing it does not also
                // fire the click listener. This holds even when longClickAction is null.
                return@setOnLongClickListener true
            }
        }

        /**
         * Scene and automation favourites are filled the same way: icon, title and an empty
         * description. The icon is set only when the favourite has one. Any other type returns
         * without touching the views.
         */
        fun populateLayout(favourite: Favourite) {
            when (favourite.favouriteType) {
                Favourite.FavouriteType.SCENA -> {
                    favourite.favouriteDeviceIcon?.let { view.findViewById<ImageView>(R.id.tileIcon).setImageResource(it.drawable) }
                    view.findViewById<TextView>(R.id.tileTitle).text = favourite.deviceName
                    view.findViewById<TextView>(R.id.tileDescription).text = ""
                }
                Favourite.FavouriteType.AUTOMATION -> {
                    favourite.favouriteDeviceIcon?.let { view.findViewById<ImageView>(R.id.tileIcon).setImageResource(it.drawable) }
                    view.findViewById<TextView>(R.id.tileTitle).text = favourite.deviceName
                    view.findViewById<TextView>(R.id.tileDescription).text = ""
                }

                else -> return
            }

        }
    }
}
