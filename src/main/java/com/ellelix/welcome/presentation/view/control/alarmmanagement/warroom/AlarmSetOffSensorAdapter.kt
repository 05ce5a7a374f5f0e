/*
 * Lists the sensors that set off an alarm, one row each, showing the sensor name, its area and the
 * set-off time. The time is formatted by DateUtils.getTimeFormat for the adapter's context. The
 * caller fills the public list and notifies the adapter. Binding only copies fields into the row's
 * text views.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.warroom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmSetOffSensor
import com.ellelix.welcome.presentation.utils.DateUtils

import java.util.ArrayList
import java.util.Date

class AlarmSetOffSensorAdapter(
    private val context: Context?
): RecyclerView.Adapter<AlarmSetOffSensorAdapter.AlarmSetOffSensorViewHolder>() {

    /**
     * This is the backing data. The adapter never changes it itself, so anyone who writes to it
     * must call a notify method afterwards.
     */
    val list = ArrayList<AlarmSetOffSensor>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmSetOffSensorViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_war_room_sensor, parent, false)
        return AlarmSetOffSensorViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AlarmSetOffSensorViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    class AlarmSetOffSensorViewHolder(
        private val view: View,
        private val context: Context?
    ): RecyclerView.ViewHolder(view) {

        fun populateLayout(sensor: AlarmSetOffSensor) {
            view.findViewById<TextView>(R.id.itemSensorName).text = sensor.name
            view.findViewById<TextView>(R.id.itemAreaName).text = sensor.area
            view.findViewById<TextView>(R.id.itemSetOffTime).text =
                getSetOffTime(sensor.setOffsetTime)
        }

        /**
         * Needs a non-null context: the !! throws when the adapter was built with null, so every
         * row bind requires one.
         */
        private fun getSetOffTime(date: Date) : String =
            DateUtils.getTimeFormat(context!!).format(date)

    }

}
