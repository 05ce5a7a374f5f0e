/*
 * Shows the sensors of one group as rows of a nested list, each with a name and an operating
 * status. The outer list creates one adapter per group and passes in the group's index. The
 * adapter inflates each row and binds one SensorWithState to it. Each holder keeps that group
 * index and the click callback, so a tap reports both the group index and the row index.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.connectedsensorlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.SensorWithState

/**
 * RecyclerView element for nested list view showing sensor with status
 */
class ConnectedSensorAdapter(private val context: Context?, private val clickAction: (Int,Int) -> Unit, private val sensorsList: List<SensorWithState>, private val parentPosition: Int) :
    RecyclerView.Adapter<ConnectedSensorAdapter.ConnectedSensorViewHolder>() {

    /**
     * All holders get the same parentPosition and callback, because one adapter instance serves
     * exactly one group.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectedSensorViewHolder {
        val childView = LayoutInflater.from(context)
            .inflate(R.layout.item_sensor_with_state, parent, false)
        return ConnectedSensorViewHolder(childView, parentPosition, clickAction)
    }

    override fun getItemCount(): Int {
        return sensorsList.size
    }

    override fun onBindViewHolder(holder: ConnectedSensorViewHolder, position: Int) {
        holder.populateLayout(sensorsList[position])
    }

    /**
     * The click listener is set once in init, not on each bind, so it stays valid when the holder
     * is recycled for another sensor.
     */
    class ConnectedSensorViewHolder(private val view: View, private val parentPosition: Int, private val clickAction: (Int, Int) -> Unit) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // adapterPosition is read when the click happens, so it gives the row's current
                // slot, not the slot it had when the holder was created. It can be
                // RecyclerView.NO_POSITION (-1) while a layout is pending.
                clickAction(parentPosition, adapterPosition)
            }
        }

        /**
         * The name is always set. The status text and style are set only for OK and ANOMALY. For
         * example, OK shows the active label in the normal list style, and ANOMALY shows the
         * anomaly label in the orange style.
         */
        fun populateLayout(sensor : SensorWithState){
            view.findViewById<TextView>(R.id.itemSensorName).text = sensor.name


            //set sensor operating status
            view.findViewById<TextView>(R.id.itemSensorState).also {  stateView ->
                when(sensor.state){
                    SensorWithState.OperatingStatus.OK -> {
                        stateView.text = stateView.context.getString(R.string.status_active)
                        stateView.setTextAppearance(R.style.BaseAppTheme_ListText)
                    }
                    SensorWithState.OperatingStatus.ANOMALY -> {
                        stateView.text = stateView.context.getString(R.string.anomaly)
                        stateView.setTextAppearance(R.style.BaseAppTheme_ListTextOrange)
                    }
                    else -> {}
                }
            }
        }
    }
}
