/*
 * Shows scenes as rows with a title, an icon and a radio-style marker. The owner fills the public
 * list and notifies the adapter itself. Rows hold no state of their own, and each tap is passed
 * back as the row's adapter position through clickAction.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonscenario

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class RemoteControlScenarioButtonAdapter(
    private val context: Context?,
    private val clickAction: (Int) -> Unit
)  : RecyclerView.Adapter<RemoteControlScenarioButtonAdapter.RemoteControlScenarioViewHolder>() {

    val list: MutableList<Scene> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteControlScenarioViewHolder {
        return RemoteControlScenarioViewHolder(
            view = LayoutInflater.from(context).inflate(R.layout.item_remote_control_scenario, parent, false),
            clickAction = clickAction
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(viewHolder: RemoteControlScenarioViewHolder, position: Int) {
        // getOrNull leaves the row unbound if position lies past the end of the list.
        list.getOrNull(position)?.let { viewHolder.populateLayout(it) }
    }

    class RemoteControlScenarioViewHolder(
        private val view: View,
        private val clickAction: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while an update is
                // pending, so the receiver has to cope with an out-of-range index.
                clickAction(bindingAdapterPosition)
            }
        }

        fun populateLayout(scene: Scene) = with(view) {
            findViewById<TextView>(R.id.scenarioTitle).text = scene.name
            findViewById<ImageView>(R.id.scenarioImage).setImageResource(scene.sceneIcon.drawable)
            selectScenario(scene)
        }

        /**
         * Every field is set for both states because a recycled row keeps whatever the previous
         * scene left on it.
         */
        private fun selectScenario(scene: Scene) {
            view.findViewById<IconTextView>(R.id.scenarioSelectIcon).apply {
                visibility = View.VISIBLE
                text = context.getString(
                    if (scene.isSelected) R.string.icon_radio_select_on else R.string.icon_radio_off
                )
                isEnabled = scene.isSelected
                isSelected = scene.isSelected
            }
        }

    }

}
