/*
 * Shows selectable entities as rows with a title and reports each tap to clickAction as an adapter
 * position. getItemCount and onBindViewHolder read the public list, so callers fill it and then
 * notify the adapter themselves.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.SelectableEntity

class RemoteControlButtonsAdapter(
    private val context: Context?,
    private val clickAction: (Int) -> Unit
) : RecyclerView.Adapter<RemoteControlButtonsAdapter.RemoteControlButtonsViewHolder>() {

    val list = mutableListOf<SelectableEntity>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RemoteControlButtonsViewHolder {
        return RemoteControlButtonsViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_remote_control_buttons, parent, false), clickAction
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        viewHolder: RemoteControlButtonsViewHolder,
        position: Int
    ) {
        viewHolder.populateLayout(list[position])
    }

    class RemoteControlButtonsViewHolder(
        private val view: View,
        private val clickAction: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // The listener is set once per holder, and the position is read when the click
            // happens. bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no
            // longer bound to an item.
            view.setOnClickListener { clickAction(bindingAdapterPosition) }
        }

        fun populateLayout(entity: SelectableEntity) {
            with(view) {
                findViewById<TextView>(R.id.buttonsTitle).text = entity.name
                // The selection icon is hidden on every bind, whatever the entity's state.
                findViewById<View>(R.id.buttonsSelectIcon).visibility = View.GONE
            }
        }
    }
}
