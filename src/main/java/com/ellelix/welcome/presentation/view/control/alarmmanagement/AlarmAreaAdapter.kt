/*
 * Shows alarm areas in a RecyclerView, each row giving the area's name and whether its alarm is
 * on, with a matching description, background and icon. The caller fills the public list;
 * onCreateViewHolder inflates a row and hands the holder the click callback, and onBindViewHolder
 * passes the item at that position to the holder, which writes it into the row. A tap sends the
 * holder's adapter position back through clickAction, and the caller maps that position onto list.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmArea

class AlarmAreaAdapter(
    private val context : Context?,
    private val clickAction: (position: Int) -> Unit
) : RecyclerView.Adapter<AlarmAreaAdapter.AlarmAreaViewHolder>() {

    /**
     * The adapter never changes this list itself, so callers add items and notify the adapter
     * before getItemCount and binding see them.
     */
    val list = arrayListOf<AlarmArea>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmAreaViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // parent still lets the row's layout params resolve.
        val view = LayoutInflater.from(context).inflate(R.layout.item_safety_and_protection, parent, false)
        return AlarmAreaViewHolder(view, context, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AlarmAreaViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    class AlarmAreaViewHolder(
        val view: View,
        val context: Context?,
        val clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // Set once per holder, but adapterPosition is read at tap time, so a recycled holder
            // now bound to list[3] reports 3.
            view.setOnClickListener {
                clickAction(adapterPosition)
            }
        }

        fun populateLayout(alarmArea: AlarmArea){
            view.findViewById<TextView>(R.id.title).text = alarmArea.name
            // Both branches set the description, background and icon, so a recycled row never
            // keeps the other state from its previous item.
            if(alarmArea.alarmOn){
                // With a null context the text is set to null and the description shows empty.
                view.findViewById<TextView>(R.id.description).text = context?.getString(R.string.alarm_on)
                view.findViewById<ImageView>(R.id.alarmBackground).setImageResource(R.drawable.round_background_very_light_pink)
                view.findViewById<ImageView>(R.id.alarmIcon).setImageResource(R.drawable.ic_security_on)
            }else{
                view.findViewById<TextView>(R.id.description).text = context?.getString(R.string.alarm_off)
                view.findViewById<ImageView>(R.id.alarmBackground).setImageResource(R.drawable.round_background_ice)
                view.findViewById<ImageView>(R.id.alarmIcon).setImageResource(R.drawable.ic_security_off)
            }
        }
    }

}
