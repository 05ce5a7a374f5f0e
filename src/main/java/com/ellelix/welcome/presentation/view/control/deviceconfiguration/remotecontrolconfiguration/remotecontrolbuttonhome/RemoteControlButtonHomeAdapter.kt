/*
 * Shows a list of Home entries as rows, each with a name, an image and a radio-style selection
 * icon, and reports row taps back by position. The owner fills the public list and must notify the
 * adapter afterwards. onCreateViewHolder inflates a row and passes the click callback to each
 * holder, and onBindViewHolder fills that row from the list entry at its position.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonhome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class RemoteControlButtonHomeAdapter(
    private val context: Context?,
    private val clickAction: (position: Int) -> Unit
) :
    RecyclerView.Adapter<RemoteControlButtonHomeAdapter.RemoteControlButtonHomeViewHolder>() {
    /**
     * Filled by the adapter's owner; any change must be followed by a notify call so rows are
     * rebound.
     */
    val list: MutableList<Home> = mutableListOf()

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(
        viewHolder: RemoteControlButtonHomeViewHolder,
        position: Int
    ) {
        viewHolder.populateLayout(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RemoteControlButtonHomeViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_remote_control_home,
            parent,
            false
        )
        return RemoteControlButtonHomeViewHolder(view, clickAction)
    }

    class RemoteControlButtonHomeViewHolder(
        private val view: View,
        private val clickAction: (position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {
        init {
            // The listener is set once per holder and reads bindingAdapterPosition at click time,
            // so a recycled holder reports the row it currently shows.
            view.setOnClickListener { clickAction(bindingAdapterPosition) }
        }

        fun populateLayout(house: Home) {
            view.findViewById<TextView>(R.id.homeTitle).text = house.name
            view.findViewById<ImageView>(R.id.homeImage).setImageResource(house.icon.drawable)

            view.findViewById<IconTextView>(R.id.homeSelectIcon).run {
                isSelected = house.isSelected
                // Enabled follows selection too, so only the selected home's icon is both selected
                // and enabled.
                isEnabled = house.isSelected
                text =
                    context.getString(if (house.isSelected) R.string.icon_radio_on else R.string.icon_radio_off)
            }
        }
    }
}
