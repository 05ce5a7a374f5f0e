/*
 * Shows one button per NotificationAction of a single notification, in a nested list. The owning
 * notification's position is fixed at construction and passed to every holder. A tap calls
 * clickAction with that parent position and the button's own adapter position, so the receiver can
 * find both the notification and the action.
 */
package com.ellelix.welcome.presentation.view.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.notifications.NotificationAction

/**
 * Nothing here refreshes parentPosition; it stays correct only as long as the parent rebinds and
 * creates a new adapter.
 */
class ActionButtonsAdapter(
    private val context: Context,
    private val actionList: List<NotificationAction>,
    private val clickAction: (Int, Int) -> Unit,
    private val parentPosition: Int
): RecyclerView.Adapter<ActionButtonsAdapter.ActionButtonViewHolder>() {

    override fun onCreateViewHolder( parent: ViewGroup,
                                     viewType: Int ): ActionButtonViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from( context ).inflate(
            R.layout.item_button, parent, false )
        return ActionButtonViewHolder( view, clickAction, parentPosition )
    }

    override fun getItemCount() = actionList.size

    override fun onBindViewHolder( holder: ActionButtonViewHolder, position: Int ) {
        holder.populateLayout( actionList[position] )
    }

    class ActionButtonViewHolder(
        val view: View,
        private val clickAction: (Int, Int) -> Unit,
        private val parentPosition: Int
    ) : RecyclerView.ViewHolder(view) {

        fun populateLayout(action: NotificationAction) {
            view.findViewById<Button>(R.id.item_button).text =
                action.getActionName()
        }

        init {
            view.setOnClickListener {
                // bindingAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION
                // (-1) if the item is no longer bound.
                clickAction.invoke(parentPosition, bindingAdapterPosition)
            }
        }
    }
}
