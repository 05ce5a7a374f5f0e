/*
 * Shows the activation times as a tappable list, one row per entry of the public list. The owner
 * fills that list and calls notifyDataSetChanged itself, since the adapter only reads it when
 * counting and binding rows. Every view holder shares the same clickAction, which reports taps
 * back to the owner as row positions.
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionactivation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.Rule.Companion.getValueFromType

class DeviceConditionActivationAdapter(val context: Context?, val clickAction: (Int) -> Unit) :
    RecyclerView.Adapter<DeviceConditionActivationAdapter.DeviceConditionActivationViewHolder>() {
    var list = ArrayList<Rule.RuleActivationTime>()

    class DeviceConditionActivationViewHolder(
        val view: View,
        val clickAction: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        // The listener is attached once per holder. bindingAdapterPosition can be NO_POSITION (-1)
        // while a row is being removed, so the receiver has to range-check the value.
        init {
            view.setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
        }

        fun populateLayout(ruleDayTime: Rule.RuleActivationTime) {
            view.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.ic_camera_placeholder)
            view.findViewById<TextView>(R.id.itemName).let {
                // The row label comes from getValueFromType with the view's own context, so it
                // follows that context's resources.
                it.text = (ruleDayTime.getValueFromType(it.context))
            }
            // The layout's select control is hidden, so the whole row acts as the button.
            view.findViewById<View>(R.id.itemSelectButton).visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeviceConditionActivationViewHolder =
        DeviceConditionActivationViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_title_radiobutton_list, parent, false),
            clickAction
        )

    override fun getItemCount() =  list.size

    override fun onBindViewHolder(holder: DeviceConditionActivationViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }
}
