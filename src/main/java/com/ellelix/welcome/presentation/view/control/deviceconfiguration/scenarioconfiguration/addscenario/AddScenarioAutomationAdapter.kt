/*
 * Lists the automations of a scenario, one row each with its name, action description and delay.
 * Each row's action, delay and delete areas report the row position through the three callbacks
 * given to the adapter. The caller can then look up the entry or its delay by that position with
 * getAutomation or getItemDelay. Rows render from the public list on bind, so callers must notify
 * the adapter after changing it.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.SceneAutomation
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class AddScenarioAutomationAdapter(
    private val clickAction: (Int) -> Unit,
    private val delayAction: (Int) -> Unit,
    private val deleteAction: (Int) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<AddScenarioAutomationAdapter.AddScenarioAutomationViewHolder>() {

    val list = ArrayList<SceneAutomation>()

    class AddScenarioAutomationViewHolder(
        private val view: View,
        private val clickAction: (Int) -> Unit,
        private val delayAction: (Int) -> Unit,
        private val deleteAction: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {

        // Listeners are set once per holder and read bindingAdapterPosition at click time, so a
        // recycled or moved row reports its current position; clicks on an unbound row are ignored.
        init {
            view.findViewById<ConstraintLayout>(R.id.actionLayout).setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { clickAction.invoke(it) }
            }

            view.findViewById<ConstraintLayout>(R.id.delayLayout).setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { delayAction.invoke(it) }
            }

            view.findViewById<IconTextView>(R.id.deleteRuleConditionEffectIcon).setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { deleteAction.invoke(it) }
            }
        }

        fun populateLayout(sceneAutomation: SceneAutomation) {
            view.findViewById<TextView>(R.id.chosenAutomationName).text = sceneAutomation.name

            view.findViewById<TextView>(R.id.automationActionDescription).apply {
                // With no action, the row shows the "select" string and the description view is
                // disabled. Here `context` is the TextView's own context, because apply makes the
                // TextView the receiver.
                text = sceneAutomation.action?.description ?: context.getString(R.string.select)
                isEnabled = sceneAutomation.action != null
            }

            view.findViewById<TextView>(R.id.delayStatus).apply {
                text = parseDelay(sceneAutomation.delay, context)
            }
        }

        // A value of -1 means the delay is disabled. Any other value is split into hours, minutes
        // and seconds.
        private fun parseDelay(nSeconds: Long, context: Context): String {
            if (nSeconds != -1L) {
                val hours = (nSeconds / 3600).toInt()
                val minutes = ((nSeconds % 3600) / 60).toInt()
                // Taking % 60 of the remainder after % 3600 gives the same result as nSeconds %
                // 60.
                val seconds = ((nSeconds % 3600) % 60).toInt()

                // Zero parts are left out, and each part keeps a trailing space. For example, 3725
                // seconds gives 1 hour, 2 minutes and 5 seconds, shown as "1h 2m 5s ". A delay of
                // 0 gives an empty string.
                var timeFormat = ""
                if (hours > 0) timeFormat += "$hours" + "h" + " "
                if (minutes > 0) timeFormat += "$minutes" + "m" + " "
                if (seconds > 0) timeFormat += "$seconds" + "s" + " "
                return timeFormat

            } else {

                return context.getString(R.string.disabled)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddScenarioAutomationViewHolder {
        return AddScenarioAutomationViewHolder(
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_automation_scenario_ready, parent, false),
            clickAction,
            delayAction,
            deleteAction
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: AddScenarioAutomationViewHolder, position: Int) {
        val scenarioAutomation = list[position]

        viewHolder.populateLayout(scenarioAutomation)
    }

    /**
     * Both lookups index the list directly, so a position outside 0 until list.size throws
     * IndexOutOfBoundsException.
     */
    fun getItemDelay(pos: Int): Long = list[pos].delay

    fun getAutomation(pos: Int): SceneAutomation = list[pos]

}
