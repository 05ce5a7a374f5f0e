/*
 * Shows automation actions as buttons in a RecyclerView and binds each one by mode: CONTROL mode
 * shows a spinner for an action that is loading, and the other mode disables the selected action.
 * The caller fills list, and taps report the adapter position through clickAction. setAction marks
 * an item as loading, and a Handler timer clears that flag after the configured delay.
 * resetActions, lockActions and unlockActions change flags across the whole list. Every method
 * that changes state ends by rebinding all rows.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.monodirectional

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.emitHapticFeedback
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.AutomationAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AutomationActionsAdapter(
    private val context: Context,
    private val clickAction: (Int) -> Unit,
    private val mode: AutomationMonodirectionalDetailsViewModel.Mode,
    private val showAll: Boolean = false
) : RecyclerView.Adapter<AutomationActionsAdapter.AutomationActionListViewHolder>() {

    // Resolved through a throwaway Koin component, since the adapter itself is not one
    private val resourceProvider = object : KoinComponent {
        val rp: ResourceProvider by inject()
    }.rp

    /**
     * The caller fills and changes this list directly, so it must call a notify method afterwards.
     */
    val list: MutableList<AutomationAction> = arrayListOf()
    /**
     * Holds the pending loading timers and runs them on the Looper of the thread that built the
     * adapter.
     */
    private val handler = Handler()

    class AutomationActionListViewHolder(
        private val view: View,
        private val clickAction: (Int) -> Unit,
        private val mode: AutomationMonodirectionalDetailsViewModel.Mode
    ) : RecyclerView.ViewHolder(view) {
        fun populateLayout(automationAction: AutomationAction) {
            val actionButton = view.findViewById<Button>(R.id.actionButton)
            actionButton.setOnClickListener {
                // bindingAdapterPosition gives the row's current index when it is tapped, or -1
                // once the row no longer has a position.
                clickAction(bindingAdapterPosition)
                view.context.emitHapticFeedback()
            }
            val actionLayout = view.findViewById<ConstraintLayout>(R.id.actionLayout)
            val layoutParams = actionLayout.layoutParams
            // These params only exist when the parent is laid out by FlexboxLayoutManager;
            // otherwise this sizing step is skipped.
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                layoutParams.flexGrow = 1.0f
                layoutParams.alignSelf = AlignSelf.CENTER
            }
            if (mode == AutomationMonodirectionalDetailsViewModel.Mode.CONTROL) {
                view.setTag(view.id, bindingAdapterPosition)

                val actionLoading = view.findViewById<ProgressBar>(R.id.actionLoading)

                actionLoading.visibility =
                    if (automationAction.isLoading) View.VISIBLE else View.GONE

                // The label is blanked while loading so the spinner shows in its place.
                actionButton.text = if (automationAction.isLoading) "" else automationAction.description
                actionButton.isEnabled = automationAction.isEnabled && !automationAction.isLoading
            } else {
                val actionLoading = view.findViewById<ProgressBar>(R.id.actionLoading)
                // INVISIBLE keeps the spinner's space, so the button keeps the same size as in
                // CONTROL mode.
                actionLoading.visibility = View.INVISIBLE
                // The selected action is disabled so it cannot be chosen again; isEnabled is not
                // read in this mode.
                actionButton.isEnabled = !automationAction.isSelected
                actionButton.text = automationAction.description
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationActionListViewHolder {
        // showAll only swaps the row layout; binding is the same for both layouts.
        val layout = if (showAll) {
            R.layout.item_automation_monodirectional_action_show_all
        } else {
            R.layout.item_automation_monodirectional_action
        }
        return AutomationActionListViewHolder(
            LayoutInflater.from(context).inflate(layout, parent, false), clickAction, mode
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(viewHolder: AutomationActionListViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    fun resetActions() {
        if (mode == AutomationMonodirectionalDetailsViewModel.Mode.CONTROL) {
            list.forEach {
                it.isLoading = false
            }
            // Passing null removes every pending timer. This does not rebind rows, so the caller
            // must notify.
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * For example, setAction(2) in CONTROL mode sets list[2].isLoading, so row 2 shows a spinner
     * until the timer clears it. A position outside the list throws. In the other mode the method
     * only rebinds the rows.
     */
    fun setAction(position: Int) {
        if (mode == AutomationMonodirectionalDetailsViewModel.Mode.CONTROL) {
            val action = list[position]
            action.isLoading = true
            // The timer captures this item, so it later clears that item wherever it sits then;
            // resetActions cancels every pending timer at once.
            handler.postDelayed({
                action.isLoading = false
                notifyDataSetChanged()
            }, resourceProvider.getInteger(R.integer.automation_action_loading_ms).toLong())
        }
        notifyDataSetChanged()
    }

    fun lockActions() {
        // Populating reads isEnabled only in CONTROL mode, so locking disables the buttons only in
        // that mode.
        list.forEach {
            it.isEnabled = false
        }
        notifyDataSetChanged()
    }

    fun unlockActions() {
        list.forEach {
            it.isEnabled = true
        }
        notifyDataSetChanged()
    }
}
