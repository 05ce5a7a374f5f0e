/*
 * Lists user notifications, each row showing an icon, a title coloured by read state, a home-name
 * and date line, and an optional row of action buttons. Binding creates a fresh horizontal
 * ActionButtonsAdapter for each row, passing the row's position. That lets button taps reach
 * actionClickAction as (notification position, button position). Row taps go to clickAction with
 * the row position, and the detail icon hands the notification's actions list to actionMenuClick.
 */
package com.ellelix.welcome.presentation.view.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.presentation.entity.notifications.NotificationAction
import com.ellelix.welcome.presentation.entity.notifications.UserNotifications
import com.ellelix.welcome.presentation.utils.DateUtils
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class NotificationsAdapter(
    private val context: Context,
    private val clickAction: (Int) -> Unit,
    private val actionClickAction: (Int, Int) -> Unit,
    private val actionMenuClick: (List<NotificationAction>) -> Unit
): RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    /**
     * Callers replace or mutate this list; the adapter issues no change notifications itself.
     */
    var list : ArrayList<UserNotifications> = arrayListOf()

    override fun onCreateViewHolder( parent: ViewGroup,
                                     viewType: Int ): NotificationViewHolder {
        val view = LayoutInflater.from( context ).inflate(
            R.layout.item_user_notification, parent, false )
        return NotificationViewHolder( view, context, clickAction, actionMenuClick )
    }

    override fun getItemCount() = list.size

    /**
     * The layout manager and adapter are rebuilt on every bind, so the nested list always carries
     * the current position and buttons.
     */
    override fun onBindViewHolder( holder: NotificationViewHolder, position: Int ) {
        holder.populateLayout( list[position] )
        holder.actionButtonList.run {
            layoutManager =
                LinearLayoutManager( context ).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            adapter = ActionButtonsAdapter(
                context,
                list[position].buttons,
                actionClickAction,
                position
            )
        }
    }

    class NotificationViewHolder(
        val view: View,
        val context: Context,
        private val clickAction: (Int) -> Unit,
        private val actionMenuClick: (List<NotificationAction>) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun populateLayout(notification: UserNotifications) {
            val detailAction = view.findViewById<IconTextView>(R.id.itemNotificationDetailAction)
            // INVISIBLE rather than GONE keeps the icon's space, so row layout stays the same with
            // or without actions.
            if (notification.actions.isNullOrEmpty()) {
                detailAction.visibility = View.INVISIBLE
            } else {
                detailAction.visibility = View.VISIBLE
                detailAction.setOnClickListener {
                    actionMenuClick.invoke(notification.actions)
                }
            }

            view.findViewById<ImageView>(R.id.itemNotificationIcon)
                .setImageResource(notification.icon)
            view.findViewById<TextView>(R.id.itemNotificationTitle).run {
                text = notification.title
                setTextColor(
                    context,
                    if (notification.isUnread) R.color.niceBlue
                    else R.color.black
                )
            }
            view.findViewById<TextView>(R.id.itemNotificationDescription).text =
                "${notification.homeName}, ${parseNotificationDate(notification.date)}"
            // The same RecyclerView as actionButtonList; GONE collapses the row entirely when
            // there are no buttons.
            view.findViewById<View>(R.id.itemNotificationButtonList).visibility =
                if (!notification.buttons.isNullOrEmpty()) View.VISIBLE
                else View.GONE
        }

        /**
         * Uses a relative label for today and yesterday, for example "<today> 14:05", and a full
         * date otherwise. Both parts use the formats DateUtils gives for this context.
         */
        private fun parseNotificationDate(date: Date): String {

            val now = Calendar.getInstance()
            // Adding -1 to DAY_OF_YEAR rolls the year back, so January 1 becomes December 31 of
            // the previous year. That is why each branch compares YEAR as well as DAY_OF_YEAR.
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            val input = Calendar.getInstance().apply { time = date }

            return when {
                now.get(Calendar.YEAR) == input.get(Calendar.YEAR) &&
                    now.get(Calendar.DAY_OF_YEAR) == input.get(Calendar.DAY_OF_YEAR) -> {
                    "${context.getString(R.string.today)} ${DateUtils.getTimeFormat(context).format(date)}"
                }

                yesterday.get(Calendar.YEAR) == input.get(Calendar.YEAR) &&
                    yesterday.get(Calendar.DAY_OF_YEAR) == input.get(Calendar.DAY_OF_YEAR) -> {
                    "${context.getString(R.string.yesterday)} ${DateUtils.getTimeFormat(context).format(date)}"
                }

                else -> {
                    "${DateUtils.getDateFormat(context).format(date)} ${DateUtils.getTimeFormat(context).format(date)}"
                }
            }
        }

        /**
         * Initialised during construction, before the init block runs, even though it is declared
         * after populateLayout.
         */
        val actionButtonList : RecyclerView =
            view.findViewById( R.id.itemNotificationButtonList )

        init {
            view.findViewById<ConstraintLayout>(R.id.item_detail_layout)
                .setOnClickListener {
                    // Reports the row's position at tap time; this can be NO_POSITION (-1) if the
                    // row is no longer bound.
                    clickAction.invoke( bindingAdapterPosition )
                }
        }
    }
}
