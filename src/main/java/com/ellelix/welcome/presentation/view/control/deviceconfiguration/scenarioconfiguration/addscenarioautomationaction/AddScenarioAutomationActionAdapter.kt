/*
 * Shows the actions that can be picked for one automation in a scenario, each row as an icon, a
 * description and a radio-style marker, and keeps at most one row selected after each selectAction
 * call. The adapter holds the action list, and the view holder draws each row from one entry. The
 * icon comes from two lookups: the automation id gives a device family through
 * GetAutomationTypeUseCase, then the action type picks a drawable within that family. A row tap
 * passes its position to the caller's clickAction. The caller is expected to call selectAction and
 * then read enableButton to learn whether a choice exists.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenarioautomationaction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.usecases.automation.GetAutomationTypeUseCase
import com.ellelix.welcome.presentation.entity.Automation.Icon.BARRIER
import com.ellelix.welcome.presentation.entity.Automation.Icon.BLINDS
import com.ellelix.welcome.presentation.entity.Automation.Icon.DIMMER
import com.ellelix.welcome.presentation.entity.Automation.Icon.DOOR_LOCK
import com.ellelix.welcome.presentation.entity.Automation.Icon.GARDEN_WATERING
import com.ellelix.welcome.presentation.entity.Automation.Icon.HEATING
import com.ellelix.welcome.presentation.entity.Automation.Icon.LIGHTS
import com.ellelix.welcome.presentation.entity.Automation.Icon.ON_OFF
import com.ellelix.welcome.presentation.entity.Automation.Icon.PATIO
import com.ellelix.welcome.presentation.entity.Automation.Icon.PEDESTRIAN_GATE
import com.ellelix.welcome.presentation.entity.Automation.Icon.ROLLER_SHUTTER
import com.ellelix.welcome.presentation.entity.Automation.Icon.SECTIONAL
import com.ellelix.welcome.presentation.entity.Automation.Icon.SLIDING
import com.ellelix.welcome.presentation.entity.Automation.Icon.SOUND_ALARM
import com.ellelix.welcome.presentation.entity.Automation.Icon.SWING
import com.ellelix.welcome.presentation.entity.Automation.Icon.UNKNOWN
import com.ellelix.welcome.presentation.entity.Automation.Icon.UP_AND_OVER
import com.ellelix.welcome.presentation.entity.Automation.Icon.VENETIAN_BLINDS
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

/**
 * The adapter keeps and changes the very MutableList it is given, so setData and selectAction also
 * change the caller's list. automationId and the use case are the same for every row, so all rows
 * share one icon family and differ only by action type.
 */
