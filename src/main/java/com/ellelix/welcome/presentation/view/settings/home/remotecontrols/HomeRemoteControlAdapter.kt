/*
 * Shows remote controls in a RecyclerView, one row each with an icon and a name, and reports a tap
 * on a row to the supplied callback as that row's adapter position. Callers fill the public list
 * directly, and the adapter reads it on every count and bind, so the caller must notify the
 * adapter after changing it.
 */
package com.ellelix.welcome.presentation.view.settings.home.remotecontrols

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.RemoteControl

class HomeRemoteControlAdapter(
    private val context: Context?,
    private val deviceDetailClick: (Int) -> Unit
) :
    RecyclerView.Adapter<HomeRemoteControlAdapter.HomeEnvironmentDeviceViewHolder>() {

        val list: java.util.ArrayList<RemoteControl> = java.util.ArrayList()


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeEnvironmentDeviceViewHolder {

        return HomeEnvironmentDeviceViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_home_remote_control, parent, false),
            deviceDetailClick
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: HomeEnvironmentDeviceViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }



    class HomeEnvironmentDeviceViewHolder(
        private val view: View,
        private val deviceDetailClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // The listener is set once per holder and reads adapterPosition at tap time, so it
            // stays correct after the holder is rebound to another item; it can be NO_POSITION
            // (-1) while the item is being removed.
            view.setOnClickListener { deviceDetailClick.invoke(adapterPosition) }
        }

        /**
         * Both views are looked up by id on every bind, and icon.drawable is passed on as a
         * drawable resource id.
         */
        fun populateLayout(remoteControl: RemoteControl) {
            with(view) {
                findViewById<ImageView>(R.id.deviceImage).setImageResource(remoteControl.icon.drawable)
                findViewById<TextView>(R.id.homeDeviceName).text = remoteControl.name
            }
        }

    }
}
