/*
 * Feeds a RecyclerView with a flat list of environment titles, device rows and empty placeholders,
 * choosing a view holder per item class through getItemViewType and onCreateViewHolder. submit
 * replaces the whole list and redraws it. onItemMove is the drag-and-drop entry point; it reorders
 * the same list in place and flags the moved device. Title and device rows pass taps to the two
 * optional constructor callbacks, and title rows read strings through the shared resourceProvider.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ItemEnvironmentDevicesAndEnvironmentsBinding
import com.ellelix.welcome.databinding.ItemHomeEnvironmentDeviceBinding
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.utils.drag_and_drop.SimpleItemTouchHelperAdapter

import java.util.Collections

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Either callback may be null, and the holders then ignore taps on the edit icon or on the device
 * row.
 */
class HomeEnvironmentDeviceAdapter(
    private val editClickAction: ((EnvironmentUiTitle) -> Unit)?,
    private val deviceDetailClick: ((EnvironmentUiModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimpleItemTouchHelperAdapter {

    /**
     * getItemViewType and onCreateViewHolder must agree on these codes, and any unknown code falls
     * back to an empty row.
     */
    companion object {
        const val ENV_TITLE = 0
        const val ENV_ITEM = 1
        const val ENV_EMPTY = 2

        /**
         * The anonymous KoinComponent resolves ResourceProvider once, when the companion is
         * initialized, because .rs is read right away, so Koin has to be started before then.
         */
        val resourceProvider: ResourceProvider = object : KoinComponent {
            val rs: ResourceProvider by inject()
        }.rs
    }

    /**
     * Binding and drag moves share this list, so any change made outside submit and onItemMove
     * needs its own notify call.
     */
    val list = mutableListOf<EnvironmentUIItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ENV_TITLE -> {
                val itemBinding = ItemEnvironmentDevicesAndEnvironmentsBinding.inflate(inflater, parent, false)
                EnvironmentTitleViewHolder(itemBinding, editClickAction)
            }

            ENV_ITEM -> {
                val binding = ItemHomeEnvironmentDeviceBinding.inflate(inflater, parent, false)
                EnvironmentItemViewHolder(binding, deviceDetailClick)
            }

            // Empty placeholders reuse the title layout and hide every view in it, so they show as
            // a blank row.
            ENV_EMPTY -> {
                val itemBinding = ItemEnvironmentDevicesAndEnvironmentsBinding.inflate(inflater, parent, false)
                EnvironmentEmptyViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = ItemEnvironmentDevicesAndEnvironmentsBinding.inflate(inflater, parent, false)
                EnvironmentEmptyViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when {
            // The safe casts leave a holder of the wrong kind unbound instead of throwing.
            item is EnvironmentUiTitle -> (viewHolder as? EnvironmentTitleViewHolder)?.bind(item)
            item is EnvironmentUiModel -> (viewHolder as? EnvironmentItemViewHolder)?.bind(item)
            item is EnvironmentUIEmpty -> (viewHolder as? EnvironmentEmptyViewHolder)?.bind()

        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is EnvironmentUiTitle -> ENV_TITLE
            is EnvironmentUIEmpty -> ENV_EMPTY
            is EnvironmentUiModel -> ENV_ITEM
        }
    }

    fun submit(environmentUIEntities: List<EnvironmentUIItem>) {
        // The same list instance is kept, and notifyDataSetChanged rebinds every row without move
        // animations.
        list.clear()
        list.addAll(environmentUIEntities)
        notifyDataSetChanged()
    }

    // Position 0 holds the first title and can't be a drop target
    override fun onItemMove(from: Int, to: Int) {
        if (to == 0) return
        // Adjacent swaps shift the dragged item one slot at a time. A move from 1 to 3 swaps (1,2)
        // and then (2,3), so the item lands at 3 and the items that were at 2 and 3 move up to 1
        // and 2.
        if (from < to) {
            for (i in from until to) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        notifyItemMoved(from, to)

        // After the swaps, list[to] holds the dragged item, and only a device gets isDragged;
        // titles and placeholders move without a flag.
        if (list[to] is EnvironmentUiModel) {
            (list[to] as EnvironmentUiModel).isDragged = true
        }
    }

    class EnvironmentTitleViewHolder(
        val binding: ItemEnvironmentDevicesAndEnvironmentsBinding,
        val clickAction: ((EnvironmentUiTitle) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(environment: EnvironmentUiTitle) {
            with(binding) {
                homeEnvironmentName.text = environment.title
                // The edit icon is hidden for the environment whose title equals the
                // default_ambient string, so that title offers no edit action.
                homeEnvironmentEditIcon.visibility = if (environment.title != resourceProvider.getString(R.string.default_ambient)) View.VISIBLE else View.GONE
                homeEnvironmentEditIcon.setOnClickListener { clickAction?.invoke(environment) }
            }
        }
    }

    class EnvironmentItemViewHolder(
        val binding: ItemHomeEnvironmentDeviceBinding,
        val clickAction: ((EnvironmentUiModel) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(device: EnvironmentUiModel) {
            // The listener is set on every bind, so a recycled holder reports the device it
            // currently shows.
            binding.root.setOnClickListener {
                clickAction?.invoke(device)
            }
            binding.run {
                deviceImage.setImageResource(
                    when (device.device.deviceType) {
                        // Automation entries take their icon from the Automation object, and other
                        // types use their type's drawable; a null deviceType throws at the !!.
                        HomeEnvironmentDevice.Type.AUTOMATION -> (device.device as Automation).automationIcon.drawable
                        else -> device.device.deviceType!!.drawable
                    }
                )
                homeDeviceName.text = device.device.deviceName
            }
        }
    }

    class EnvironmentEmptyViewHolder(
        val binding: ItemEnvironmentDevicesAndEnvironmentsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            with(binding){
                homeEnvironmentName.visibility = View.GONE
                homeEnvironmentEditIcon.visibility = View.GONE
                emptyEnvironmentDeviceDevicesListDescription.visibility = View.GONE
            }
        }
    }
}
