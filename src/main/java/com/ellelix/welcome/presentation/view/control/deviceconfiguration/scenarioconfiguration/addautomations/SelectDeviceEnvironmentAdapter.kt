/*
 * Shows a list of environments, each with a header, a check-all icon and a nested device list, and
 * keeps device and environment selection flags on the shared list entries. Each bound row builds
 * its own SelectDeviceAdapter, which reports device clicks through itemClickAction with the row's
 * position as the parent index. Check-all clicks go out through clickAction with the row position.
 * The selection methods then change the flags on the entries and ask the view to redraw, and
 * enableButton reads the same flags afterwards.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager

class SelectDeviceEnvironmentAdapter(
    private val clickAction: ((Int) -> Unit)?,
    private val itemClickAction: (Int, Int) -> Unit,
    private val context: Context?,
    private val isEnvironmentSelectable: Boolean = true,
    private val isFavourite: Boolean = false
) :
    RecyclerView.Adapter<SelectDeviceEnvironmentAdapter.SelectDeviceEnvironmentViewHolder>() {

    /**
     * Callers fill and change this public list directly, so they must notify the adapter after
     * changes they make outside the selection methods below.
     */
    val list = ArrayList<Environment>()

    class SelectDeviceEnvironmentViewHolder(
        private val view: View,
        private val clickAction: ((Int) -> Unit)?,
        private val context: Context?,
        private val isEnvironmentSelectable: Boolean
    ) :
        RecyclerView.ViewHolder(view) {

        // The nested list is given a fresh layout manager and adapter on every bind, so it always
        // shows the current environment's devices.
        val deviceList: RecyclerView = view.findViewById(R.id.environmentSelectableAutomationList)

        fun populateLayout(environment: Environment) {

            // Environments with a null or empty device list hide their name, check-all icon and
            // nested list. The else branch sets the name, shows them again and wires the check-all icon.
            if (environment.deviceList.isNullOrEmpty()) {
                view.findViewById<View>(R.id.selectableEnvironmentName).visibility = View.GONE
                view.findViewById<View>(R.id.environment_check_all_icon).visibility = View.GONE
                deviceList.visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.selectableEnvironmentName).text = environment.name
                view.findViewById<View>(R.id.selectableEnvironmentName).visibility = View.VISIBLE
                view.findViewById<View>(R.id.environment_check_all_icon).visibility = View.VISIBLE
                deviceList.visibility = View.VISIBLE
                view.findViewById<View>(R.id.environment_check_all_icon).setOnClickListener {
                    // The position is read at click time rather than captured at bind, so a row
                    // that has moved reports where it is now. A row no longer bound reports
                    // NO_POSITION and is ignored.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickAction?.invoke(position)
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDeviceEnvironmentViewHolder {
        return SelectDeviceEnvironmentViewHolder(
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_environment_with_checkbox, parent, false), clickAction, context,
            isEnvironmentSelectable
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        viewHolder: SelectDeviceEnvironmentViewHolder,
        position: Int
    ) {
        val element = list[position]

        viewHolder.populateLayout(element)

        // The layout manager is NonScrollableLayoutManager, so the nested device list does not
        // scroll on its own and moves with the outer list.
        val recyclerLayoutManager = NonScrollableLayoutManager(context)

        viewHolder.deviceList.apply {
            layoutManager = recyclerLayoutManager
            // Passing the row position gives the nested adapter a parent index, so its clicks
            // reach itemClickAction as (environment, device) index pairs, the same order
            // selectDevice and selectFavouriteDevice take.
            adapter =
                SelectDeviceAdapter(
                    context,
                    itemClickAction,
                    list[position].deviceList,
                    position,
                    isFavourite
                )
        }
    }

    fun selectAllEnvironmentDevice(position: Int) {
        // Flips the environment's flag and then copies the new value onto every device. For
        // example, an environment with one of three devices selected becomes selected with all
        // three selected.
        list[position].isSelected = !list[position].isSelected

        list.getOrNull(position)?.deviceList?.forEach { device ->
            device.isSelected = list[position].isSelected
        }

        // Redraws every row because each nested adapter is rebuilt from the changed flags on bind.
        notifyDataSetChanged()
    }

    private fun deselectAllDevices() {
        list.forEach { environment ->
            environment.deviceList.forEach { device ->
                device.isSelected = false
            }
        }
    }

    fun selectDevice(parentPosition: Int, childPosition: Int) {

        // Clears devices in every environment first, so the toggle below always leaves the clicked
        // device selected and it ends up the only selected device. Environment flags outside
        // parentPosition are left as they were.
        deselectAllDevices()
        list[parentPosition].deviceList[childPosition].isSelected =
            !list[parentPosition].deviceList[childPosition].isSelected

        // With devices [selected, not selected] the environment becomes unselected. An empty
        // device list counts as all selected.
        list[parentPosition].isSelected = selectEnvironment(list[parentPosition].deviceList)

        notifyDataSetChanged()
    }

    /**
     * Unlike selectDevice, this toggles only the clicked device, so several devices can stay
     * selected at once.
     */
    fun selectFavouriteDevice(parentPosition: Int, childPosition: Int) {
        list[parentPosition].deviceList[childPosition].isSelected =
            !list[parentPosition].deviceList[childPosition].isSelected

        list[parentPosition].isSelected = selectEnvironment(list[parentPosition].deviceList)

        // Only this environment's flags changed, so only its row is rebound.
        notifyItemChanged(parentPosition)
    }

    fun enableButton(): Boolean {
        var enable = false
        // The loop stops at the first environment with any selected device. It returns false only
        // when no device anywhere is selected.
        list.forEach { environment ->
            if (environment.deviceList.any { it.isSelected }) {
                enable = true
                return enable
            }
        }

        return enable
    }

    // An environment counts as selected when all of its devices are selected
    private fun selectEnvironment(list: List<HomeEnvironmentDevice>) =
        list.all { it.isSelected }
}
