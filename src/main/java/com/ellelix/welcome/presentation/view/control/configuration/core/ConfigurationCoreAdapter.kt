/*
 * Shows a list of Core items as rows, each with a placeholder image, the core's name and a radio
 * icon reflecting its selected flag. Each holder forwards taps on the row, image or name, and long
 * presses on the image or name, to the callbacks as the adapter position. Selection state lives in
 * the Core objects themselves; selectItem and clearAll change it and redraw every row.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Core
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class ConfigurationCoreAdapter(
    private val context: Context?,
    private val clickAction: (Int) -> Unit,
    private val longClickAction: (Int) -> Unit
) : RecyclerView.Adapter<ConfigurationCoreAdapter.CoreViewHolder>() {

    /**
     * Read on every bind through getOrNull, so positions past its end bind nothing; after
     * replacing or editing it, the caller must notify the adapter.
     */
    var list = ArrayList<Core>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_title_radiobutton_list, parent, false)
        return CoreViewHolder(view, clickAction, longClickAction)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CoreViewHolder, position: Int) {
        list.getOrNull(position)?.let {
            holder.populateLayout(it)
        }
    }

    /**
     * Sets one flag without clearing the others, so for a single selection clearAll has to run
     * first; an out-of-range position, such as -1 from an unbound holder, only redraws.
     */
    fun selectItem(pos: Int) {
        list.getOrNull(pos)?.let {
            it.selected = true
        }
        notifyDataSetChanged()
    }

    fun clearAll() {
        list.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

    class CoreViewHolder(
        private val view: View,
        private val clickAction: (Int) -> Unit,
        private val longClickAction: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // bindingAdapterPosition is read at click time, not at creation, so it follows the row
            // after it is rebound or moved.
            view.setOnClickListener { clickAction.invoke(bindingAdapterPosition) }
            view.findViewById<ImageView>(R.id.imageView).setOnClickListener { clickAction.invoke(bindingAdapterPosition) }
            view.findViewById<TextView>(R.id.itemName).setOnClickListener { clickAction.invoke(bindingAdapterPosition) }
            view.findViewById<ImageView>(R.id.imageView).setOnLongClickListener {
                longClickAction.invoke(bindingAdapterPosition)
                // Returning true consumes the long press, so it does not also fire the click
                // listener.
                true
            }
            view.findViewById<TextView>(R.id.itemName).setOnLongClickListener {
                longClickAction.invoke(bindingAdapterPosition)
                true
            }
        }

        fun populateLayout(core: Core) {
            view.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.ic_core_placeholder)
            view.findViewById<TextView>(R.id.itemName).text = core.name

            val selectBtn = view.findViewById<IconTextView>(R.id.itemSelectButton)
            selectBtn.visibility = View.VISIBLE
            selectBtn.text = selectBtn.context?.getString(
                if (core.selected) R.string.icon_radio_on else R.string.icon_radio_off
            )
            // The button is enabled only for the selected core, so enabled state and radio icon
            // always change together on each bind.
            selectBtn.isEnabled = core.selected
        }
    }
}
