/*
 * Lists every repetition day from getRepetitionDayList, with a radio-style marker on the days held
 * in a separate selected set. Tapping a row does not change that set; it only passes the day to
 * the action callback. The selection changes only through setSelectedDay, which replaces the set
 * and redraws all rows.
 */
package com.ellelix.welcome.presentation.view.rules.timeconditiondayrepetiton

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class DaysAdapter(
    val context: Context?,
    val action: (RepetitionDay) -> Unit
) : RecyclerView.Adapter<DaysAdapter.DayViewHolder>() {

    private val list = RepetitionDay.getRepetitionDayList()

    /**
     * Days that are shown as selected. It is compared by identity against the entries of list.
     */
    private val selectedList = mutableListOf<RepetitionDay>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_title_radiobutton_list, parent, false)
        return DayViewHolder(view, context, action)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        // A position outside the list leaves the row unbound rather than throwing.
        list.getOrNull(position)?.let {
            holder.populateLayout(it, isSelected(it))
        }
    }

    /**
     * The check uses === rather than equality, so a day counts as selected only if it is the very
     * same instance that list holds.
     */
    private fun isSelected(day: RepetitionDay): Boolean {
        selectedList.forEach {
            if (it === day) {
                return true
            }
        }
        return false
    }

    fun setSelectedDay(list: List<RepetitionDay>) {
        selectedList.clear()
        selectedList.addAll(list)
        // The whole list is redrawn, because any row's marker may have changed.
        notifyDataSetChanged()
    }

    class DayViewHolder(
        val view: View,
        val context: Context?,
        val action: (RepetitionDay) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun populateLayout(day: RepetitionDay, isSelected : Boolean) {
            // The listener is replaced on every bind so that a recycled view reports the day it
            // now shows.
            view.setOnClickListener {
                action.invoke(day)
            }
            val imageView: ImageView = view.findViewById(R.id.imageView)
            imageView.setImageResource(R.drawable.ic_repetition_placeholder)

            val itemName: TextView = view.findViewById(R.id.itemName)
            // With a null context, the name text is set to null.
            itemName.text = context?.getString(day.getNameRes())

            val itemSelectButton: IconTextView = view.findViewById(R.id.itemSelectButton)
            itemSelectButton.visibility = View.VISIBLE
            itemSelectButton.text =
                itemSelectButton.context.getString(if (isSelected) R.string.icon_radio_select_on else R.string.icon_radio_off)
            // Unselected rows get a disabled button, so the enabled state mirrors the selection as
            // well as the icon does.
            itemSelectButton.isEnabled = isSelected
        }
    }
}
