/*
 * Lists sensor types as clickable cards, each titled with the type's description. Clicks report
 * only the row position, so the caller resolves the chosen Sensor.Type from the list it filled.
 * Nothing here notifies the adapter of list changes.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensortype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Sensor

class SensorTypeAdapter(
    private val context: Context?,
    private val clickAction: (position: Int) -> Unit
) : RecyclerView.Adapter<SensorTypeAdapter.SensorTypeViewHolder>() {

    val list = mutableListOf<Sensor.Type>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorTypeViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_sensor_type, parent, false)
        return SensorTypeViewHolder(view, clickAction)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: SensorTypeViewHolder, position: Int) {
        // Indexes directly, so a position outside the list throws instead of being skipped.
        viewHolder.populateLayout(list[position])
    }

    class SensorTypeViewHolder(
        private val view: View,
        private val clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // Attached once when the holder is created rather than on each bind, so recycling does
            // not stack listeners.
            view.setOnClickListener {
                // Read at click time, so a moved row reports its current position. If the holder
                // is not bound, this is RecyclerView.NO_POSITION (-1), which is passed on
                // unchanged.
                clickAction(bindingAdapterPosition)
            }
        }

        fun populateLayout(sensorType: Sensor.Type) {
            view.findViewById<TextView>(R.id.cardViewTitle).text =
                sensorType.description
        }
    }
}
