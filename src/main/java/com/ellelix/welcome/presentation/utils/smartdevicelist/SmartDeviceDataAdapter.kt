/*
 * Binds a mutable list of SmartDeviceMapper items to item_smart_device rows and reports taps to
 * the two callbacks given at construction, as adapter positions. Callers fill the public list
 * directly, and the adapter never notifies RecyclerView itself. Each holder attaches its listeners
 * once when it is created, and populateLayout refills the same views on every bind. The icon,
 * name, error title and timestamp all route to clickAction, and the delete icon routes to
 * deleteAction.
 */
package com.ellelix.welcome.presentation.utils.smartdevicelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.SmartDevice
import com.ellelix.welcome.presentation.entity.SmartDeviceMapper
import com.ellelix.welcome.presentation.utils.orUnknown
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class SmartDeviceDataAdapter(
  private val clickAction: (position: Int) -> Unit,
  private val deleteAction: (position: Int) -> Unit,
  private val context: Context
) : RecyclerView.Adapter<SmartDeviceDataAdapter.SmartDeviceHolder>() {

    /**
     * getItemCount reads this list's size, so whoever adds or removes items must also call a
     * notify method for the rows to match.
     */
    val list = ArrayList<SmartDeviceMapper>()

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartDeviceHolder {
        return SmartDeviceHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_smart_device, parent, false
            ), clickAction, deleteAction
        )
    }

    override fun onBindViewHolder(viewHolder: SmartDeviceHolder, position: Int) {
        // getOrNull skips the bind when position is past the end, which leaves a recycled holder
        // showing its previous row's data.
        list.getOrNull(position)?.let { viewHolder.populateLayout(it) }
    }

    inner class SmartDeviceHolder(
        private val view: View,
        private val clickAction: (position: Int) -> Unit,
        private val deleteAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * bindingAdapterPosition is read when the tap happens, not when the listener is set, so a
         * recycled holder reports its current row. When the holder is not bound it yields
         * RecyclerView.NO_POSITION (-1), and that value is passed to the callback unchanged.
         */
        init {
            view.findViewById<ImageView>(R.id.smartDeviceIcon).setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
            view.findViewById<TextView>(R.id.smartDeviceName).setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
            view.findViewById<TextView>(R.id.smartDeviceErrorTitle).setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
            view.findViewById<TextView>(R.id.smartDeviceTimeStamp).setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
            view.findViewById<IconTextView>(R.id.deleteSmartDeviceIcon).setOnClickListener {
                deleteAction(bindingAdapterPosition)
            }
        }

        fun populateLayout(smartDeviceMapper: SmartDeviceMapper) {
            // The OS type is uppercased before the icon lookup, and a null osType reaches
            // getIconFromOSType as null.
            view.findViewById<ImageView>(R.id.smartDeviceIcon).setImageResource(
                SmartDevice.OSType.getIconFromOSType(
                    smartDeviceMapper.smartDevice.osType?.toUppercase()
                )
            )
            view.findViewById<TextView>(R.id.smartDeviceTimeStamp).text =
                smartDeviceMapper.getMappedTimestamp()
            view.findViewById<TextView>(R.id.smartDeviceName).text =
                smartDeviceMapper.smartDevice.name.orUnknown()
            // Visibility is set in both directions on every bind, so a recycled row does not keep
            // the VISIBLE state of an illegal device it showed earlier. The error title and the
            // delete icon share one condition, so delete is offered only for devices that
            // isSmartDeviceIllegal flags, and GONE removes both from the layout.
            view.findViewById<View>(R.id.smartDeviceErrorTitle).visibility =
                if (smartDeviceMapper.isSmartDeviceIllegal()) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.deleteSmartDeviceIcon).visibility =
                if (smartDeviceMapper.isSmartDeviceIllegal()) View.VISIBLE else View.GONE
        }
    }
}
