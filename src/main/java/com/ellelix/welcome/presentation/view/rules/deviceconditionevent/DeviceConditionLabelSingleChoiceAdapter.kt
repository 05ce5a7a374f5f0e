/*
 * Lists automation options as rows with an icon, a name and a radio state, where at most one row
 * is selected. A tapped row reports its adapter position to clickAction. The caller is expected to
 * call setActionParameterAsSelected with that position and then rebind the rows so the new flags
 * appear.
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionevent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.rulecondition.AutomationActionOptionDeviceParameter
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class DeviceConditionLabelSingleChoiceAdapter(val context: Context?, val clickAction:(Int)->Unit) : RecyclerView.Adapter<DeviceConditionLabelSingleChoiceAdapter.AutomationOptionViewHolder>() {

    var list = ArrayList<AutomationActionOptionDeviceParameter>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationOptionViewHolder =
        AutomationOptionViewHolder( LayoutInflater.from(context).inflate(R.layout.item_title_radiobutton_list, parent, false), clickAction )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: AutomationOptionViewHolder, position: Int) =
        holder.populateLayout(list[position])

    private fun deselectAllActionsParameters() {
        list.forEach { it.selected = false }
    }

    /**
     * Clearing every flag first keeps a single selection. An out-of-range pos, such as -1, leaves
     * every row deselected. No notify call is made here, so the caller must refresh the rows.
     */
    fun setActionParameterAsSelected(pos: Int) {
        deselectAllActionsParameters()
        list.getOrNull(pos)?.selected = true
    }

    class AutomationOptionViewHolder(val view: View, val clickAction:(Int)->Unit) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, and it is passed on unchanged.
                clickAction(bindingAdapterPosition)
            }
        }

        fun populateLayout(item: AutomationActionOptionDeviceParameter) {
            view.findViewById<ImageView>(R.id.imageView).setImageResource(item.icon.drawable)
            view.findViewById<TextView>(R.id.itemName).text = item.name
            // The radio icon is hidden, but its enabled state and its on or off glyph still follow
            // item.selected.
            view.findViewById<IconTextView>(R.id.itemSelectButton).apply {
                visibility = View.GONE
                isEnabled = item.selected
                text = context.getString(if (item.selected) R.string.icon_radio_on else R.string.icon_radio_off)
            }
        }
    }

}
