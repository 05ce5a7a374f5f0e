/*
 * Shows alarms as selectable rows in a RecyclerView, each with a title and a radio icon, and
 * reports a tapped row's position back through clickAction. Callers fill list and then notify the
 * adapter.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonalarm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Alarm
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class RemoteControlButtonAlarmAdapter(private val context: Context?, private val clickAction: (position: Int) -> Unit) : RecyclerView.Adapter<RemoteControlButtonAlarmAdapter.RemoteControlAlarmViewHolder>() {

    /**
     * The adapter never calls notify methods itself, so any change to this list must be followed
     * by a notify call from the caller.
     */
    val list: MutableList<Alarm> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteControlAlarmViewHolder {
        // Each holder gets the same clickAction. attachToRoot is false because RecyclerView
        // attaches the row itself.
        return RemoteControlAlarmViewHolder(LayoutInflater.from(context).inflate(R.layout.item_remote_control_alarm, parent, false), clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: RemoteControlAlarmViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    class RemoteControlAlarmViewHolder(private val view: View, private val clickAction: (position: Int) -> Unit) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // Yields NO_POSITION while the row is being removed or laid out, so such clicks
                // are dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) clickAction(position)
            }
        }

        fun populateLayout(alarm: Alarm) {
            view.findViewById<TextView>(R.id.alarmTitle).text = alarm.name
            // Both branches set every property because recycled rows keep the previous alarm's
            // state.
            if (alarm.isSelected) {
                view.findViewById<IconTextView>(R.id.alarmSelectIcon).apply {
                    isSelected = true
                    isEnabled = true
                    // Inside apply, context is the icon view's own context, not the adapter's.
                    text = context.getString(R.string.icon_radio_select_on)
                }
            } else {
                view.findViewById<IconTextView>(R.id.alarmSelectIcon).apply {
                    isSelected = false
                    isEnabled = false
                    text = context.getString(R.string.icon_radio_off)
                }
            }
        }

    }

}
