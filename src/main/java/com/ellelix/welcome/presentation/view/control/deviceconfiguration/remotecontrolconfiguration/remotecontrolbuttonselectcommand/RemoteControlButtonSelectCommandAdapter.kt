/*
 * Shows a list of automation actions as rows and keeps track of which single action the user has
 * chosen. The adapter keeps its rows in `functionList`. `setData` replaces that list's contents,
 * and `selectAction` changes the `isSelected` flags on it. Each view holder sends row taps to the
 * caller's `clickAction` with the row's position. The caller can then call `selectAction` and
 * check `enableButton`, which is true when any action is selected. When a row is bound, the holder
 * works out the automation type from `automationId` through the use case. It then picks an icon
 * from that type and the action's type, and sets the name and radio state from the action.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonselectcommand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.usecases.automation.GetAutomationTypeUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

/**
 * `functionList` is the list object passed in by the caller, kept by reference, so `setData` and
 * `selectAction` change that same list. `automationId` and `getAutomationTypeUseCase` are only
 * passed through to each row bind.
 */
class RemoteControlButtonSelectCommandAdapter(
    private val context: Context,
    private val clickAction: (index: Int) -> Unit,
    private val functionList: MutableList<AutomationAction>,
    private val automationId: Int,
    private val getAutomationTypeUseCase: GetAutomationTypeUseCase
) : RecyclerView.Adapter<RemoteControlButtonSelectCommandAdapter.RemoteControlButtonSelectCommandViewHolder>() {

    /**
     * Refills the list in place rather than swapping in a new one. `functionList` is a `val`, so
     * every later bind reads the new contents.
     */
    fun setData(outputs: List<AutomationAction>) {
        this.functionList.clear()
        this.functionList.addAll(outputs)
        // Rebinds every row, because the whole list may have changed and no per-item diff is
        // worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RemoteControlButtonSelectCommandViewHolder {
        val inflater = LayoutInflater.from(context)
        // `attachToRoot` is false because the RecyclerView adds the row to `parent` itself.
        // Passing `parent` still lets the layout's params be taken from it.
        val rowView = inflater.inflate(
            R.layout.item_title_radiobutton_list,
            parent,
            false
        )

        // Every holder gets the same `clickAction` lambda, so taps from all rows reach the same
        // caller callback.
        return RemoteControlButtonSelectCommandViewHolder(
            rowView,
            clickAction
        )
    }

    override fun getItemCount(): Int {

        // An empty list gives zero rows, so no holder is ever bound.
        return functionList.size
    }

    override fun onBindViewHolder(
        viewHolder: RemoteControlButtonSelectCommandViewHolder,
        position: Int
    ) {
        // The automation id and use case go to every bind, so the icon set depends on the
        // automation as a whole and not on the action alone.
        viewHolder.populateLayout(functionList[position], automationId, getAutomationTypeUseCase)
    }

    /**
     * Deselect all the actions
     */
    private fun deselectAllActions() {
        // Clears every flag first, so at most one action is selected after `selectAction`.
        for (action in functionList) {
            action.isSelected = false
        }
    }

    /**
     * Select the action
     * @param position index of the action being selected
     */
    fun selectAction(position: Int) {
        // Single choice: for example, with four actions and item 1 selected, `selectAction(3)`
        // leaves only item 3 selected.
        deselectAllActions()
        // `getOrNull` skips an index outside 0 until size. An index of -1 or one past the end
        // therefore leaves no action selected, after all were cleared above.
        functionList.getOrNull(position)?.isSelected = true
        // A full refresh is needed because the row that was selected before could be anywhere in
        // the list, and its radio icon must switch off too.
        notifyDataSetChanged()
    }

    /**
     * Check if any action is selected, which enables the button
     */
    fun enableButton() = functionList.any { it.isSelected }

    /**
     * Holds a row's view and looks up its child views on each bind.
     */
    class RemoteControlButtonSelectCommandViewHolder(
        private val view: View,
        private val clickAction: (index: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // The listener is set once, when the holder is made. It reads `bindingAdapterPosition`
            // only at tap time, so it reports the row's current position even after the holder has
            // been reused. This value can be `RecyclerView.NO_POSITION` (-1) if the row is no
            // longer bound to an adapter position.
            view.setOnClickListener {
                clickAction.invoke(bindingAdapterPosition)
            }
        }

        /**
         * Works out the icon, then sets the image, the name and the radio state. This runs again
         * on every bind, so the view always shows the given action's current flags.
         */
        fun populateLayout(output: AutomationAction, automationId: Int, getAutomationTypeUseCase: GetAutomationTypeUseCase) {

            // The use case is invoked on each bind, with the id as a string. Only the `name` of
            // its result is used, for matching against the names of `Automation.Icon` values.
            val automationType = getAutomationTypeUseCase(automationId.toString()).name
            // The branches are tested in order, and the first name that matches picks a table of
            // action type to drawable. A name that matches no branch falls through to the UNKNOWN
            // icon's default state. In this sliding table, `PARTIAL_OPEN` has no case of its own,
            // so it shows the sliding default icon.
            val imageId = if (automationType == Automation.Icon.SLIDING.name) {
                when (output.type) {
                    // In the gate and garage tables, each `_IT4WIFI` type shares an icon with its
                    // plain type. For example, `OPEN_IT4WIFI` and `OPEN` both give the opening
                    // drawable.
                    AutomationAction.Type.OPEN_IT4WIFI, AutomationAction.Type.OPEN -> {
                        R.drawable.ic_gate_sliding_opening
                    }

                    AutomationAction.Type.STOP_IT4WIFI, AutomationAction.Type.STOP -> {
                        R.drawable.ic_gate_sliding_partial
                    }

                    AutomationAction.Type.CLOSE_IT4WIFI, AutomationAction.Type.CLOSE -> {
                        R.drawable.ic_gate_sliding_closing
                    }

                    else -> R.drawable.ic_gate_sliding_default
                }
            } else if (automationType == Automation.Icon.SECTIONAL.name) {
                when (output.type) {
                    AutomationAction.Type.OPEN_IT4WIFI, AutomationAction.Type.OPEN -> {
                        R.drawable.ic_garage_sectional_opening
                    }

                    AutomationAction.Type.STOP_IT4WIFI, AutomationAction.Type.STOP -> {
                        R.drawable.ic_garage_sectional_stop
                    }

                    AutomationAction.Type.CLOSE_IT4WIFI, AutomationAction.Type.CLOSE -> {
                        R.drawable.ic_garage_sectional_closing
                    }

                    AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_garage_sectional_partial
                    else -> R.drawable.ic_garage_sectional_default
                }
            } else if (automationType == Automation.Icon.SWING.name) {
                when (output.type) {
                    AutomationAction.Type.OPEN_IT4WIFI, AutomationAction.Type.OPEN -> {
                        R.drawable.ic_gate_swing_opening
                    }

                    AutomationAction.Type.STOP_IT4WIFI, AutomationAction.Type.STOP -> {
                        R.drawable.ic_gate_swing_pause
                    }

                    AutomationAction.Type.CLOSE_IT4WIFI, AutomationAction.Type.CLOSE -> {
                        R.drawable.ic_gate_swing_closing
                    }

                    AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_gate_swing_partial
                    else -> R.drawable.ic_gate_swing_default
                }
            } else if (automationType == Automation.Icon.BARRIER.name) {
                when (output.type) {
                    AutomationAction.Type.OPEN_IT4WIFI, AutomationAction.Type.OPEN -> {
                        R.drawable.ic_barrier_opening
                    }

                    AutomationAction.Type.STOP_IT4WIFI, AutomationAction.Type.STOP -> {
                        R.drawable.ic_barrier_pause
                    }

                    AutomationAction.Type.CLOSE_IT4WIFI, AutomationAction.Type.CLOSE -> {
                        R.drawable.ic_barrier_closing
                    }

                    AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_barrier_partial
                    else -> R.drawable.ic_barrier_default
                }
            } else if (automationType == Automation.Icon.UP_AND_OVER.name) {
                when (output.type) {
                    AutomationAction.Type.OPEN_IT4WIFI, AutomationAction.Type.OPEN -> {
                        R.drawable.ic_garage_up_and_over_opening
                    }

                    AutomationAction.Type.STOP_IT4WIFI, AutomationAction.Type.STOP -> {
                        R.drawable.ic_garage_up_and_over_stop
                    }

                    AutomationAction.Type.CLOSE_IT4WIFI, AutomationAction.Type.CLOSE -> {
                        R.drawable.ic_garage_up_and_over_closing
                    }

                    AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_garage_up_and_over_partial
                    else -> R.drawable.ic_garage_up_and_over_default
                }
            } else if (automationType == Automation.Icon.PEDESTRIAN_GATE.name) {
                when (output.type) {
                    AutomationAction.Type.OPEN_IT4WIFI, AutomationAction.Type.OPEN -> {
                        R.drawable.ic_gate_pedestrian_opening
                    }

                    AutomationAction.Type.STOP_IT4WIFI, AutomationAction.Type.STOP -> {
                        R.drawable.ic_gate_pedestrian_stopped
                    }

                    AutomationAction.Type.CLOSE_IT4WIFI, AutomationAction.Type.CLOSE -> {
                        R.drawable.ic_gate_pedestrian_closing
                    }

                    AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_gate_pedestrian_partial
                    else -> R.drawable.ic_gate_pedestrian_default
                }
            } else if (automationType == Automation.Icon.DIMMER.name) {
                when (output.type) {
                    // Dimmers take both the generic `UP`/`DOWN` types and the `DIMMER_` ones,
                    // showing the on icon for up and the off icon for down.
                    AutomationAction.Type.UP, AutomationAction.Type.DIMMER_UP -> {
                        R.drawable.ic_dimmer_on
                    }

                    AutomationAction.Type.DOWN, AutomationAction.Type.DIMMER_DOWN -> {
                        R.drawable.ic_dimmer_off
                    }

                    else -> R.drawable.ic_dimmer_default
                }
            } else if (automationType == Automation.Icon.ON_OFF.name) {
                when (output.type) {
                    // Only `ON` shows the on icon. Every other type, null included, falls to the
                    // off icon.
                    AutomationAction.Type.ON -> {
                        R.drawable.ic_relay_on
                    }

                    else -> R.drawable.ic_relay_off
                }
            } else if (automationType == Automation.Icon.LIGHTS.name) {
                when (output.type) {
                    AutomationAction.Type.ON -> {
                        R.drawable.ic_lights_on
                    }

                    else -> R.drawable.ic_lights_off
                }
            } else if (automationType == Automation.Icon.BLINDS.name) {
                when (output.type) {
                    // The blind tables match only the plain `STOP`, `UP` and `DOWN` types. Any
                    // `_IT4WIFI` type lands in the default icon.
                    AutomationAction.Type.STOP -> {
                        R.drawable.ic_blinds_stopped
                    }

                    AutomationAction.Type.PARTIAL_OPEN -> {
                        R.drawable.ic_blinds_partial
                    }

                    AutomationAction.Type.UP -> {
                        R.drawable.ic_blinds_opening
                    }

                    AutomationAction.Type.DOWN -> {
                        R.drawable.ic_blinds_closing
                    }

                    else -> {
                        R.drawable.ic_blinds_default
                    }
                }
            } else if (automationType == Automation.Icon.VENETIAN_BLINDS.name) {
                when (output.type) {
                    AutomationAction.Type.STOP -> {
                        R.drawable.ic_venetian_blinds_stopped
                    }

                    // Here `PARTIAL_OPEN` gives the same drawable as the fallback branch below.
                    AutomationAction.Type.PARTIAL_OPEN -> {
                        R.drawable.ic_venetian_blinds_default
                    }

                    AutomationAction.Type.UP -> {
                        R.drawable.ic_venetian_blinds_opening
                    }

                    AutomationAction.Type.DOWN -> {
                        R.drawable.ic_venetian_blinds_closing
                    }

                    else -> {
                        R.drawable.ic_venetian_blinds_default
                    }
                }
            } else if (automationType == Automation.Icon.ROLLER_SHUTTER.name) {
                when (output.type) {
                    AutomationAction.Type.STOP -> {
                        R.drawable.ic_roller_shutter_stopped
                    }

                    AutomationAction.Type.PARTIAL_OPEN -> {
                        R.drawable.ic_roller_shutter_partial
                    }

                    AutomationAction.Type.UP -> {
                        R.drawable.ic_roller_shutter_opening
                    }

                    AutomationAction.Type.DOWN -> {
                        R.drawable.ic_roller_shutter_closing
                    }

                    else -> {
                        R.drawable.ic_roller_shutter_default
                    }
                }
            } else if (automationType == Automation.Icon.PATIO.name) {
                when (output.type) {
                    AutomationAction.Type.OPEN -> R.drawable.ic_patio_closing
                    AutomationAction.Type.STOP -> R.drawable.ic_patio_stopped
                    AutomationAction.Type.CLOSE -> R.drawable.ic_patio_opening
                    AutomationAction.Type.PARTIAL_OPEN -> R.drawable.ic_patio_partial
                    else -> R.drawable.ic_patio_default
                }
            } else if (automationType == Automation.Icon.DOOR_LOCK.name) {
                when (output.type) {
                    // `ACTIVATE` is the only type that shows the secured lock. Every other type
                    // shows the unsecured one.
                    AutomationAction.Type.ACTIVATE -> R.drawable.ic_electrical_lock_secure
                    else -> R.drawable.ic_electrical_lock_unsecure
                }
            } else if (automationType == Automation.Icon.SOUND_ALARM.name) {
                // Sound alarm, garden watering and heating reuse the relay icons. The alarm keys
                // on `ACTIVATE`, while the other two key on `ON`.
                when (output.type) {
                    AutomationAction.Type.ACTIVATE -> R.drawable.ic_relay_on
                    else -> R.drawable.ic_relay_off
                }
            } else if (automationType == Automation.Icon.GARDEN_WATERING.name) {
                when (output.type) {
                    AutomationAction.Type.ON -> R.drawable.ic_relay_on
                    else -> R.drawable.ic_relay_off
                }
            } else if (automationType == Automation.Icon.HEATING.name) {
                when (output.type) {
                    AutomationAction.Type.ON -> R.drawable.ic_relay_on
                    else -> R.drawable.ic_relay_off
                }
            } else Automation.Icon.UNKNOWN.states.default

            // `imageId` is always a resource id here, because every branch, including the last
            // `else`, produces one.
            view.findViewById<ImageView>(R.id.imageView).setImageResource(imageId)
            // The row title is the action's own description text.
            view.findViewById<TextView>(R.id.itemName).text = output.description

            view.findViewById<IconTextView>(R.id.itemSelectButton).apply {
                // The radio view is hidden and takes no space, but its state below is still set on
                // every bind.
                visibility = View.GONE
                this.isEnabled = output.isSelected
                // `isSelected` and `isEnabled` both follow `output.isSelected`. The text is either
                // the on or the off radio icon string, read from resources through the view's
                // context.
                text = if (output.isSelected) {
                    isSelected = true
                    isEnabled = true
                    context.getString(R.string.icon_radio_on)
                } else {
                    isSelected = false
                    isEnabled = false
                    context.getString(R.string.icon_radio_off)
                }
            }
        }
    }
}
