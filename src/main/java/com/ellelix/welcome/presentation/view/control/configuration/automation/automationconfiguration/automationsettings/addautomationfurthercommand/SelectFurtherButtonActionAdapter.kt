/*
 * RecyclerView adapter that shows automation actions as single-choice rows. A row click is
 * reported by its position to the clickAction callback. selectItem changes the selection flags in
 * the adapter's own list, and onBindViewHolder reads that same list to draw each row. Disabled
 * rows cannot be selected and are drawn with a check icon instead of a radio icon.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.addautomationfurthercommand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class SelectFurtherButtonActionAdapter(
    private val context: Context?,
    private val clickAction: (itemPosition: Int) -> Unit
) : RecyclerView.Adapter<SelectFurtherButtonActionAdapter.SelectFurtherActionViewHolder>() {

    /**
     * Filled by the owner, and selectItem returns this same instance rather than a copy.
     */
    val list = mutableListOf<AutomationAction>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectFurtherActionViewHolder {
        val viewHolder = LayoutInflater.from(context)
            .inflate(R.layout.item_selectable_entity, parent, false)
        return SelectFurtherActionViewHolder(viewHolder, clickAction)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SelectFurtherActionViewHolder, position: Int) {
        val item = list[position]
        holder.populateLayout(item)
    }

    /**
     * Keeps at most one item selected. A click on an enabled row clears every flag and then marks
     * only that row. A disabled row, or a position out of range such as -1, leaves the list
     * unchanged.
     */
    fun selectItem(pos: Int): List<AutomationAction> {
        list.getOrNull(pos)?.let {
            if (it.isEnabled) {
                list.forEach {
                    it.isSelected = false
                }
                list.getOrNull(pos)?.isSelected = true
            }
        }
        return list
    }

    class SelectFurtherActionViewHolder(
        private val view: View,
        clickAction: (itemPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Read from the layout's initial colors so that enabled rows can restore them after a
         * recycled view was tinted green for a disabled row.
         */
        private val defaultIconColors =
            view.findViewById<IconTextView>(R.id.actionSelectedIcon).textColors

        init {
            view.setOnClickListener {
                // Can be -1 (RecyclerView.NO_POSITION) if the item left the adapter before the
                // click was handled.
                clickAction(this.bindingAdapterPosition)
            }
        }

        fun populateLayout(action: AutomationAction) {
            view.findViewById<TextView>(R.id.actionDescription).text = action.description
            view.findViewById<IconTextView>(R.id.actionSelectedIcon).apply {
                text =
                    if (action.isEnabled) {
                        setTextColor(defaultIconColors)
                        if (action.isSelected) {
                            context?.getString(R.string.icon_radio_on)
                        } else {
                            context?.getString(R.string.icon_radio_off)
                        }
                    } else {
                        setTextColor(ContextCompat.getColor(context, R.color.ufoGreen))
                        context?.getString(R.string.icon_nav_check)
                    }

                isEnabled = action.isEnabled
                isSelected = action.isSelected
            }
        }
    }
}
