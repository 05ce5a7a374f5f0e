/*
 * Shows each AutomationSubType as one row, using a layout that has an icon, a name and a select
 * button. The fragment fills the public list and calls notifyDataSetChanged itself. Row clicks
 * send the bound position to clickAction.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectautomation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.AutomationSubType

class SelectAutomationTypeAdapter (
    private val context: Context?,
    private val clickAction: (Int) -> Unit
) : RecyclerView.Adapter<SelectAutomationTypeAdapter.SelectAutomationTypeViewHolder>() {

    /**
     * Owned and changed by the fragment; the adapter only reads it.
     */
    val list: MutableList<AutomationSubType> = mutableListOf()

    class SelectAutomationTypeViewHolder(private val view: View, clickAction: (Int) -> Unit) :
        RecyclerView.ViewHolder(view) {

        init {
            // Set once per holder, so a recycled holder reports the position it is bound to at the
            // time of the click.
            view.setOnClickListener{
                clickAction.invoke(bindingAdapterPosition)
            }
        }

        fun populateLayout(subType: AutomationSubType){

            val iconId: Int? = subType.icon
            // A null icon clears any pending Glide load and the drawable, so a recycled row does
            // not keep the previous item's icon.
            if (iconId != null) {
                Glide.with(view.context)
                    .load(iconId)
                    .into(view.findViewById<ImageView>(R.id.imageView))
            } else {
                val imageView = view.findViewById<ImageView>(R.id.imageView)
                Glide.with(view.context).clear(imageView)
                imageView.setImageDrawable(null)
            }
            view.findViewById<TextView>(R.id.itemName).text = subType.name
            // The shared layout has a select button, which this list hides on every row.
            view.findViewById<View>(R.id.itemSelectButton).visibility = View.GONE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAutomationTypeViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        return SelectAutomationTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_radiobutton_list, parent, false), clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SelectAutomationTypeViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }
}
