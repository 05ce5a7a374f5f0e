/*
 * Shows Automation items as rows with an icon, a name and a radio-style marker that follows each
 * item's isSelected flag. Callers fill list directly and change selection through selectItem and
 * clearAll, which edit flags in place and then redraw every row. Each holder passes its current
 * adapter position to the two callbacks given to the adapter.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class ConfigurationAutomationAdapter(
    private val context: Context?,
    private val clickAction: ((type: Int) -> Unit),
    private val longClickAction: ((position: Int) -> Unit)
): RecyclerView.Adapter<ConfigurationAutomationAdapter.AutomationViewHolder>() {

    /**
     * Public and mutable, so code that changes it outside selectItem and clearAll must call a
     * notify method itself for the rows to update.
     */
    var list = arrayListOf<Automation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_title_radiobutton_list, parent, false)
        return AutomationViewHolder(
            view,
            clickAction,
            longClickAction
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: AutomationViewHolder, position: Int) {
        list.getOrNull(position)?.let {
            viewHolder.populateLayout(it)
        }
    }

    fun selectItem(
        pos: Int
    ) {
        // Marks one item and leaves the others' flags alone, so for only one row to show as
        // selected clearAll has to run first; an out-of-range pos changes nothing but still
        // redraws.
        list.getOrNull(pos)?.isSelected = true
        notifyDataSetChanged()
    }

    fun clearAll() {
        list.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    class AutomationViewHolder(
        private val view: View,
        private val clickAction: ((type: Int) -> Unit),
        private val longClickAction: ((position: Int) -> Unit)
    ): RecyclerView.ViewHolder(view) {
        init {
            // The row, its icon and its name all report the same position to clickAction, so a tap
            // anywhere on the row gives one result.
            view.setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
            view.findViewById<ImageView>(R.id.imageView).setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
            view.findViewById<TextView>(R.id.itemName).setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
            // Long presses are caught only on the icon and the name; returning true consumes the
            // event so the tap listener does not also run.
            view.findViewById<ImageView>(R.id.imageView).setOnLongClickListener {
                longClickAction(bindingAdapterPosition)
                return@setOnLongClickListener true
            }
            view.findViewById<TextView>(R.id.itemName).setOnLongClickListener {
                longClickAction(bindingAdapterPosition)
                return@setOnLongClickListener true
            }
        }
        fun populateLayout(automation: Automation) {

            view.findViewById<ImageView>(R.id.imageView).setImageResource(automation.icon)
            view.findViewById<TextView>(R.id.itemName).text = automation.name

            view.findViewById<IconTextView>(R.id.itemSelectButton).apply {
                val itemSelected = automation.isSelected

                visibility = View.VISIBLE
                // With a null context the text is set to null and the marker shows nothing.
                text = context?.getString(if(itemSelected) R.string.icon_radio_on else R.string.icon_radio_off
                )
                isEnabled = itemSelected
            }

        }
    }
}
