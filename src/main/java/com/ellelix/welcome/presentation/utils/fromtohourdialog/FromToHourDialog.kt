/*
 * Shows a dialog where the user picks a before/after choice and an hours-and-minutes delay, then
 * stores the result in the shared LocationConditionTimeViewModel. All wiring happens in the show
 * listener, because views and buttons can only be found once the dialog is shown. The listener
 * reads the view model's time pair, splits its seconds into hours and minutes, and seeds three
 * pickers and three text displays. Picker changes update the displays. OK reads the hour and
 * minute displays back, converts them to seconds and calls setTime.
 */
package com.ellelix.welcome.presentation.utils.fromtohourdialog

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.navigation.NavigationDialogFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.rules.locationconditiontime.LocationConditionTimeViewModel
import com.ellelix.welcome.presentation.view.rules.locationconditiontime.LocationConditionTimeViewModel.ConditionLocationTimeWhen
import org.koin.android.viewmodel.ext.android.sharedViewModel
import kotlin.math.floor

class FromToHourDialog : NavigationDialogFragment<MainActivity>() {

  private val viewModel: LocationConditionTimeViewModel by sharedViewModel()

  /**
   * These defaults are kept when the view model's time has no value.
   */
  private var timeWhen: ConditionLocationTimeWhen = ConditionLocationTimeWhen.BEFORE
  private var time: Long = 0

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = AlertDialog.Builder(context!!, R.style.ErrorDialog)
        .setView(R.layout.from_to_time_picker)
        .setPositiveButton(R.string.ok, null)
        .setNegativeButton(R.string.cancel, null)
        .create()

    dialog.setOnShowListener { dialogInterface ->
      viewModel.time.value?.let {
        timeWhen = it.first
        time = it.second
      }

      // This local shadows the field: the field holds seconds, while this pair holds (hours,
      // minutes), e.g. 5430 becomes (1, 30).
      val time = parseDelay(time)

      val formatterWhen = NumberPicker.Formatter { value ->
        parseWhen(value)
      }
      val formatterHours = NumberPicker.Formatter { value ->
        "%02d".format(value)
      }

      val alert: AlertDialog = dialogInterface as AlertDialog

      val whenPicker: MaterialNumberPicker? = alert.findViewById(R.id.whenPicker)
      whenPicker?.let {
        it.formatter = formatterWhen
        // The picker value is the enum ordinal, so picker positions map to
        // ConditionLocationTimeWhen constants by declaration order.
        it.value = timeWhen.ordinal
      }

      val hoursPicker: MaterialNumberPicker? = alert.findViewById(R.id.hoursPicker)
      hoursPicker?.let {
        it.formatter = formatterHours
        it.value = time.first
      }

      val minutesPicker: MaterialNumberPicker? = alert.findViewById(R.id.minutesPicker)
      minutesPicker?.let {
        it.formatter = formatterHours
        it.value = time.second
      }

      val whenDisplay: TextView? = alert.findViewById(R.id.delayWhen)
      val hoursDisplay: TextView? = alert.findViewById(R.id.delayHours)
      val minutesDisplay: TextView? = alert.findViewById(R.id.delayMinutes)

      whenDisplay?.text = parseWhen(timeWhen.ordinal)
      // All displays start disabled, and each change listener enables only the display of the
      // picker just moved.
      whenDisplay?.isEnabled = false
      hoursDisplay?.text = setDisplayValue(time.first)
      hoursDisplay?.isEnabled = false
      minutesDisplay?.text = setDisplayValue(time.second)
      minutesDisplay?.isEnabled = false

      whenPicker?.setOnValueChangedListener { picker, oldVal, newVal ->
        if (whenDisplay != null) {
          // Only the before/after choice is kept in a field; hours and minutes live in the display
          // texts until OK is pressed.
          timeWhen = ConditionLocationTimeWhen.values()[newVal]
          whenDisplay.text = parseWhen(newVal)
          whenDisplay.isEnabled = true
          hoursDisplay?.isEnabled = false
          minutesDisplay?.isEnabled = false
        }
      }

      hoursPicker?.setOnValueChangedListener { picker, oldVal, newVal ->
        if (hoursDisplay != null) {
          hoursDisplay.text = setDisplayValue(newVal)
          hoursDisplay.isEnabled = true
          whenDisplay?.isEnabled = false
          minutesDisplay?.isEnabled = false
        }
      }

      minutesPicker?.setOnValueChangedListener { picker, oldVal, newVal ->
        if (minutesDisplay != null) {
          minutesDisplay.text = setDisplayValue(newVal)
          minutesDisplay.isEnabled = true
          whenDisplay?.isEnabled = false
          hoursDisplay?.isEnabled = false
        }
      }

      // Replacing the click listener on the shown button means OK no longer dismisses by itself,
      // so dismiss is called explicitly after saving.
      alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
        // Hours and minutes are parsed from the padded display text, so "05" becomes 5.
        viewModel.setTime(
            timeWhen,
            convertDelay(
                hoursDisplay?.text.toString().toInt(),
                minutesDisplay?.text.toString().toInt()
            )
        )
        dismiss()
      }

      alert.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
        dismiss()
      }
    }

    return dialog
  }

  // A delay of -1 is shown as 00:00.
  private fun parseDelay(delay: Long): Pair<Int, Int> {
    var hours = 0
    var minutes = 0

    if (delay != -1L) {
      // Integer division already truncates for non-negative delays: 5430 / 3600 = 1.
      hours = floor((delay / 3600).toDouble()).toInt()
      // For 5430, the remainder 1830 / 60.0 = 30.5 floors to 30, so leftover seconds are dropped.
      minutes = floor((delay % 3600) / 60.0).toInt()
    }

    return Pair(hours, minutes)
  }

  private fun parseWhen(value: Int): String {
    // Any value other than the two ordinals is shown as its plain number.
    return when (value) {
      ConditionLocationTimeWhen.BEFORE.ordinal -> getString(R.string.before)
      ConditionLocationTimeWhen.AFTER.ordinal -> getString(R.string.after)
      else -> value.toString()
    }
  }

  private fun setDisplayValue(value: Int): String {
    // Pads single digits, e.g. 7 becomes "07", matching the pickers' "%02d" format for
    // non-negative values.
    return if (value <= 9) "0$value" else value.toString()
  }

  private fun convertDelay(hours: Int, min: Int): Long {
    // The arithmetic runs in Int before widening, e.g. 1 h 30 min gives 3600 + 1800 = 5400
    // seconds.
    return ((hours * 3600) + (min * 60)).toLong()
  }

  companion object {
    fun getNewInstance() = FromToHourDialog()
  }
}
