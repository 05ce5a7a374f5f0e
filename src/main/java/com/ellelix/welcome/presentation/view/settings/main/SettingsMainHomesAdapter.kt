/*
 * Shows homes as rows with an icon and a name, and reports taps by adapter position. The owner
 * fills the public list directly and must notify the adapter itself, since nothing here calls a
 * notify method. The click callback gets a position, not a Home, so the caller looks the item up
 * in this same list.
 */
package com.ellelix.welcome.presentation.view.settings.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home

class SettingsMainHomesAdapter(
    private val context: Context?,
    private val clickAction: (Int) -> Unit
) :
    RecyclerView.Adapter<SettingsMainHomesAdapter.SettingsHomeViewHolder>() {

    val list: MutableList<Home> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsHomeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_settings, parent, false)
        return SettingsHomeViewHolder(view, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SettingsHomeViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    class SettingsHomeViewHolder(
        private val view: View,
        private val clickAction: (position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {
        init {
            // bindingAdapterPosition is read at tap time, so it follows any moves since binding;
            // it can be RecyclerView.NO_POSITION while the row is being removed.
            view.setOnClickListener { clickAction(bindingAdapterPosition) }
        }

        fun populateLayout(home: Home) {
            view.findViewById<ImageView>(R.id.itemSettingsHomePersonIcon)
                .setImageResource(home.icon.drawable)
            view.findViewById<TextView>(R.id.itemSettingsHomePersonName).text = home.name
        }
    }
}
