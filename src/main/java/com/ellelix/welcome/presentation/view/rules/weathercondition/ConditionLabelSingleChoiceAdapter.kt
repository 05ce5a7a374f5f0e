/*
 * Shows a list of WeatherOptionDeviceEventDeviceParameter rows, each with a radio-style icon and a
 * name, for a single-choice picker. The adapter keeps no selection state of its own: each row
 * draws its `selected` flag, and a tap only reports the row position to the clickAction given to
 * the constructor. The owner fills `list` and must call a notify method after changing it.
 */
package com.ellelix.welcome.presentation.view.rules.weathercondition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.rulecondition.WeatherOptionDeviceEventDeviceParameter
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class ConditionLabelSingleChoiceAdapter(val context: Context?,
                                        val clickAction: (pos: Int) -> Unit):
    RecyclerView.Adapter<ConditionLabelSingleChoiceAdapter.WeatherOptionViewHolder>() {

    /**
     * The owner fills and replaces this list; the adapter never notifies itself of changes.
     */
    var list = ArrayList<WeatherOptionDeviceEventDeviceParameter>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherOptionViewHolder {
        val view = LayoutInflater.from(context).inflate(
                R.layout.item_title_radiobutton_list,
                parent, false)
        return WeatherOptionViewHolder(view, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: WeatherOptionViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    class WeatherOptionViewHolder(val view: View,
                                  val clickAction: (pos: Int) -> Unit) : RecyclerView.ViewHolder(view) {

        init {
            // Set once per holder in init rather than on each bind, so one listener serves every
            // item the recycled holder later shows.
            view.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed or rebound, and it is passed on unchanged.
                clickAction(adapterPosition)
            }
        }

        fun populateLayout(item: WeatherOptionDeviceEventDeviceParameter) {
            view.findViewById<IconTextView>(R.id.itemSelectButton).apply {
                // Holders are reused, so each bind sets every property from the item instead of
                // relying on earlier state.
                visibility = View.VISIBLE
                // The enabled state follows `selected`, so only the chosen row's icon appears
                // enabled.
                isEnabled = item.selected
                text = context.getString(
                        if(item.selected) R.string.icon_radio_on
                        else R.string.icon_radio_off
                )
            }
            view.findViewById<TextView>(R.id.itemName).text = item.name
        }
    }

}
