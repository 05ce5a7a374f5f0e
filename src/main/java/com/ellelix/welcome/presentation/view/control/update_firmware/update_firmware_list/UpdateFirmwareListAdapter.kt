package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.quaronia.sdk.web.api.response.FirmwareData
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.toEuropeanDateFormat

/**
 * UpdateFirmwareListAdapter
 *
 * RecyclerView adapter for displaying a list of firmware data items.
 * Each item represents a firmware version; clicking it reports its adapter position.
 *
 * @param context the context used to inflate views and load strings.
 * @param clickAction lambda to handle item click, providing the clicked item index.
 */
class UpdateFirmwareListAdapter(
    private val context: Context? = null,
    private val clickAction: (Int) -> Unit
) : RecyclerView.Adapter<UpdateFirmwareListAdapter.UpdateFirmwareListViewHolder>() {

    /** List of firmware data items to bind to the adapter. */
    val list: MutableList<FirmwareData> = arrayListOf()

    /**
     * Inflates the layout for a firmware list item and returns a new UpdateFirmwareListViewHolder.
     *
     * @param parent the parent ViewGroup into which the view will be inflated.
     * @param viewType the view type (unused here).
     * @return a new instance of UpdateFirmwareListViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateFirmwareListViewHolder = UpdateFirmwareListViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_remote_control_functions, parent, false),
        context = context,
        clickAction = clickAction
    )

    /**
     * Returns the number of items in the adapter's data set.
     *
     * @return the size of the list.
     */
    override fun getItemCount() = list.size

    /**
     * Binds data from a FirmwareData item to the provided ViewHolder.
     *
     * @param viewHolder the ViewHolder to bind data to.
     * @param position the index of the item in the data set.
     */
    override fun onBindViewHolder(viewHolder: UpdateFirmwareListViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    /**
     * ViewHolder for firmware list items.
     *
     * @param view the view representing a single firmware item.
     * @param context the context used for string resources.
     * @param clickAction lambda to handle item click, providing the clicked item index.
     */
    class UpdateFirmwareListViewHolder(
        private val view: View,
        private val context: Context?,
        private val clickAction: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /** Sets up click listeners for the item view. */
        init {
            view.findViewById<TextView>(R.id.functionType).setOnClickListener {
                // The position is read when the click happens, not when the holder is created, so
                // it follows the row's current slot after recycling. It is
                // RecyclerView.NO_POSITION (-1) once the holder is no longer bound, and
                // clickAction receives that value unchanged.
                clickAction(bindingAdapterPosition)
            }
            // The title and the first row both report the same position, so either area selects
            // the item.
            view.findViewById<ConstraintLayout>(R.id.row_1_layout).setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
        }

        /**
         * Populates the item view with data from the provided FirmwareData.
         *
         * @param firmware the firmware data to display in the view.
         */
        fun populateLayout(firmware: FirmwareData) {
            view.findViewById<TextView>(R.id.functionType).let {
                // test is nullable, so a null flag is shown as a regular release.
                it.text = if (firmware.test == true) {
                    // The safe call keeps a missing version null instead of producing "null
                    // [Test]".
                    firmware.version?.plus(" [Test]")
                } else firmware.version
            }
            // This layout is shared with another list, so its delete icon and third row are hidden
            // on every bind.
            view.findViewById<View>(R.id.deleteFunctionIcon).visibility = View.GONE
            view.findViewById<TextView>(R.id.row_1_label).text =
                context?.getString(R.string.associated_central_unit_product)
            view.findViewById<TextView>(R.id.row_1_description).text = firmware.productType
            view.findViewById<TextView>(R.id.row_2_label).text =
                context?.getString(R.string.date)
            view.findViewById<TextView>(R.id.row_2_description).text =
                firmware.createTimestamp.toEuropeanDateFormat().take(10)
            view.findViewById<View>(R.id.row_3_layout).visibility = View.GONE
        }
    }

}
