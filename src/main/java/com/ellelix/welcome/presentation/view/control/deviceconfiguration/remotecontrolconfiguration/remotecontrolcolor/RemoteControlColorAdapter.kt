/*
 * Shows a list of selectable colors in a RecyclerView, each row holding a name, a tinted round
 * swatch and a radio-style icon. The owner fills the public list and triggers the refresh itself.
 * onCreateViewHolder inflates a row and hands the shared click callback to each holder, and
 * onBindViewHolder passes the entry at a position to populateLayout. A row tap reports the
 * holder's position, not the entity, so the receiver must index into its own copy of the same
 * list.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolcolor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.SelectableColorEntity
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class RemoteControlColorAdapter(
    private val context: Context?,
    private val clickAction: (Int) -> Unit
) : RecyclerView.Adapter<RemoteControlColorAdapter.RemoteControlColorViewHolder>() {
    /**
     * Written only from outside; the adapter never notifies itself, so callers must call a notify
     * method after changing it.
     */
    val list = mutableListOf<SelectableColorEntity>()

    class RemoteControlColorViewHolder(
        private val context: Context?,
        private val view: View,
        private val clickAction: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {
        init {
            // The position is read at tap time rather than captured at bind time, so a row that
            // moved after binding still reports its current index.
            view.setOnClickListener { clickAction(bindingAdapterPosition) }
        }

        fun populateLayout(color: SelectableColorEntity) {
            view.findViewById<TextView>(R.id.colorTitle).text = color.name
            // When the context is null, only the title is updated for this row.
            context?.let { context ->
                val drawable = context.resources?.getDrawable(R.drawable.round_background_ghost_white, null)
                // The round background is tinted with the entry's color resource, so one drawable
                // serves every color.
                drawable?.setTint(context.getColor(color.colorId))
                view.findViewById<ImageView>(R.id.colorImage).setImageDrawable(drawable)
                view.findViewById<IconTextView>(R.id.colorSelectIcon).let { text ->
                    text.isSelected = color.isSelected
                    // Enabled mirrors selection, so the selected and unselected icons pick up
                    // different enabled styling as well as different glyphs.
                    text.isEnabled = color.isSelected
                    text.text = if (color.isSelected) context.getString(R.string.icon_radio_on)
                    else context.getString(R.string.icon_radio_off)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteControlColorViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_remote_control_color, parent, false)
        return RemoteControlColorViewHolder(context, view, clickAction)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(viewHolder: RemoteControlColorViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }
}
