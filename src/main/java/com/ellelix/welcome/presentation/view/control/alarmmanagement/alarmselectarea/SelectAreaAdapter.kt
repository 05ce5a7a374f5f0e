/*
 * Adapter that shows each AlarmArea as a row with its name and a radio icon, forwarding taps to
 * clickAction with the row's position. The owner fills the public list; the view holder reads
 * permission and alarm state at bind time. Rows without permission get a label text style, a
 * disabled icon, and taps on them are ignored.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmselectarea

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmArea
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class SelectAreaAdapter(
    private val context: Context?,
    private val clickAction: (position: Int) -> Unit
) : RecyclerView.Adapter<SelectAreaAdapter.SelectAreaViewHolder>() {

    /**
     * Not observed by the adapter; after changing it, the owner must call a notify method before
     * rows refresh.
     */
    val list = arrayListOf<AlarmArea>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAreaViewHolder {
        return SelectAreaViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_selectable_entity, parent, false),
            clickAction
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: SelectAreaViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    class SelectAreaViewHolder(
        private val view: View,
        private val clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun populateLayout(area: AlarmArea) {
            // Set again on every bind so the click uses the area now shown; adapterPosition is
            // read when the tap happens.
            view.setOnClickListener {
                if (area.hasPermission) clickAction(adapterPosition)
            }

            with(view.findViewById<TextView>(R.id.actionDescription)) {
                text = area.name
                setTextAppearance(
                    if (area.hasPermission) R.style.BaseAppTheme_ListTitle
                    else R.style.BaseAppTheme_LabelTextField
                )
            }

            with(view.findViewById<IconTextView>(R.id.actionSelectedIcon)) {
                // The glyph follows alarmOn, isSelected mirrors it too, and isEnabled follows
                // permission.
                text = if (area.alarmOn)
                    context?.getString(R.string.icon_radio_select_on)
                else
                    context?.getString(R.string.icon_radio_off)
                isEnabled = area.hasPermission
                isSelected = area.alarmOn
            }
        }
    }
}
