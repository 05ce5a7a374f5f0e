/*
 * Lists Automation entries in a RecyclerView, showing each one's name and icon in the generic item
 * layout. The adapter passes the caller's clickAction to every view holder it creates, and each
 * row reports its own adapter position through it when tapped. Callers fill the public list
 * directly.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addautomation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Automation

class AddAutomationAdapter(private val context: Context,private val clickAction: (Int) -> Unit) :
    RecyclerView.Adapter<AddAutomationAdapter.AddAutomationViewHolder>() {

    /**
     * No notify call is made here, so whoever changes this list must tell the adapter about the
     * change.
     */
    val list = mutableListOf<Automation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddAutomationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the list itself.
        val layout = LayoutInflater.from(context).inflate(R.layout.item_device_generic, parent, false)
        return AddAutomationViewHolder(layout, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AddAutomationViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    class AddAutomationViewHolder(private val view: View, private val clickAction: (Int) -> Unit) :
        RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // The position is read when the click happens, so it matches the row's current
                // place; it is RecyclerView.NO_POSITION (-1) if the row is being removed.
                clickAction.invoke(bindingAdapterPosition)
            }
        }

        fun populateLayout(automation: Automation) {
            // Both views are looked up again on every bind.
            view.findViewById<TextView>(R.id.itemName).text = automation.name
            view.findViewById<ImageView>(R.id.itemImage).setImageResource(automation.icon)
        }
    }
}
