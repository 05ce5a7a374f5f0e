/*
 * Shows a mutable list of automation actions as buttons in a RecyclerView. Each click passes the
 * holder's current adapter position to clickAction and emits haptic feedback. Callers fill `list`
 * directly and change button state through four calls: setAction shows a temporary loading spinner
 * that a delayed handler callback clears, lockActions and unlockActions flip the enabled flag, and
 * resetActions clears loading and any pending timeouts. Every state change calls
 * notifyDataSetChanged, so all rows rebind from each item's flags.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.emitHapticFeedback
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.buildEmptyString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A simple adapter for presenting and handling clicks on an Automation's action list.
 * It receives a [clickAction] to be executed everytime one of the items from this list is clicked.
 */
class AutomationBidirectionalActionsAdapter(
    private val context: Context,
    private val clickAction: (position: Int) -> Unit,
    private val showAll: Boolean = false
) : RecyclerView.Adapter<AutomationBidirectionalActionsAdapter.AutomationActionListViewHolder>() {

    /**
     * The adapter is not a KoinComponent, so a throwaway component resolves the ResourceProvider,
     * which is used only to read the loading duration.
     */
    private val resourceProvider: ResourceProvider = object : KoinComponent {
        val rp: ResourceProvider by inject()
    }.rp

    /**
     * The adapter never adds or removes items here; it only changes isLoading and isEnabled on the
     * items callers supply.
     */
    val list: MutableList<AutomationAction> = ArrayList()

    /**
     * The no-argument Handler binds to the looper of the thread that creates the adapter, so
     * delayed callbacks run on that thread.
     */
    private val handler = Handler()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutomationActionListViewHolder {
        // Both layouts must contain actionButton, actionLayout and actionLoading, because
        // populateLayout looks up all three.
        val layout = when {
            showAll -> R.layout.item_automation_monodirectional_action_show_all
            else -> R.layout.item_automation_monodirectional_action
        }
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        return AutomationActionListViewHolder(view, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: AutomationActionListViewHolder, position: Int) {
        // If the position is past the end of the list, the row keeps whatever was bound to it
        // before.
        list.getOrNull(position)?.let {
            viewHolder.populateLayout(it)
        }
    }

    fun resetActions() {
        list.forEach { it.isLoading = false }
        // Passing null removes every pending setAction timeout, so no earlier timeout fires a
        // rebind after the reset.
        handler.removeCallbacksAndMessages(null)
        notifyDataSetChanged()
    }

    fun setAction(position: Int) {
        // For an out-of-range position the action is null; the timeout is still posted but only
        // triggers a rebind.
        val action = list.getOrNull(position)?.apply {
            isLoading = true
        }
        // The item is captured now, so if the list changes before this runs, that item is reset
        // wherever it then sits.
        handler.postDelayed({
            action?.let {
                it.isLoading = false
            }
            notifyDataSetChanged()
        }, resourceProvider.getInteger(R.integer.automation_action_loading_ms).toLong())
        // This immediate rebind shows the spinner; the posted runnable clears it after
        // automation_action_loading_ms milliseconds.
        notifyDataSetChanged()
    }

    fun lockActions() {
        list.forEach { it.isEnabled = false }
        notifyDataSetChanged()
    }

    fun unlockActions() {
        list.forEach { it.isEnabled = true }
        notifyDataSetChanged()
    }

    class AutomationActionListViewHolder(
        private val view: View,
        private val clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun populateLayout(automationAction: AutomationAction) {
            val actionButton = view.findViewById<Button>(R.id.actionButton)

            actionButton.setOnClickListener {
                // The position is read at click time, not at bind time, so it reflects moves since
                // binding and may be NO_POSITION (-1) while the holder is being removed.
                clickAction.invoke(bindingAdapterPosition)
                view.context.emitHapticFeedback()
            }

            val layoutParams = view.findViewById<ConstraintLayout>(R.id.actionLayout).layoutParams
            // The params have this type only under a FlexboxLayoutManager; there each row grows to
            // share its line's width and is centred.
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                layoutParams.flexGrow = 1f
                layoutParams.alignSelf = AlignItems.CENTER
            }

            view.setTag(view.id, bindingAdapterPosition)

            // While loading, the label is emptied and the spinner is shown; otherwise the spinner
            // is INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (automationAction.isLoading) {
                view.findViewById<ProgressBar>(R.id.actionLoading).visibility = View.VISIBLE
                actionButton.text = buildEmptyString()
            } else {
                actionButton.text = automationAction.description
                view.findViewById<ProgressBar>(R.id.actionLoading).visibility = View.INVISIBLE
            }

            // A loading button stays disabled even when unlocked: isEnabled=true with
            // isLoading=true gives false.
            actionButton.isEnabled = automationAction.isEnabled && !automationAction.isLoading
        }
    }
}
