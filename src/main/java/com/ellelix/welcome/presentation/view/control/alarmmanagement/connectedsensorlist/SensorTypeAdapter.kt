/*
 * Shows sensors grouped by type. Each outer row is a type heading with its own nested list of that
 * type's sensors, drawn by a ConnectedSensorAdapter. The caller fills the public list and must
 * notify the adapter. Each bind builds the nested list again from that row's sensors and hands it
 * the row position and the shared click callback.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.connectedsensorlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.SensorTypeWithSensorsList
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.SensorWithState
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager

import java.util.ArrayList

class SensorTypeAdapter(
    private val context: Context?,
    private val clickAction: (Int, Int) -> Unit
): RecyclerView.Adapter<SensorTypeAdapter.SensorTypeViewHolder>() {

    val list = ArrayList<SensorTypeWithSensorsList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorTypeViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_senosr_type_with_sensor_list, parent, false)
        return SensorTypeViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SensorTypeViewHolder, position: Int) {
        holder.populateLayout(list[position])
        // A new layout manager and a new inner adapter are set on every bind, so a recycled holder
        // never keeps the previous row's sensors. The row position is passed along with
        // clickAction.
        holder.sensorsList.layoutManager = NonScrollableLayoutManager(holder.sensorsList.context)
        holder.sensorsList.adapter = ConnectedSensorAdapter(
            holder.sensorsList.context,
                clickAction,
            list[position].sensors,
            position
        )
    }

    class SensorTypeViewHolder(
        private val view: View,
        private val context: Context?
    ): RecyclerView.ViewHolder(view) {

        val sensorsList: RecyclerView = view.findViewById(R.id.sensorsList)

        fun populateLayout(type: SensorTypeWithSensorsList) {
            // The when is used as an expression, so it must name every Type value. With a null
            // context the heading text is set to null.
            view.findViewById<TextView>(R.id.connectedSensorsType).text = when(type.type) {
                SensorWithState.Type.FIRE -> context?.getString(R.string.fire_sensors)
                SensorWithState.Type.FLOOD -> context?.getString(R.string.flood_sensors)
            }
        }

    }

}
