/*
 * Shows DeviceInfo entries as title and details rows in a RecyclerView and passes the tapped row's
 * position to the caller's callback. Callers fill the public list, and nothing here tells the
 * adapter that the list changed.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.DeviceInfo

class DeviceInfoAdapter(
    private val context: Context?,
    private val clickAction: (Int) -> Unit
) : RecyclerView.Adapter<DeviceInfoAdapter.InfoViewHolder>() {

    class InfoViewHolder(
        private val context: Context?,
        private val view: View,
        private val clickAction: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // The position is read when the row is clicked, not when it is bound, so it
                // follows later moves. It can be RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                clickAction.invoke(adapterPosition)
            }
        }

        fun populateLayout(info: DeviceInfo) {
            view.findViewById<TextView>(R.id.item_infoTitle).text = info.label
            // A null description falls back to the no_info string, which requires a non-null
            // context.
            view.findViewById<TextView>(R.id.item_infoDetails).text =
                info.description ?: context!!.getString(R.string.no_info)
        }
    }


    /**
     * Holds the rows in display order: getItemCount and onBindViewHolder read it directly, so
     * position 3 shows list[3].
     */
    val list = mutableListOf<DeviceInfo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_info, parent, false)
        return InfoViewHolder(context, view, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: InfoViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }
}
