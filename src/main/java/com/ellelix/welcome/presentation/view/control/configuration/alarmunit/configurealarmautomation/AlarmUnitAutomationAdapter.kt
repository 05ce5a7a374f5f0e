/*
 * Shows a list of EntityName items in a RecyclerView, one row per item with the item's name in the
 * row's TextView. The owner fills the public list and then notifies the adapter.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the item at that position to the
 * holder, which writes its name.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.alarmunit.EntityName

class AlarmUnitAutomationAdapter(
    private val context: Context?
) : RecyclerView.Adapter<AlarmUnitAutomationAdapter.AlarmUnitAutomationViewHolder>() {

    /**
     * Callers change this list in place, and getItemCount reads its size, so every change must be
     * followed by a notify call before the RecyclerView lays out again.
     */
    val list: ArrayList<EntityName> = ArrayList()

    class AlarmUnitAutomationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun populateLayout(item: EntityName) {
            view.findViewById<TextView>(R.id.itemName).text = item.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmUnitAutomationViewHolder {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching the row to the RecyclerView.
        return AlarmUnitAutomationViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_title_radiobutton_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: AlarmUnitAutomationViewHolder, position: Int) =
        holder.populateLayout(list[position])
}
