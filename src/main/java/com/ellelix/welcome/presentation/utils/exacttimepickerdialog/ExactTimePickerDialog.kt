/*
 * Shows an hours-and-minutes picker preset from a time in seconds, split by getHours and
 * getMinutes, and passes the chosen time, in seconds, to the callback given to getNewInstance. All
 * wiring happens in the show listener, because the layout's views and the dialog's buttons can
 * only be reached once the dialog is shown. Each picker copies its value into a text view beside
 * it. OK reads those text views, not the pickers, converts them to seconds, calls the callback and
 * dismisses. The instance must come from getNewInstance, which sets time and action before the
 * framework creates the dialog.
 */
package com.ellelix.welcome.presentation.utils.exacttimepickerdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getHours
import com.ellelix.welcome.data.utils.getMinutes
import com.ellelix.welcome.presentation.utils.navigation.NavigationDialogFragment
import com.ellelix.welcome.presentation.view.MainActivity

class ExactTimePickerDialog : NavigationDialogFragment<MainActivity>() {

    /**
     * Time to preselect, in seconds; it stays -1 unless getNewInstance sets it.
     */
    private var time: Long = -1
    /**
     * Assigned only by getNewInstance. A dialog the system rebuilds has lost it, and closes (see
     * onCreate); one built any other way has no action, and pressing OK throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var action: (Long) -> Unit

    companion object {
        /**
         * Sets both fields directly on the new instance, so they live only in this object and are
         * not kept when the fragment is rebuilt.
         */
        fun getNewInstance(time: Long, action: (Long) -> Unit) = ExactTimePickerDialog().apply {
            this.time = time
            this.action = action
        }
    }

    /**
     * Rebuilt by the system (rotation, restored process), it has lost its action and its OK
     * would reach nothing: it closes, and the user asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The buttons get null listeners here only so that AlertDialog creates them; their real
     * handlers are attached in the show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: AlertDialog = AlertDialog.Builder(requireContext(), R.style.ErrorDialog)
                .setView(R.layout.exact_time_picker)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create()

        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val pickerHour = parseTime(time)
            // Pads the picker labels to two digits, so 7 shows as 07.
            val formatterSystem = NumberPicker.Formatter { value -> String.format("%02d", value) }
            val dialog = dialogInterface as AlertDialog
            val hoursPicker: MaterialNumberPicker? = dialog.findViewById(R.id.hoursPicker)
            val minutesPicker: MaterialNumberPicker? = dialog.findViewById(R.id.minutesPicker)
            val exactTimeHoursTextView: TextView? = dialog.findViewById(R.id.exactTimeHours)
            val exactTimeMinutesTextView: TextView? = dialog.findViewById(R.id.exactTimeMinutes)

            // Each view is looked up as nullable, and every use is guarded, so a layout missing
            // one of them simply skips that part.
            if (hoursPicker != null) {
                hoursPicker.formatter = formatterSystem
                hoursPicker.value = pickerHour.first
            }
            if (minutesPicker != null) {
                minutesPicker.formatter = formatterSystem
                minutesPicker.value = pickerHour.second
            }
            // Both text views start with the preset values and disabled. Scrolling a picker
            // enables its own text view and disables the other, so the enabled one marks the
            // picker moved last.
            if (exactTimeHoursTextView != null) {
                exactTimeHoursTextView.text = setDisplayValue(pickerHour.first)
                exactTimeHoursTextView.isEnabled = false
            }
            if (exactTimeMinutesTextView != null) {
                exactTimeMinutesTextView.text = setDisplayValue(pickerHour.second)
                exactTimeMinutesTextView.isEnabled = false
            }
            if (hoursPicker != null) {
                hoursPicker.setOnValueChangedListener { _, _, newVal ->
                    if (exactTimeHoursTextView != null) {
                        exactTimeHoursTextView.text = setDisplayValue(newVal)
                        exactTimeHoursTextView.isEnabled = true
                        if (exactTimeMinutesTextView != null) {
                            exactTimeMinutesTextView.isEnabled = false
                        }
                    }
                }
            }
            if (minutesPicker != null) {
                minutesPicker.setOnValueChangedListener { _, _, newVal ->
                    if (exactTimeMinutesTextView != null) {
                        exactTimeMinutesTextView.text = setDisplayValue(newVal)
                        exactTimeMinutesTextView.isEnabled = true
                        if (exactTimeHoursTextView != null) {
                            exactTimeHoursTextView.isEnabled = false
                        }
                    }
                }
            }

            // Setting this listener replaces AlertDialog's automatic dismiss, which is why dismiss
            // is called explicitly. The result comes from the text views: "01" and "30" give 3600
            // + 1800 = 5400 seconds.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                action.invoke(convertDelay(exactTimeHoursTextView?.text.toString().toInt(),
                        exactTimeMinutesTextView?.text.toString().toInt()))
                this.dismiss()
            }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                this.dismiss()
            }
        }

        return dialog
    }

    private fun parseTime(seconds: Long): Pair<Int, Int> = Pair(seconds.getHours(), seconds.getMinutes())

    private fun setDisplayValue(value: Int): String = if (value <= 9) "0${value}" else value.toString()

    // Result is in seconds
    private fun convertDelay(hours: Int, minutes: Int): Long =
            (hours * 60 * 60 + minutes * 60).toLong()
}
