/*
 * Lists geocoded addresses, showing the first address line of each one and passing the tapped
 * Address to selectAction.
 */
package com.ellelix.welcome.presentation.view.rules.locationconditionaddress

import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R

class LocationConditionAddressAdapter(private val context: Context?, private val selectAction: (addres: Address) -> Unit) : RecyclerView.Adapter<LocationConditionAddressAdapter.ViewHolder>() {

    /**
     * The caller fills this list and must also notify the adapter, because getItemCount and
     * onBindViewHolder read it directly.
     */
    val list: MutableList<Address> = ArrayList()
    /**
     * Overwritten on every onCreateViewHolder, so it only holds the most recently inflated row.
     */
    lateinit var itemView: View

    class ViewHolder(val view: View, private val selectAction: (addres: Address) -> Unit) :
        RecyclerView.ViewHolder(view) {

        fun populateLayout(address: Address) {
            view.findViewById<TextView>(R.id.itemAddressText).text = address.getAddressLine(0)
            // Set again on each bind, so a recycled row reports the address it now shows.
            view.setOnClickListener {
                selectAction(address)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false)
        return ViewHolder(itemView, selectAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

}
