/*
 * Shows sensor inputs in a RecyclerView by reusing the automation scenario card layout. Each row
 * gets a 1-based input number as its title and has its delete icon hidden. It then fills two
 * title/value pairs with the input's localized description and its type. The public mutable list
 * is the only data source, and no method here calls a notify method, so callers must refresh the
 * adapter after changing it.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getLocalLanguageSensorInputDescription
import com.ellelix.welcome.data.utils.getLocalLanguageSensorInputType
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.Input

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SensorInputAdapter(private val context: Context?) :
    RecyclerView.Adapter<SensorInputAdapter.SensorInputViewHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder, so its size and order define the rows
     * one to one.
     */
    val list = mutableListOf<Input>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorInputViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_automation_scenario_ready, parent, false)
        return SensorInputViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: SensorInputViewHolder, position: Int) {
        // getOrNull skips binding for a position outside the list, so a recycled row keeps its old
        // text. Adding 1 numbers rows from 1: position 0 shows as number 1.
        list.getOrNull(position)?.let { input -> viewHolder.populateLayout(input, position + 1) }
    }

    class SensorInputViewHolder(
        private val view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Resolves ResourceProvider again on every bind through an anonymous KoinComponent. Both
         * displayed values come from the same sensorInput.value, passed through the two
         * localization helpers.
         */
        fun populateLayout(sensorInput: Input, currentIndex: Int) {

            // Resolves the resource provider through Koin for this view holder
            val rs = object : KoinComponent {
                val rs: ResourceProvider by inject()
            }.rs

            view.findViewById<TextView>(R.id.chosenAutomationName).text =
                "${rs.getString(R.string.input)} $currentIndex"

            val deleteIcon: View = view.findViewById(R.id.deleteRuleConditionEffectIcon)
            // The shared card layout includes a delete icon, but these rows offer no delete, so it
            // is hidden on every bind.
            deleteIcon.visibility = View.GONE

            view.findViewById<TextView>(R.id.automationActionTitle).text =
                rs.getString(R.string.description)

            view.findViewById<TextView>(R.id.automationActionDescription).text =
                getLocalLanguageSensorInputDescription(sensorInput.value)

            view.findViewById<TextView>(R.id.delayTitle).text = rs.getString(R.string.device_type)

            view.findViewById<TextView>(R.id.delayStatus).text =
                getLocalLanguageSensorInputType(sensorInput.value)
        }
    }
}
