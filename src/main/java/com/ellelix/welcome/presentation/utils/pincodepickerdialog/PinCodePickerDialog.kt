/*
 * A dialog with four number pickers that hands the chosen digits back as one string through a
 * callback when OK is pressed. The factory stores the starting digits and the callback in fields.
 * The show listener then loads those fields into the pickers and keeps each field updated as its
 * picker changes. The OK button joins the four values in order, calls the callback and closes the
 * dialog.
 */
package com.ellelix.welcome.presentation.utils.pincodepickerdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.navigation.NavigationDialogFragment
import com.ellelix.welcome.presentation.view.MainActivity

class PinCodePickerDialog : NavigationDialogFragment<MainActivity>() {

    companion object {

        /**
         * Only a PIN of exactly four characters seeds the pickers: "0427" gives 0, 4, 2 and 7. A
         * PIN of any other length leaves every digit at -1. A non-digit character makes toInt
         * throw NumberFormatException.
         */
        fun getNewInstance(pinCode: String, action: (String) -> Unit): PinCodePickerDialog {
            return if (pinCode.length == 4) {
                PinCodePickerDialog().apply {
                    pinFirstNumber = pinCode[0].toString().toInt()
                    pinSecondNumber = pinCode[1].toString().toInt()
                    pinThirdNumber = pinCode[2].toString().toInt()
                    pinFourthNumber = pinCode[3].toString().toInt()
                    this.action = action
                }
            } else {
                PinCodePickerDialog().apply {
                    this.action = action
                }
            }
        }
    }

    private lateinit var action : (String) -> Unit

    /**
     * -1 marks a digit that the factory did not supply; it is still written into the picker as it
     * stands.
     */
    private var pinFirstNumber = -1
    private var pinSecondNumber = -1
    private var pinThirdNumber = -1
    private var pinFourthNumber = -1

    /**
     * Rebuilt by the system (rotation, restored process), it has lost its action and its OK
     * would reach nothing: it closes, and the user asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The buttons start with null listeners and get their real ones in the show listener,
        // because getButton returns the buttons only once the dialog exists on screen.
        val dialog = AlertDialog.Builder(requireContext(), R.style.ErrorDialog)
            .setView(R.layout.pin_code_picker)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()

        // The layout given to setView is inflated only when the dialog shows, so every view lookup
        // happens here and uses safe calls, since findViewById can return null.
        dialog.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as AlertDialog

            val pinFirstNumberPicker =
                dialog.findViewById<MaterialNumberPicker>(R.id.pinFirstNumberPicker)
            pinFirstNumberPicker?.value = pinFirstNumber

            val pinSecondNumberPicker =
                dialog.findViewById<MaterialNumberPicker>(R.id.pinSecondNumberPicker)
            pinSecondNumberPicker?.value = pinSecondNumber

            val pinThirdNumberPicker =
                dialog.findViewById<MaterialNumberPicker>(R.id.pinThirdNumberPicker)
            pinThirdNumberPicker?.value = pinThirdNumber

            val pinFourthNumberPicker =
                dialog.findViewById<MaterialNumberPicker>(R.id.pinFourthNumberPicker)
            pinFourthNumberPicker?.value = pinFourthNumber


            // These listeners copy each new value back into its field, so the field is current
            // even when a picker is later missing.
            pinFirstNumberPicker?.setOnValueChangedListener { _, _, newVal -> pinFirstNumber = newVal }
            pinSecondNumberPicker?.setOnValueChangedListener { _, _, newVal -> pinSecondNumber = newVal }
            pinThirdNumberPicker?.setOnValueChangedListener { _, _, newVal -> pinThirdNumber = newVal }
            pinFourthNumberPicker?.setOnValueChangedListener { _, _, newVal -> pinFourthNumber = newVal }

            val confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            confirmButton.setOnClickListener {
                // The picker's value wins, and the field is used only when that picker was not
                // found: pickers on 1, 9, 0 and 5 give "1905".
                action("${pinFirstNumberPicker?.value ?: pinFirstNumber}${pinSecondNumberPicker?.value ?: pinSecondNumber}${pinThirdNumberPicker?.value ?: pinThirdNumber}${pinFourthNumberPicker?.value ?: pinFourthNumber}")
                // The callback runs before the dialog closes, so it still sees an attached
                // fragment.
                dismiss()
            }

            val cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            cancelButton.setOnClickListener {
                dismiss()
            }


        }

        return dialog
    }
}
