/*
 * Shows Sensor items in a RecyclerView, each row inflated from a generic device layout with the
 * sensor's name and icon. The fragment fills the public list directly and then notifies the
 * adapter. Each row reports taps to the click action as its adapter position, which getSensorName
 * can resolve back to a name.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensoravailable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Sensor

class SensorAvailableAdapter(private val context: Context?, private val clickAction: (Int) -> Unit) : RecyclerView.Adapter<SensorAvailableAdapter.SensorAvailableViewHolder>() {

    /**
     * Callers change this list in place and must then call a notify method, because the adapter
     * does not watch it.
     */
    val list: MutableList<Sensor> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorAvailableViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_generic, parent, false)
        return SensorAvailableViewHolder(view, clickAction)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: SensorAvailableViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    class SensorAvailableViewHolder(private val view: View, private val clickAction: (Int) -> Unit) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // adapterPosition is read at click time, so it follows later changes to the list,
                // and it can be RecyclerView.NO_POSITION (-1) while the holder is being removed.
                clickAction(adapterPosition)
            }
        }

        fun populateLayout(sensor: Sensor) {
            view.findViewById<TextView>(R.id.itemName).text = sensor.name
            view.findViewById<ImageView>(R.id.itemImage).setImageResource(sensor.icon.drawable)
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until list.size, which includes
     * NO_POSITION.
     */
    fun getSensorName(pos: Int) = list[pos].name
}
