/*
 * An adapter that shows a list of expiration-date options as radio-style rows. It sends the
 * position of a tapped row to the selectExpirationDate callback passed in by the owner. The owner
 * fills and changes the public list, and each bind reads the isEnabled and isSelected flags from
 * that list to draw the row.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.DateOfExpiration
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class ShareAutomationWithInstallerAdapter(val context: Context?,
                                          private val selectExpirationDate: (Int) -> Unit)
    : RecyclerView.Adapter<ShareAutomationWithInstallerAdapter.ShareAutomationWithInstallerViewHolder>() {

    var list: MutableList<DateOfExpiration> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareAutomationWithInstallerViewHolder {
        val view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_date_of_expiration_choice, parent, false)
        return ShareAutomationWithInstallerViewHolder(view, selectExpirationDate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ShareAutomationWithInstallerViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    /**
     * Only the model flags change here, so rows show the disabled state the next time they are
     * bound.
     */
    fun disableAllItems(){
        list.forEach { it.isEnabled = false }
    }

    class ShareAutomationWithInstallerViewHolder(val view: View,
                                                 val clickAction: (Int) -> Unit)
        : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the callback gets the row's
                // current index, or RecyclerView.NO_POSITION (-1) if the holder is no longer
                // bound.
                clickAction(bindingAdapterPosition)
            }
        }

        fun populateLayout(dateOfExpirationChoice: DateOfExpiration) {
            view.findViewById<ImageView>(R.id.choiceIcon).setImageResource(RemoteControl.Icon.REMOTE_CONTROL.drawable)
            view.findViewById<View>(R.id.choiceIcon).visibility = View.GONE
            view.findViewById<TextView>(R.id.choiceName).text = dateOfExpirationChoice.description
            // The radio icon follows the item's enabled state and is clickable only when the item
            // is selected.
            view.findViewById<IconTextView>(R.id.selectChoiceIcon).isEnabled = dateOfExpirationChoice.isEnabled
            view.findViewById<IconTextView>(R.id.selectChoiceIcon).isSelected = dateOfExpirationChoice.isSelected
            view.findViewById<IconTextView>(R.id.selectChoiceIcon).isClickable = dateOfExpirationChoice.isSelected
            // The icon is a font glyph, so the selected state switches the text between the on and
            // off radio glyph strings.
            view.findViewById<IconTextView>(R.id.selectChoiceIcon).text =
                view.findViewById<IconTextView>(R.id.selectChoiceIcon).context.getString(if (dateOfExpirationChoice.isSelected) R.string.icon_radio_select_on else R.string.icon_radio_off)
        }
    }
}
