/*
 * Displays home events in a RecyclerView, one row per entry in the public list, each with a
 * relative timestamp. The adapter never notifies itself of changes, so code that fills or edits
 * list must call a notify method afterwards. For each bound row, the view holder sets the icon,
 * title, description and formatted date.
 */
package com.ellelix.welcome.presentation.view.settings.home.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.event.HomeEvent
import com.ellelix.welcome.presentation.utils.DateUtils
import java.util.Calendar
import java.util.Date

class EventsAdapter(private val context: Context) : RecyclerView.Adapter<EventsAdapter.EventViewHolder>() {
    val list = ArrayList<HomeEvent>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_home_event, parent, false),
            context
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    class EventViewHolder(val view: View, val context: Context) : RecyclerView.ViewHolder(view) {

        fun populateLayout(event: HomeEvent) {
            view.findViewById<ImageView>(R.id.itemEventIcon).setImageResource(event.type.iconDrawable)
            view.findViewById<TextView>(R.id.itemEventTitle).text = event.title
            view.findViewById<TextView>(R.id.itemEventDescription).text = event.description
            view.findViewById<TextView>(R.id.itemEventDate).text = formatDate(event.date)
        }

        /**
         * Labels the event relative to the current day in the device's default calendar and time
         * zone. The same year and day of year gives the today string plus the time, and the day
         * before gives the yesterday string plus the time. Anything else, including future dates,
         * gets the full date plus the time.
         */
        private fun formatDate(date: Date): String {
            val today = Calendar.getInstance()
            val eventDate = Calendar.getInstance()
            eventDate.time = date
            val yesterday = Calendar.getInstance()
            // Subtracting a day through Calendar rolls the year back when needed, so on 1 January
            // yesterday becomes 31 December of the previous year. The year is compared as well
            // because day 40 of last year would otherwise match day 40 of this year.
            yesterday.add(Calendar.DAY_OF_YEAR, -1)

            return when {
                today.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR) &&
                        today.get(Calendar.DAY_OF_YEAR) == eventDate.get(Calendar.DAY_OF_YEAR) -> {
                    "${context.getString(R.string.today)} ${DateUtils.getTimeFormat(context).format(
                        date
                    )}"
                }
                yesterday.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR) &&
                        yesterday.get(Calendar.DAY_OF_YEAR) == eventDate.get(Calendar.DAY_OF_YEAR) -> {
                    "${context.getString(R.string.yesterday)} ${DateUtils.getTimeFormat(context).format(
                        date
                    )}"
                }
                else -> {
                    "${DateUtils.getDateFormat(context).format(date)} ${DateUtils.getTimeFormat(context).format(
                        date
                    )}"
                }
            }
        }
    }
}
