/*
 * A RecyclerView adapter that shows a single-choice list of automation actions, each row a
 * description with a radio icon. A row tap sends its adapter position to the given callback.
 * selectItem changes only the flags, so rows redraw only after a notify call.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectbuttonaction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class SelectButtonActionAdapter(
        private val context: Context?,
        private val clickAction: ((position: Int) -> Unit)
) : RecyclerView.Adapter<SelectButtonActionAdapter.SelectActionViewHolder>() {

    /**
     * This list is filled from outside, and the count and binding read it directly.
     */
    val list: MutableList<AutomationAction> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectActionViewHolder {
        return SelectActionViewHolder(
                view = LayoutInflater.from(context)
                        .inflate(R.layout.item_selectable_entity, parent, false),
                clickAction = clickAction
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: SelectActionViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    /**
     * Clears every flag, then sets the one at pos, so an out-of-range pos such as -1 leaves
     * nothing selected. The same list instance is returned.
     */
    fun selectItem(pos: Int): List<AutomationAction> {
        list.forEach { it.isSelected = false }
        list.getOrNull(pos)?.isSelected = true
        return list
    }

    class SelectActionViewHolder(
            private val view: View,
            clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        init {
            // bindingAdapterPosition is NO_POSITION (-1) while the item is pending removal, and
            // the callback receives it unchanged.
            view.setOnClickListener { clickAction.invoke(bindingAdapterPosition) }
        }

        fun populateLayout(automationAction: AutomationAction) {
            view.findViewById<TextView>(R.id.actionDescription).text = automationAction.description
            // Both the radio glyph and the view's selected state follow isSelected.
            view.findViewById<IconTextView>(R.id.actionSelectedIcon).apply {
                text = if (automationAction.isSelected) {
                    this.context?.getString(R.string.icon_radio_on)
                } else {
                    this.context?.getString(R.string.icon_radio_off)
                }
                isEnabled = true
                isSelected = automationAction.isSelected
            }
        }
    }

}
