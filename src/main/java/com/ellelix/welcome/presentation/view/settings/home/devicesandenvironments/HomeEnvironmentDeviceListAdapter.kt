/*
 * Shows one parent row's devices as a nested RecyclerView list, built from the device list passed
 * at construction. Each holder inflates item_home_environment_device, fills its icon and name on
 * bind, and reports a tap to deviceDetailClick as the parent position plus the tapped item's
 * position.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments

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

class HomeEnvironmentDeviceListAdapter(
    private val context: Context?,
    private val deviceDetailClick: (Int, Int) -> Unit,
    private val deviceList: List<HomeEnvironmentDevice>,
    private val parentPosition: Int
) : RecyclerView.Adapter<HomeEnvironmentDeviceListAdapter.HomeEnvironmentDeviceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeEnvironmentDeviceViewHolder =
        HomeEnvironmentDeviceViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_home_environment_device, parent, false),
            deviceDetailClick,
            parentPosition
        )

    override fun getItemCount(): Int = deviceList.size

    override fun onBindViewHolder(viewHolder: HomeEnvironmentDeviceViewHolder, position: Int) =
        viewHolder.populateLayout(deviceList[position])

    class HomeEnvironmentDeviceViewHolder(
        private val view: View,
        private val deviceDetailClick: (Int, Int) -> Unit,
        private val parentPosition: Int
    ) : RecyclerView.ViewHolder(view) {

        init {
            // The listener is installed once per holder. bindingAdapterPosition is read at tap
            // time, so it follows the row the holder currently shows, and it is NO_POSITION when
            // the holder is not bound.
            view.setOnClickListener { deviceDetailClick(parentPosition, bindingAdapterPosition) }
        }

        // The holder keeps no view references, so the image and name views are looked up by id on
        // every bind.
        fun populateLayout(device: HomeEnvironmentDevice) {
            view.findViewById<ImageView>(R.id.deviceImage).setImageResource(
                when (device.deviceType) {
                    // Automation entries use their own icon, and sensors and other types use the
                    // type's drawable, so the SENSOR branch gives the same result as else.
                    HomeEnvironmentDevice.Type.AUTOMATION -> (device as Automation).automationIcon.drawable
                    HomeEnvironmentDevice.Type.SENSOR -> device.deviceType!!.drawable
                    else -> device.deviceType!!.drawable
                }
            )
            view.findViewById<TextView>(R.id.homeDeviceName).text = device.deviceName
        }
    }
}
