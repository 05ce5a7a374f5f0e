/*
 * Shows one environment's devices as rows with a name, a type-specific icon and a radio glyph, and
 * reports row clicks to a callback as the pair (parentPosition, row position). parentPosition is
 * fixed for each adapter instance, so one adapter serves one environment, and the pair lets the
 * callback find the device in a nested list. The view holder picks the icon by deviceType and
 * shows the radio glyph only when isFavourite is set.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class SelectDeviceAdapter(
    private val context: Context,
    private val clickAction: (Int, Int) -> Unit,
    private val deviceList: List<HomeEnvironmentDevice>,
    private val parentPosition: Int,
    private val isFavourite: Boolean = false
) : RecyclerView.Adapter<SelectDeviceAdapter.EnvironmentSelectDeviceViewHolder>() {

    class EnvironmentSelectDeviceViewHolder(
        private val view: View,
        private val clickAction: (Int, Int) -> Unit,
        private val parentPosition: Int,
        private val isFavourite: Boolean = false
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The listener is attached once at creation and reads bindingAdapterPosition when clicked,
         * so it reports the row's current position, or RecyclerView.NO_POSITION (-1) if the holder
         * is no longer bound.
         */
        init {
            view.setOnClickListener {
                clickAction(parentPosition, bindingAdapterPosition)
            }
        }

        /**
         * Automation icons are already drawable resource ids, while Sensor and RemoteControl icons
         * expose theirs through drawable; any other type is cast to Automation.
         */
        fun populateLayout(device: HomeEnvironmentDevice) {
            view.findViewById<TextView>(R.id.itemName).text = device.deviceName

            when (device.deviceType) {
                HomeEnvironmentDevice.Type.AUTOMATION -> {
                    val automationRes = (device as Automation).icon
                    view.findViewById<ImageView>(R.id.automationImage).setImageResource(automationRes)
                }
                HomeEnvironmentDevice.Type.SENSOR -> {
                    val sensorDrawable = (device as Sensor).icon.drawable
                    view.findViewById<ImageView>(R.id.automationImage).setImageResource(sensorDrawable)
                }
                HomeEnvironmentDevice.Type.REMOTE_CONTROLLER -> {
                    val rcDrawable = (device as RemoteControl).icon.drawable
                    view.findViewById<ImageView>(R.id.automationImage).setImageResource(rcDrawable)
                }
                else -> {
                    val defaultDrawable = (device as Automation).icon
                    view.findViewById<ImageView>(R.id.automationImage).setImageResource(defaultDrawable)
                }
            }

            selectAutomation(device)
        }

        /**
         * A selected device gets the on glyph and an enabled view, and any other device gets the
         * off glyph and a disabled view. Visibility ignores selection, so without isFavourite the
         * glyph is gone in both states.
         */
        private fun selectAutomation(device: HomeEnvironmentDevice) {
            if (device.isSelected) {
                view.findViewById<IconTextView>(R.id.iconSelectAutomation).apply {
                    text = context.getString(R.string.icon_radio_select_on)
                    isEnabled = true
                    visibility = if (isFavourite) View.VISIBLE else View.GONE
                }
            } else {
                view.findViewById<IconTextView>(R.id.iconSelectAutomation).apply {
                    text = context.getString(R.string.icon_radio_off)
                    isEnabled = false
                    visibility = if (isFavourite) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvironmentSelectDeviceViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_selectable_environment_automation, parent, false)
        return EnvironmentSelectDeviceViewHolder(view, clickAction, parentPosition, isFavourite)
    }

    override fun getItemCount(): Int = deviceList.size

    override fun onBindViewHolder(viewHolder: EnvironmentSelectDeviceViewHolder, position: Int) {
        // The cast chosen here by deviceType repeats the dispatch that populateLayout performs
        // again on the same value.
        when (deviceList[position].deviceType) {
            HomeEnvironmentDevice.Type.AUTOMATION -> viewHolder.populateLayout(deviceList[position] as Automation)
            HomeEnvironmentDevice.Type.SENSOR -> viewHolder.populateLayout(deviceList[position] as Sensor)
            HomeEnvironmentDevice.Type.REMOTE_CONTROLLER -> viewHolder.populateLayout(deviceList[position] as RemoteControl)
            else -> viewHolder.populateLayout(deviceList[position] as Automation)
        }
    }
}
