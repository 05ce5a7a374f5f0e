/*
 * Backs the alarm PIN entry screen. It reads the input mode from navigation arguments, tracks the
 * typed PIN, and publishes LiveData for the OK button, the digit indicator, a length flag and a
 * text reset. The view calls insertPin on each text change. confirmPin then chooses where to
 * navigate from the mode. showErrorDialog offers a dialog whose button clears all PIN state
 * through resetPin.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.utils.errordialog.ErrorDialogManager
import com.ellelix.welcome.presentation.view.MainActivity

class AlarmPinInputViewModel(application: Application) : AndroidViewModel(application) {

    enum class InputMode {
        TURN_ON, TURN_OFF, PARTIAL, EXIT_WAR_ROOM, WAR_ROOM_TURN_OFF
    }

    private var pin = ""
    /**
     * Starts at 1 and moves by one per text change, not per character, so typing three digits one
     * at a time gives 4.
     */
    private var inputCounter = 1

    val inputMode = MutableLiveData<InputMode>()
    val showOkButton = MutableLiveData<Boolean>()
    val pinHasMaxOrMinLength = MutableLiveData<Boolean>()
    val addPinDigitInput = MutableLiveData<Int>()
    val resetPinText = MutableLiveData<Boolean>()

    /**
     * If the bundle is null, inputMode is never set and confirmPin's non-null assertion throws.
     */
    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            val args = AlarmPinInputFragmentArgs.fromBundle(it)
            inputMode.postValue(args.inputMode)
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun insertPin(inputPin: Editable?) {
        val newPin = inputPin.toString()
        // A longer text counts as an addition and a shorter one as a deletion. When both the old
        // and new PIN are empty, the counter stays unchanged.
        if (newPin.length > pin.length) {
            inputCounter++
        } else if (pin.isNotEmpty()) {
            inputCounter--
        }

        pin = newPin
        // True for 5 or 6 characters.
        showOkButton.postValue(newPin.length >= 5)
        addPinDigitInput.postValue(inputCounter)
        // True at 6 characters or when empty, e.g. "123456" or "", but false for "123".
        pinHasMaxOrMinLength.postValue(pin.length == 6 || pin.isEmpty())
    }

    fun showErrorDialog(activity: MainActivity?) {
        val title =  getApplication<MyNiceApplication>().getString(R.string.dialog_request_access_error_title)
        val message =
            getApplication<MyNiceApplication>().getString(R.string.telemanagement_wrong_pin_message)
        val okButton =
            getApplication<MyNiceApplication>().getString(R.string.ok)
        // The positive button's callback resets the PIN state. activity must be non-null or the
        // call throws.
        ErrorDialogManager.getNewInstance(title, message, okButton, null, {
            resetPin()
        }, null).show(activity!!.supportFragmentManager,"pin error")
    }

    fun confirmPin(activity: MainActivity?) {
        // Because postValue is asynchronous, this needs the value posted by getArgs to have been
        // delivered first.
        when (inputMode.value!!) {
            InputMode.PARTIAL -> activity?.closeCurrentNavigation(R.id.alarmActivationSelectAreaFragment)
            InputMode.EXIT_WAR_ROOM -> activity?.closeCurrentNavigation(R.id.alarmWarRoomManagementFragment)
            InputMode.WAR_ROOM_TURN_OFF -> activity?.navigateBackWithResult(bundleOf("TURN_OFF" to true))
            else -> activity?.onBackPressed()
        }
    }

    private fun resetPin() {
        pin = ""
        inputCounter = 1
        addPinDigitInput.postValue(inputCounter)
        pinHasMaxOrMinLength.postValue(true)
        resetPinText.postValue(true)
        showOkButton.postValue(false)
    }

    /**
     * Seeds the view with a hidden OK button and the initial counter of 1 before any input.
     */
    init {
        showOkButton.postValue(false)
        addPinDigitInput.postValue(inputCounter)
    }
}
