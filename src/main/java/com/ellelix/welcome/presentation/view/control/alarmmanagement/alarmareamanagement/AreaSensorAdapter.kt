/*
 * Lists an area's sensors, each row showing the sensor name and a state label styled by its
 * operating status. The caller fills the public list; onCreateViewHolder inflates a row and
 * onBindViewHolder hands the item at that position to the holder. A tap reports the holder's
 * adapter position through clickAction. The holder reads its strings from the row view's own
 * context, so the adapter's nullable context is only used for inflation.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmareamanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.SensorWithState

class AreaSensorAdapter(
    private val context : Context?,
    private val clickAction: (position : Int) -> Unit
) : RecyclerView.Adapter<AreaSensorAdapter.AreaSensorViewHolder>() {

    /**
     * The adapter never changes this list, so callers fill it and notify the adapter.
     */
    val list = arrayListOf<SensorWithState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaSensorViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sensor_with_state, parent, false)
        // No context is passed here, because the holder gets its context from the view.
        return AreaSensorViewHolder(view, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: AreaSensorViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    class AreaSensorViewHolder(
        private val view : View,
        private val clickAction : (position : Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * adapterPosition is read when tapped, so a recycled holder reports the item it currently
         * shows.
         */
        init {
            view.setOnClickListener {
                clickAction(adapterPosition)
            }
        }

        fun populateLayout(sensor: SensorWithState){
            view.findViewById<TextView>(R.id.itemSensorName).text = sensor.name
            view.findViewById<TextView>(R.id.itemSensorState).apply {
                // ANOMALY gets orange text and OK gets the normal list style; any other status
                // leaves the label untouched.
                when(sensor.state){
                    SensorWithState.OperatingStatus.ANOMALY -> {
                        // Inside apply, context is the TextView's own context, which is never
                        // null, unlike the adapter's field.
                        text = context.getString(R.string.anomaly)
                        setTextAppearance(R.style.BaseAppTheme_ListTextOrange)
                    }
                    SensorWithState.OperatingStatus.OK -> {
                        text = context.getString(R.string.status_active)
                        setTextAppearance(R.style.BaseAppTheme_ListText)
                    }
                    else -> {}
                }
            }
        }
    }

}
