/*
 * Shows scenes in a RecyclerView, one row per scene with its icon and name. The owning fragment
 * fills the public list itself and then notifies the adapter. Each row's tap reports that row's
 * adapter position through deviceDetailClick, and the receiver maps it back to a scene.
 */
package com.ellelix.welcome.presentation.view.settings.home.scenarios

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.Scene

class HomeSceneAdapter(
    private val context: Context?,
    private val deviceDetailClick: (Int) -> Unit
) : RecyclerView.Adapter<HomeSceneAdapter.HomeEnvironmentDeviceViewHolder>() {

    /**
     * Callers change this list directly and the adapter tracks no changes, so every edit must be
     * followed by a notify call.
     */
    val list = ArrayList<Scene>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeEnvironmentDeviceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_scenario, parent, false)
        return HomeEnvironmentDeviceViewHolder(view, deviceDetailClick)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: HomeEnvironmentDeviceViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    class HomeEnvironmentDeviceViewHolder(
        private val view: View,
        private val deviceDetailClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        init {
            // The listener is attached once per holder, and adapterPosition is read at click time
            // so it matches the row currently bound; it can be RecyclerView.NO_POSITION (-1) if
            // the holder is no longer bound.
            view.setOnClickListener { deviceDetailClick(adapterPosition) }
        }

        /**
         * The views are looked up again on every bind, so each call costs two findViewById
         * searches.
         */
        fun populateLayout(scene: Scene) {
            view.findViewById<ImageView>(R.id.deviceImage).setImageResource(scene.icon)
            view.findViewById<TextView>(R.id.homeDeviceName).text = scene.name
        }
    }
}
