/*
 * Shows a list of device settings in a RecyclerView, one row per entry, inflated from
 * item_device_settings. Callers fill the public list and must notify the adapter themselves,
 * because nothing in this class calls a notify method. Each view holder reports taps through
 * clickAction by adapter position, and populateLayout shows either a text state or a switch,
 * depending on the setting's type.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.DeviceSettings
import com.ellelix.welcome.presentation.entity.DeviceSettings.SettingsType.BOOLEAN
import com.ellelix.welcome.presentation.entity.DeviceSettings.SettingsType.NUMERIC
import com.ellelix.welcome.presentation.entity.DeviceSettings.SettingsType.STRING

class DeviceSettingsAdapter(private val context: Context?, private val clickAction: (Int) -> Unit) :
    RecyclerView.Adapter<DeviceSettingsAdapter.SettingsViewHolder>() {

    /**
     * Read by position in onBindViewHolder and sized in getItemCount, so edits take effect only
     * after the adapter is notified.
     */
    val list = mutableListOf<DeviceSettings>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder =
        SettingsViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_device_settings, parent, false), clickAction
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(viewHolder: SettingsViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    class SettingsViewHolder(private val view: View, clickAction: (Int) -> Unit) :
        RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it follows
                // moves; RecyclerView reports NO_POSITION (-1) while the holder has no current
                // adapter position.
                clickAction(adapterPosition)
            }
        }

        fun populateLayout(settings: DeviceSettings) {
            view.findViewById<TextView>(R.id.item_settings_title).text = settings.name

            when (settings.type) {
                // Text and numeric settings show the state string, and the switch is made
                // INVISIBLE, so it still takes its space in the layout.
                STRING, NUMERIC -> {
                    view.findViewById<TextView>(R.id.item_settings_state).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.item_settings_state).text = settings.state
                    view.findViewById<Switch>(R.id.item_settings_enable).visibility =
                        View.INVISIBLE
                }
                BOOLEAN -> {
                    // Boolean settings drop the state text with GONE, so it takes no space, and
                    // show the switch checked from the enabled flag; both views are set because
                    // holders are recycled across types.
                    view.findViewById<TextView>(R.id.item_settings_state).visibility = View.GONE
                    view.findViewById<Switch>(R.id.item_settings_enable).visibility = View.VISIBLE
                    view.findViewById<Switch>(R.id.item_settings_enable).isChecked =
                        settings.enabled
                }
                else -> {}
            }
        }
    }
}
