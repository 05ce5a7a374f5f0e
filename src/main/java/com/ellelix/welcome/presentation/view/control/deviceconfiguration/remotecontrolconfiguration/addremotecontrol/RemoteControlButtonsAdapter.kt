/*
 * Displays a list of remote control buttons, each row being either a prompt to add an action, a
 * notice that an input is already bound, or a tile describing the button's automation or scenario
 * effect. The caller fills `list`. `onBindViewHolder` then has each holder draw its row through
 * `populateLayout` and attaches a nested list built from that button's single effect. Holders
 * report clicks through the two constructor callbacks, passing the row's adapter position. The
 * caller can then pass that position to `getAutomation` to read the automation behind the row.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.RemoteControlButton
import com.ellelix.welcome.presentation.entity.RemoteControlButtonAutomationEffect
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect
import com.ellelix.welcome.presentation.entity.RemoteControlButtonScenarioEffect
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager

/**
 * Both callbacks receive the adapter position of the clicked row, and they are only wired when
 * `isEditMode` is false.
 */
class RemoteControlButtonsAdapter constructor(
    private val context: Context?,
    private val addAction: (Int) -> Unit,
    private val addFunction: (Int) -> Unit,
    private val isEditMode: Boolean
) : RecyclerView.Adapter<RemoteControlButtonsAdapter.RemoteControlButtonViewHolder>() {

    /**
     * Backing data for the rows; nothing in this class calls a notify method, so the caller must
     * signal changes to the adapter after editing the list.
     */
    val list = mutableListOf<RemoteControlButton>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteControlButtonViewHolder {
        val buttonView = LayoutInflater.from(context)
            .inflate(R.layout.item_remote_control_button_add_function, parent, false)
        // Every holder gets the same callbacks and edit flag, so behaviour differs per row only
        // through the bound data.
        return RemoteControlButtonViewHolder(buttonView, addAction, addFunction, isEditMode)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(viewHolder: RemoteControlButtonViewHolder, position: Int) {
        // `getOrNull` means a position outside the list leaves the holder showing whatever it was
        // last bound to.
        list.getOrNull(position)?.let {
            viewHolder.populateLayout(it)
            // A fresh layout manager and nested adapter are set on every bind, replacing those of
            // a recycled holder; `listOfNotNull` gives an empty list when the button has no
            // effect, so the nested list shows no items.
            val layoutManager = NonScrollableLayoutManager(context)
            viewHolder.buttonFunctionList.layoutManager = layoutManager
            viewHolder.buttonFunctionList.adapter =
                RemoteControlButtonFunctionsAdapter(viewHolder.buttonFunctionList.context, listOfNotNull(it.effect))
        }
    }

    /**
     * Returns null for an out-of-range position or when the effect is not an automation effect,
     * for example a scenario effect.
     */
    fun getAutomation(position: Int): Automation? {
        return (list.getOrNull(position)?.effect as? RemoteControlButtonAutomationEffect)?.automation
    }

    class RemoteControlButtonViewHolder(
        private val view: View,
        clickAction: (Int) -> Unit,
        clickFunction: (Int) -> Unit,
        private val isEditMode: Boolean
    ) : RecyclerView.ViewHolder(view) {

        val buttonFunctionList: RecyclerView = view.findViewById(R.id.remoteControlButtonFunctionList)

        /**
         * Listeners are attached once per holder; `bindingAdapterPosition` is read at click time,
         * so a recycled holder reports its current row rather than the one it was created for.
         */
        init {
            // In edit mode no click listeners are set, so the buttons and effect rows do nothing
            // when tapped.
            if (!isEditMode) {
                view.findViewById<Button>(R.id.remoteControlAddActionButton).setOnClickListener {
                    clickAction.invoke(bindingAdapterPosition)
                }
                view.findViewById<Button>(R.id.remoteControlAddFunctionButton).setOnClickListener {
                    clickFunction.invoke(bindingAdapterPosition)
                }
                // Tapping effect row two or three fires the same callback as the add function
                // button.
                view.findViewById<ConstraintLayout>(R.id.effectRowTwoLayout).setOnClickListener {
                    clickFunction.invoke(bindingAdapterPosition)
                }
                view.findViewById<ConstraintLayout>(R.id.effectRowThreeLayout).setOnClickListener {
                    clickFunction.invoke(bindingAdapterPosition)
                }
            }
        }

        /**
         * Because holders are recycled, each branch sets the visibility of the views it relies on
         * rather than assuming the layout's defaults.
         */
        fun populateLayout(button: RemoteControlButton) {
            if (button.effect == null) {
                view.findViewById<TextView>(R.id.buttonName).text = button.name
                view.findViewById<View>(R.id.buttonName).visibility = View.VISIBLE
                view.findViewById<View>(R.id.remoteControlTileLayout).visibility = View.GONE
                view.findViewById<View>(R.id.remoteControlInput).visibility = View.GONE
                view.findViewById<View>(R.id.remoteControlAddActionButton).visibility = View.VISIBLE
                view.findViewById<View>(R.id.remoteControlAddFunctionButton).visibility = View.GONE

                // A non-empty `idInputAddress` means an input is already bound. The add action
                // button is swapped for a notice text, and the add function button is shown.
                if (!button.idInputAddress.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.buttonName).text = button.name
                    view.findViewById<View>(R.id.remoteControlAddActionButton).visibility = View.GONE
                    view.findViewById<TextView>(R.id.remoteControlInput).apply {
                        visibility = View.VISIBLE
                        text = view.context.getString(R.string.remote_control_button_action_already_binded)
                    }
                    view.findViewById<View>(R.id.remoteControlAddFunctionButton).visibility = View.VISIBLE
                    // In edit mode the notice gets an 80-pixel bottom margin, since `setMargins`
                    // takes pixels, and adding a function is hidden.
                    if (isEditMode) {
                        val params = view.findViewById<TextView>(R.id.remoteControlInput).layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, 0, 0, 80)
                        view.findViewById<View>(R.id.remoteControlAddFunctionButton).visibility = View.GONE
                    }
                }

            } else {

                // With an effect present, the prompt views are hidden and the tile is shown in
                // their place.
                view.findViewById<View>(R.id.remoteControlAddActionButton).visibility = View.GONE
                view.findViewById<View>(R.id.remoteControlInput).visibility = View.GONE
                view.findViewById<View>(R.id.remoteControlAddFunctionButton).visibility = View.GONE
                view.findViewById<View>(R.id.remoteControlTileLayout).visibility = View.VISIBLE

                view.findViewById<View>(R.id.buttonName).visibility = View.GONE
                view.findViewById<View>(R.id.deleteRemoteControlEffectIcon).visibility = View.GONE

                // The tile's header shows the button name in both effect types; only the rows
                // beneath it differ.
                when (button.effect?.choiceType) {
                    RemoteControlButtonEffect.EffectType.DEVICE -> {
                        // A safe cast is used, so if `choiceType` and the effect's class disagree,
                        // the names are null and the text views show nothing.
                        val effect = button.effect as? RemoteControlButtonAutomationEffect
                        val automationName = effect?.automation?.name
                        val buttonName = button.name
                        val actionDescription =
                            effect?.automation?.actions?.find { it.isSelected }?.description

                        view.findViewById<TextView>(R.id.remoteControlInput).visibility = View.GONE
                        view.findViewById<View>(R.id.remoteControlAddFunctionButton).visibility = View.GONE
                        view.findViewById<TextView>(R.id.effectType).also {
                            it.text = buttonName
                        }
                        // Row one is hidden, row two shows the automation name and row three the
                        // selected action.
                        view.findViewById<View>(R.id.effectRowOneLayout).visibility = View.GONE
                        view.findViewById<View>(R.id.effectRowTwoLayout).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.effectRowTwoTitle).text = view.context.getString(R.string.automation)
                        view.findViewById<TextView>(R.id.effectRowTwoValue).text = automationName
                        view.findViewById<TextView>(R.id.effectRowThreeTitle).text = view.context.getString(R.string.action)
                        view.findViewById<TextView>(R.id.effectRowThreeValue).text = actionDescription
                    }

                    RemoteControlButtonEffect.EffectType.SCENARIO -> {
                        val effect = button.effect as? RemoteControlButtonScenarioEffect
                        val buttonName = button.name
                        val scenarioName = effect?.scenario?.name

                        view.findViewById<TextView>(R.id.remoteControlInput).visibility = View.GONE
                        view.findViewById<View>(R.id.remoteControlAddFunctionButton).visibility = View.GONE
                        view.findViewById<TextView>(R.id.effectType).also {
                            it.text = buttonName
                        }
                        view.findViewById<View>(R.id.effectRowOneLayout).visibility = View.GONE
                        // A scenario uses only row three, which holds the scenario name.
                        view.findViewById<View>(R.id.effectRowTwoLayout).visibility = View.GONE
                        view.findViewById<TextView>(R.id.effectRowThreeTitle).text = view.context.getString(R.string.scene)
                        view.findViewById<TextView>(R.id.effectRowThreeValue).text = scenarioName

                    }

                    else -> {}
                }
            }
        }
    }
}
