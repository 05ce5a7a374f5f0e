/*
 * Shows icons from a mutable list, marking the one equal to selectedIcon through the selected
 * state of its background image. Callers change list or selectedIcon directly and must call a
 * notify method themselves. Each tap passes the holder's current adapter position to clickAction.
 */
package com.ellelix.welcome.presentation.view.icon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager

class IconAdapter(
    private val context: Context?,
    private val clickAction: (position: Int) -> Unit
) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

    /**
     * The same list instance is edited in place. Nothing here notifies the RecyclerView when it
     * changes.
     */
    var list: MutableList<IconsManager.Icon> = mutableListOf()

    var selectedIcon: IconsManager.Icon? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_home_icon, parent, false)
        return IconViewHolder(view, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        holder.populateLayout(list[position], selectedIcon)
    }

    class IconViewHolder(private val view: View, private val clickAction: (position: Int) -> Unit) : RecyclerView.ViewHolder(view) {
        init {
            // The position is read at click time, so it follows later moves. It can be NO_POSITION
            // (-1) if the item is no longer bound, and the receiver must handle that.
            view.setOnClickListener { clickAction(bindingAdapterPosition) }
        }

        fun populateLayout(icon: IconsManager.Icon, selectedIcon: IconsManager.Icon?) {
            // A null selectedIcon leaves every item unselected.
            view.findViewById<ImageView>(R.id.iconImageBackground).isSelected = icon==selectedIcon
            view.findViewById<ImageView>(R.id.iconImage).setImageResource(icon.drawable)
        }

    }
}
