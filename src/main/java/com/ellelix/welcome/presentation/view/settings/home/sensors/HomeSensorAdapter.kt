/*
 * Shows Sensor items in a RecyclerView, each row displaying the sensor's icon and name. The caller
 * fills the public list directly, and the adapter reads it for item count and binding. Each view
 * holder reports row taps to deviceDetailClick as a position, so the callback must map that index
 * back into list.
 */
package com.ellelix.welcome.presentation.view.settings.home.sensors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Sensor

class HomeSensorAdapter (
    private val context: Context?,
    private val deviceDetailClick:(Int) -> Unit
) : RecyclerView.Adapter<HomeSensorAdapter.HomeEnvironmentDeviceViewHolder>() {

    val list = arrayListOf<Sensor>()

    class HomeEnvironmentDeviceViewHolder (
        private val view: View,
        private val deviceDetailClick:(Int) -> Unit
        ) : RecyclerView.ViewHolder(view) {

        init {
            // The listener is set once per holder, but bindingAdapterPosition is read at tap time,
            // so a recycled holder reports its current row; during layout changes this can be
            // RecyclerView.NO_POSITION.
            view.setOnClickListener {
                deviceDetailClick(bindingAdapterPosition)
            }
        }

        fun populateLayout(sensor: Sensor) {
            view.findViewById<ImageView>(R.id.deviceImage).setImageResource(sensor.icon.drawable)
            view.findViewById<TextView>(R.id.homeDeviceName).text = sensor.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeEnvironmentDeviceViewHolder {
        return HomeEnvironmentDeviceViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_home_sensor, parent, false),
            deviceDetailClick
        )
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(viewHolder: HomeEnvironmentDeviceViewHolder, position: Int) {
        // Assumes list still matches what the adapter was last told, otherwise position can be out
        // of range.
        viewHolder.populateLayout(list[position])
    }
}
