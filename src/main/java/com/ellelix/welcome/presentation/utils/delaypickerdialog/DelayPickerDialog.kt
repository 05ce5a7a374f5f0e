/*
 * Lets the user pick a delay as hours, minutes and seconds and stores it as a total number of
 * seconds through AutomationDelayViewModel.setDelay. getNewInstance puts the starting delay in the
 * arguments, and parseDelay splits it into the three values that seed the pickers. Each picker
 * copies its value into a matching text view. On OK, the text views are read back and convertDelay
 * joins the values into seconds. All views are wired in the dialog's show listener, and each
 * button handler closes the dialog itself.
 */
package com.ellelix.welcome.presentation.utils.delaypickerdialog

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.navigation.NavigationDialogFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.automationdelay.AutomationDelayViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.math.floor
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class DelayPickerDialog : NavigationDialogFragment<MainActivity>() {

    /**
     * Scoped to the hosting activity, so anything else using that activity's
     * AutomationDelayViewModel sees the value set here. It is created on first use, after the
     * fragment is attached.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<AutomationDelayViewModel>(owner = { ViewModelOwner.from(requireActivity()) }) }

    /**
     * -1 means no delay is set, and parseDelay then shows 00:00:00. It is in the arguments, which a
     * dialog rebuilt by the system keeps.
     */
    private val delay get() = requireArguments().getLong("delay", -1)

    companion object {
        // currentDelay is in seconds, matching parseDelay, and -1 stands for no delay. Because it
        // is stored in the arguments, it survives when the system rebuilds the dialog.
        fun getNewInstance(currentDelay: Long): DelayPickerDialog {

            val dialog = DelayPickerDialog()

            dialog.arguments = bundleOf("delay" to currentDelay)

            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireContext(), R.style.ErrorDialog)

        // Both buttons start with null listeners. The show listener replaces them with handlers
        // that call dismiss explicitly.
        builder.setView(R.layout.delay_time_picker)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)

        val screen = builder.create()

        // The views from setView can only be found once the dialog is built, so the lookups and
        // listeners are set up here.
        screen.setOnShowListener {

            // For example, a delay of 3725 gives (1, 2, 5), which sets the pickers to 01, 02 and
            // 05.
            val initDelayTime = parseDelay(delay)

            val formatter = NumberPicker.Formatter { value -> String.format("%02d", value) }

            val dialogScreen = it as AlertDialog

            val hoursPicker = dialogScreen.findViewById<MaterialNumberPicker>(R.id.hoursPicker)
            hoursPicker?.let {

                it.formatter = formatter
                it.value = initDelayTime.first
            }

            val minutesPicker = dialogScreen.findViewById<MaterialNumberPicker>(R.id.minutesPicker)
            minutesPicker?.let {

                it.formatter = formatter
                it.value = initDelayTime.second
            }

            val secsPicker = dialogScreen.findViewById<MaterialNumberPicker>(R.id.secsPicker)
            secsPicker?.let {

                it.formatter = formatter
                it.value = initDelayTime.third
            }

            // These text views hold the values that OK submits; the pickers only feed them.
            val delayHoursView = dialogScreen.findViewById<TextView>(R.id.delayHours)
            val delayMinutesView = dialogScreen.findViewById<TextView>(R.id.delayMinutes)
            val delaySecondsView = dialogScreen.findViewById<TextView>(R.id.delaySeconds)

            delayHoursView?.let {

                it.text = setDisplayValue(initDelayTime.first)
                it.isEnabled = false
            }

            delayMinutesView?.let {

                it.text = setDisplayValue(initDelayTime.second)
                it.isEnabled = false
            }

            delaySecondsView?.let {

                it.text = setDisplayValue(initDelayTime.third)
                it.isEnabled = false
            }

            // Each picker listener updates its own text view and enables it while disabling the
            // other two, so only the most recently changed field appears enabled.
            hoursPicker?.setOnValueChangedListener { _, _, newVal ->

                delayHoursView?.let { view ->

                    view.text = setDisplayValue(newVal)
                    view.isEnabled = true

                    delayMinutesView?.isEnabled = false
                    delaySecondsView?.isEnabled = false
                }
            }

            minutesPicker?.setOnValueChangedListener { _, _, newVal ->

                delayMinutesView?.let { view ->

                    view.text = setDisplayValue(newVal)
                    view.isEnabled = true

                    delayHoursView?.isEnabled = false
                    delaySecondsView?.isEnabled = false
                }
            }

            secsPicker?.setOnValueChangedListener { _, _, newVal ->

                delaySecondsView?.let { view ->

                    view.text = setDisplayValue(newVal)
                    view.isEnabled = true

                    delayHoursView?.isEnabled = false
                    delayMinutesView?.isEnabled = false
                }
            }


            val positiveButton = dialogScreen.getButton(Dialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener { v ->

                val givenHours = (delayHoursView?.text.toString()).toInt()
                val givenMinutes = (delayMinutesView?.text.toString()).toInt()
                val givenSeconds = (delaySecondsView?.text.toString()).toInt()

                viewModel.setDelay(convertDelay(
                    givenHours,
                    givenMinutes,
                    givenSeconds
                ))

                // The custom click listener replaced the default behaviour, so the dialog has to
                // be closed here.
                dismiss()
            }

            val negativeButton = dialogScreen.getButton(Dialog.BUTTON_NEGATIVE)

            negativeButton.setOnClickListener { v -> dismiss() }
        }

        return screen
    }

    private fun parseDelay(delay: Long): Triple<Int, Int, Int> {

        return if (delay != -1L) {

            // Whole hours come from integer division: 3725 / 3600 = 1, and the remainder 3725 %
            // 3600 = 125.
            val hours = floor((delay / 3600).toDouble()).toInt()

            val withoutHours = delay % 3600

            // Continuing the example, 125 / 60 gives 2 minutes and 125 % 60 gives 5 seconds.
            val minutes = floor((withoutHours / 60.toDouble())).toInt()

            val seconds = (withoutHours % 60).toInt()

            return Triple(hours, minutes, seconds)
        } else
            Triple(0, 0, 0)
    }

    private fun setDisplayValue(value: Int) = if (value <= 9)
        "0$value"
    else value.toString()

    /**
     * Reverses parseDelay: 1 hour, 2 minutes and 5 seconds give 3600 + 120 + 5 = 3725 seconds.
     */
    private fun convertDelay(hours: Int, minutes: Int, seconds: Int): Long {

        return (hours * 3600 + minutes * 60 + seconds).toLong()
    }
}
