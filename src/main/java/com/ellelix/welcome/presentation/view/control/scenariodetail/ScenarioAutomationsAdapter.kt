/*
 * RecyclerView adapter that shows a list of scene automations, one row per item, each giving the
 * automation's name, its action's description and a formatted delay. Callers fill the public list
 * and then must notify the adapter themselves, because changing the list triggers no redraw here.
 * Every row is inflated from one layout and bound by populateLayout, which hides the delete icon.
 */
package com.ellelix.welcome.presentation.view.control.scenariodetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.SceneAutomation

class ScenarioAutomationsAdapter(private val context: Context) : RecyclerView.Adapter<ScenarioAutomationsAdapter.AutomationViewHolder>() {

    val list: MutableList<SceneAutomation> = arrayListOf()
    var isLoading: Boolean = false

    class AutomationViewHolder(private val view: View): RecyclerView.ViewHolder(view){

        fun populateLayout(sceneAutomation: SceneAutomation, isLoading: Boolean){
            view.findViewById<TextView>(R.id.chosenAutomationName).text = sceneAutomation.name
            val deleteButton = view.findViewById<View>(R.id.deleteRuleConditionEffectIcon)
            // Set on every bind so that a recycled view never shows the icon.
            deleteButton.visibility = View.GONE

            // A null action leaves the description empty.
            view.findViewById<TextView>(R.id.automationActionDescription).text = sceneAutomation.action?.description

            view.findViewById<TextView>(R.id.delayStatus).text =
                parseDelay(sceneAutomation.delay, view.findViewById<TextView>(R.id.delayStatus).context)
        }


        // A delay of -1 means the delay is disabled; otherwise it is formatted as "Xh Ym Zs".
        private fun parseDelay(nSeconds: Long, context: Context): String {
            var delayText = ""
            if (nSeconds != -1L) {
                // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, so "1h 2m 5s "
                // with a trailing space. Zero parts are skipped, so 0 yields an empty string.
                val hours = (nSeconds / 3600).toInt()
                val minutes = (nSeconds % 3600 / 60).toInt()
                val seconds = (nSeconds % 60).toInt()
                if (hours > 0) delayText = "${hours}h "
                if (minutes > 0) delayText += "${minutes}m "
                if (seconds > 0) delayText += "${seconds}s "
            }else delayText = context.getString(R.string.disabled)

            return delayText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationViewHolder {
        return AutomationViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_automation_scenario_ready,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: AutomationViewHolder, position: Int) {
        viewHolder.populateLayout(list[position], isLoading)
    }
}
