/*
 * Shows a list of remote control button effects in a RecyclerView, with one row per effect
 * inflated from item_remote_control_functions. Binding passes each effect to the view holder. The
 * holder branches on the effect's type and then writes the effect's home into the row's first
 * description text.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect

class RemoteControlButtonFunctionsAdapter(
        private val context: Context,
        private val effectList: List<RemoteControlButtonEffect>) :
        RecyclerView.Adapter<RemoteControlButtonFunctionsAdapter.RemoteControlButtonFunctionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteControlButtonFunctionViewHolder {
        // Inflated with the parent so the row gets layout params, but not attached, because
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_remote_control_functions, parent, false)
        return RemoteControlButtonFunctionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return effectList.size
    }

    override fun onBindViewHolder(viewHolder: RemoteControlButtonFunctionViewHolder, position: Int) {
        // The position is always below effectList.size, because getItemCount reports that size.
        viewHolder.populateLayout(effectList[position])
    }


    class RemoteControlButtonFunctionViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun populateLayout(effect: RemoteControlButtonEffect) {
            // Device, scenario and alarm effects each go to their own loader. Any other type goes
            // to no loader, so only the home text is set.
            when(effect.choiceType) {
                RemoteControlButtonEffect.EffectType.DEVICE -> loadAutomation(effect)
                RemoteControlButtonEffect.EffectType.SCENARIO -> loadScenario(effect)
                RemoteControlButtonEffect.EffectType.ALARM -> loadAlarm(effect)
                else -> {}
            }

            // Runs after the branch for every effect, whatever its type.
            view.findViewById<TextView>(R.id.row_1_description).text = effect.home
        }

        private fun loadAlarm(effect: RemoteControlButtonEffect) {
            
        }

        private fun loadAutomation(effect: RemoteControlButtonEffect) {

        }

        private fun loadScenario(effect: RemoteControlButtonEffect) {

        }
    }
}