class AddScenarioAutomationActionAdapter(
    private val context: Context,
    private val clickAction: (position: Int) -> Unit,
    private val functionList: MutableList<AutomationAction>,
    private val automationId: Int,
    private val getAutomationTypeUseCase: GetAutomationTypeUseCase
) : RecyclerView.Adapter<AddScenarioAutomationActionAdapter.AddScenarioAutomationActionViewHolder>() {

    /**
     * Replaces the contents in place rather than swapping the list reference, then redraws every
     * row, because there are no per-item change events.
     */
    fun setData(outputs: List<AutomationAction>) {
        functionList.clear()
        functionList.addAll(outputs)
        notifyDataSetChanged()
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. The holder
     * gets the same clickAction, so taps report back to whoever built the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddScenarioAutomationActionViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_title_radiobutton_list, parent, false), clickAction
        )

    override fun getItemCount() = functionList.size

    override fun onBindViewHolder(viewHolder: AddScenarioAutomationActionViewHolder, position: Int) {
        // The family lookup is repeated on every bind, since populateLayout receives the id and
        // use case rather than a precomputed family.
        viewHolder.populateLayout(functionList[position], automationId, getAutomationTypeUseCase)
    }

    /**
     * A holder is reused for many rows, so populateLayout must set every visual property each
     * time. The click listener is fixed once in init.
     */
    class AddScenarioAutomationActionViewHolder(
        private val view: View,
        private val clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(
        view
    ) {

        fun populateLayout(
            output: AutomationAction,
            automationId: Int,
            getAutomationTypeUseCase: GetAutomationTypeUseCase
        ) {
            // The Int id is passed as a string. Only the name of the result is used, and it is
            // compared against the names of the Automation.Icon constants.
            val automationIcon = getAutomationTypeUseCase(automationId.toString()).name
            // Example: a SWING family with a PARTIAL_OPEN action gives ic_gate_swing_partial. A
            // SLIDING family has no PARTIAL_OPEN branch, so the same action falls to
            // ic_gate_sliding_default. Each family ends in its own default drawable for unmatched
            // types.
            val iconResource = when (automationIcon) {
                SLIDING.name -> {
                    when (output.type) {
                        // Each _IT4WIFI type shares the drawable of its plain counterpart, so both
                        // produce the same icon.
                        AutomationAction.Type.OPEN_IT4WIFI,
                        AutomationAction.Type.OPEN -> R.drawable.ic_gate_sliding_opening
                        AutomationAction.Type.STOP_IT4WIFI,
                        AutomationAction.Type.STOP -> R.drawable.ic_gate_sliding_partial
                        AutomationAction.Type.CLOSE_IT4WIFI,
                        AutomationAction.Type.CLOSE -> R.drawable.ic_gate_sliding_closing
                        else -> R.drawable.ic_gate_sliding_default
                    }
                }
                SECTIONAL.name -> {
                    when (output.type) {
                        AutomationAction.Type.OPEN_IT4WIFI,
                        AutomationAction.Type.OPEN -> R.drawable.ic_garage_sectional_opening
                        AutomationAction.Type.STOP_IT4WIFI,
                        AutomationAction.Type.STOP -> R.drawable.ic_garage_sectional_stop
                        AutomationAction.Type.CLOSE_IT4WIFI,
                        AutomationAction.Type.CLOSE -> R.drawable.ic_garage_sectional_closing
                        AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_garage_sectional_partial
                        else -> R.drawable.ic_garage_sectional_default
                    }
                }
                SWING.name -> {
                    when (output.type) {
                        AutomationAction.Type.OPEN_IT4WIFI,
                        AutomationAction.Type.OPEN -> R.drawable.ic_gate_swing_opening
                        AutomationAction.Type.STOP_IT4WIFI,
                        AutomationAction.Type.STOP -> R.drawable.ic_gate_swing_pause
                        AutomationAction.Type.CLOSE_IT4WIFI,
                        AutomationAction.Type.CLOSE -> R.drawable.ic_gate_swing_closing
                        AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_gate_swing_partial
                        else -> R.drawable.ic_gate_swing_default
                    }
                }
                BARRIER.name -> {
                    when (output.type) {
                        AutomationAction.Type.OPEN_IT4WIFI,
                        AutomationAction.Type.OPEN -> R.drawable.ic_barrier_opening
                        AutomationAction.Type.STOP_IT4WIFI,
                        AutomationAction.Type.STOP -> R.drawable.ic_barrier_pause
                        AutomationAction.Type.CLOSE_IT4WIFI,
                        AutomationAction.Type.CLOSE -> R.drawable.ic_barrier_closing
                        AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_barrier_partial
                        else -> R.drawable.ic_barrier_default
                    }
                }
                UP_AND_OVER.name -> {
                    when (output.type) {
                        AutomationAction.Type.OPEN_IT4WIFI,
                        AutomationAction.Type.OPEN -> R.drawable.ic_garage_up_and_over_opening
                        AutomationAction.Type.STOP_IT4WIFI,
                        AutomationAction.Type.STOP -> R.drawable.ic_garage_up_and_over_stop
                        AutomationAction.Type.CLOSE_IT4WIFI,
                        AutomationAction.Type.CLOSE -> R.drawable.ic_garage_up_and_over_closing
                        AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_garage_up_and_over_partial
                        else -> R.drawable.ic_garage_up_and_over_default
                    }
                }
                PEDESTRIAN_GATE.name -> {
                    when (output.type) {
                        AutomationAction.Type.OPEN_IT4WIFI,
                        AutomationAction.Type.OPEN -> R.drawable.ic_gate_pedestrian_opening
                        AutomationAction.Type.STOP_IT4WIFI,
                        AutomationAction.Type.STOP -> R.drawable.ic_gate_pedestrian_stopped
                        AutomationAction.Type.CLOSE_IT4WIFI,
                        AutomationAction.Type.CLOSE -> R.drawable.ic_gate_pedestrian_closing
                        AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_gate_pedestrian_partial
                        else -> R.drawable.ic_gate_pedestrian_default
                    }
                }
                // Dimmers answer to both UP/DOWN and DIMMER_UP/DIMMER_DOWN. OPEN, CLOSE and the
                // other types show ic_dimmer_default.
                DIMMER.name -> {
                    when (output.type) {
                        AutomationAction.Type.UP,
                        AutomationAction.Type.DIMMER_UP -> R.drawable.ic_dimmer_on
                        AutomationAction.Type.DOWN,
                        AutomationAction.Type.DIMMER_DOWN -> R.drawable.ic_dimmer_off
                        else -> R.drawable.ic_dimmer_default
                    }
                }
                // Two-state family: only ON shows the on drawable, and every other type shows the
                // off one.
                ON_OFF.name -> {
                    when (output.type) {
                        AutomationAction.Type.ON -> R.drawable.ic_relay_on
                        else -> R.drawable.ic_relay_off
                    }
                }
                LIGHTS.name -> {
                    when (output.type) {
                        AutomationAction.Type.ON -> R.drawable.ic_lights_on
                        else -> R.drawable.ic_lights_off
                    }
                }
                // The blind-like families key on UP and DOWN, not OPEN and CLOSE, so an OPEN
                // action here shows the default icon.
                BLINDS.name -> {
                    when (output.type) {
                        AutomationAction.Type.STOP -> R.drawable.ic_blinds_stopped
                        AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_blinds_partial
                        AutomationAction.Type.UP -> R.drawable.ic_blinds_opening
                        AutomationAction.Type.DOWN -> R.drawable.ic_blinds_closing
                        else -> R.drawable.ic_blinds_default
                    }
                }
                VENETIAN_BLINDS.name -> {
                    when (output.type) {
                        AutomationAction.Type.STOP -> R.drawable.ic_venetian_blinds_stopped
                        // PARTIAL_OPEN uses the same drawable as the else branch, so the two look
                        // the same in this family.
                        AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_venetian_blinds_default
                        AutomationAction.Type.UP -> R.drawable.ic_venetian_blinds_opening
                        AutomationAction.Type.DOWN -> R.drawable.ic_venetian_blinds_closing
                        else -> R.drawable.ic_venetian_blinds_default
                    }
                }
                ROLLER_SHUTTER.name -> {
                    when (output.type) {
                        AutomationAction.Type.STOP -> R.drawable.ic_roller_shutter_stopped
                        AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_roller_shutter_partial
                        AutomationAction.Type.UP -> R.drawable.ic_roller_shutter_opening
                        AutomationAction.Type.DOWN -> R.drawable.ic_roller_shutter_closing
                        else -> R.drawable.ic_roller_shutter_default
                    }
                }
                PATIO.name -> {
                    when (output.type) {
                        AutomationAction.Type.OPEN -> R.drawable.ic_patio_closing
                        AutomationAction.Type.STOP -> R.drawable.ic_patio_stopped
                        AutomationAction.Type.CLOSE -> R.drawable.ic_patio_opening
                        AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_patio_partial
                        else -> R.drawable.ic_patio_default
                    }
                }
                // Only ACTIVATE shows the secured lock, and every other type shows the unsecured
                // one.
                DOOR_LOCK.name -> {
                    when (output.type) {
                        AutomationAction.Type.ACTIVATE -> R.drawable.ic_electrical_lock_secure
                        else -> R.drawable.ic_electrical_lock_unsecure
                    }
                }
                // SOUND_ALARM, GARDEN_WATERING and HEATING reuse the relay drawables. The alarm
                // keys on ACTIVATE, and the other two key on ON.
                SOUND_ALARM.name -> {
                    when (output.type) {
                        AutomationAction.Type.ACTIVATE -> R.drawable.ic_relay_on
                        else -> R.drawable.ic_relay_off
                    }
                }
                GARDEN_WATERING.name -> {
                    when (output.type) {
                        AutomationAction.Type.ON -> R.drawable.ic_relay_on
                        else -> R.drawable.ic_relay_off
                    }
                }
                HEATING.name -> {
                    when (output.type) {
                        AutomationAction.Type.ON -> R.drawable.ic_relay_on
                        else -> R.drawable.ic_relay_off
                    }
                }
                else -> {
                    // A family name that matches no branch ignores the action type and uses the
                    // default state of UNKNOWN.
                    UNKNOWN.states.default
                }
            }

            view.findViewById<ImageView>(R.id.imageView).setImageResource(iconResource)

            val titleName = view.findViewById<TextView>(R.id.itemName)
            titleName.text = output.description

            // The marker is hidden with GONE, yet its state is still written. Both branches set
            // selected, enabled and the glyph text, so a recycled holder never keeps the previous
            // row's marker.
            val itemSelectButton = view.findViewById<IconTextView>(R.id.itemSelectButton)
            itemSelectButton.visibility = View.GONE
            itemSelectButton.isEnabled = output.isSelected
            itemSelectButton.text = if(output.isSelected){
                itemSelectButton.isSelected = true
                itemSelectButton.isEnabled = true
                itemSelectButton.context.getString(R.string.icon_radio_on)
            }else {
                itemSelectButton.isSelected = false
                itemSelectButton.isEnabled = false
                itemSelectButton.context.getString(R.string.icon_radio_off)
            }
        }

        init {
            // bindingAdapterPosition is read when the tap happens, not when the holder is created,
            // so a reused holder reports its current row. If the holder has no position at that
            // moment, RecyclerView.NO_POSITION is passed on.
            view.setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
        }
    }

    /**
     * Single selection. Example: with row 0 selected, selectAction(2) clears row 0, marks row 2,
     * and a full refresh redraws both. An index outside the list throws from the list access after
     * every entry has already been cleared.
     */
    fun selectAction(position: Int) {
        deselectAllActions()
        functionList[position].isSelected = true
        notifyDataSetChanged()
    }

    /**
     * Changes the entries in place without notifying, so it relies on its caller to redraw
     * afterwards.
     */
    private fun deselectAllActions() {
        functionList.forEach { action ->
            action.isSelected = false
        }
    }

    /**
     * True when at least one entry is selected, and false for an empty list. The result is
     * computed on each call, not stored.
     */
    fun enableButton() = functionList.any { it.isSelected }
}
