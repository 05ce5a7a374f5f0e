/*
 * Shows remote control models in a RecyclerView, one row per entry of the public list, which
 * callers fill and then notify the adapter about. Each view holder sends its row click to
 * clickAction with the row's current adapter position. populateLayout fills the title, the image
 * and a radio-style icon from the model's selection flag.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolmodelwizard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.RemoteControlModel
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class RemoteControlModelWizardAdapter(
    private val context: Context?,
    private val clickAction: (Int) -> Unit
) : RecyclerView.Adapter<RemoteControlModelWizardAdapter.RemoteControlModelWizardViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so changes need an adapter notify
     * call before they show.
     */
    val list: MutableList<RemoteControlModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteControlModelWizardViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_remote_control_model, parent, false)
        return RemoteControlModelWizardViewHolder(context, view, clickAction)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: RemoteControlModelWizardViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    class RemoteControlModelWizardViewHolder(
        private val context: Context?,
        private val view: View,
        private val clickAction: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it follows moves; it is
                // RecyclerView.NO_POSITION (-1) when the holder is not bound.
                clickAction.invoke(bindingAdapterPosition)
            }
        }

        fun populateLayout(model: RemoteControlModel) {
            view.findViewById<TextView>(R.id.modelTitle).text = model.name
            // A null image falls back to resource id 0.
            view.findViewById<ImageView>(R.id.modelImage).setImageResource(model.image ?: 0)

            val selectIcon = view.findViewById<IconTextView>(R.id.modelSelectIcon)
            // Selected and enabled state both follow the model flag, and the text switches between
            // the on and off radio icon strings.
            selectIcon.isSelected = model.isSelected
            selectIcon.isEnabled = model.isSelected
            selectIcon.text = selectIcon.context.getString(
                if (model.isSelected) R.string.icon_radio_on else R.string.icon_radio_off)
        }
    }
}
