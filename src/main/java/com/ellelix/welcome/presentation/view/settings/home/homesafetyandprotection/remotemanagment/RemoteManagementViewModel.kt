/*
 * Holds a remote-management PIN screen's state as LiveData for a view to observe: the enabled and
 * active flags, OK-button visibility, the digit position and a request to clear the text. The view
 * passes each edit of the PIN field to insertPin, which derives the counter and length flags from
 * it. A wrong PIN is reported through an error dialog that is given resetPin as a callback. Every
 * value is set with postValue, so observers receive it asynchronously on the main thread.
 */
package com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection.remotemanagment

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.utils.errordialog.ErrorDialogManager
import com.ellelix.welcome.presentation.view.MainActivity

class RemoteManagementViewModel(application: Application) : AndroidViewModel(application) {

    val remoteManagementEnabled = MutableLiveData<Boolean>()
    val remoteManagementActive = MutableLiveData<Boolean>()
    val showOkButton: MutableLiveData<Boolean> = MutableLiveData()
    val pinHasMaxOrMinLength: MutableLiveData<Boolean> = MutableLiveData()
    private var pin = ""
    /**
     * Tracks the direction of each edit rather than the PIN length: typing "1", "12", "123" one
     * character at a time moves it from 1 to 4.
     */
    private var inputCounter = 1
    val addPinDigitInput = MutableLiveData<Int>()
    val resetPinText = MutableLiveData<Boolean>()

    init {
        remoteManagementEnabled.postValue(false)
        showOkButton.postValue(false)
        addPinDigitInput.postValue(1)
    }


    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun enableRemoteManagement() {
        remoteManagementEnabled.postValue(true)
    }

    fun insertPin(inputPin: Editable?) {
        val newPin = inputPin.toString()
        // An edit that keeps the length unchanged also takes the decrement branch while a PIN
        // exists.
        if (newPin.length > pin.length) {
            inputCounter++
        } else if (pin.isNotEmpty())
            inputCounter--
        pin = newPin
        // The OK button shows for five or more characters.
        showOkButton.postValue(pin.length >= 5)
        addPinDigitInput.postValue(inputCounter)
        // True at exactly six characters or when empty.
        pinHasMaxOrMinLength.postValue(pin.length == 6 || pin.isEmpty())

    }

    fun showErrorDialog(activity: MainActivity?) {
        // resetPin is passed as one of the dialog callbacks.
        val errorDialog = ErrorDialogManager.getNewInstance(
            getApplication<MyNiceApplication>().getString(R.string.dialog_request_access_error_title),
            getApplication<MyNiceApplication>().getString(R.string.telemanagement_wrong_pin_message),
            getApplication<MyNiceApplication>().getString(R.string.ok),
            null, { resetPin() }, null
        )
        // The !! throws if activity is null.
        errorDialog.show(
            activity!!.supportFragmentManager,
            "pin error"
        )
    }

    /**
     * Restores the init values and sets resetPinText so the view clears its field.
     */
    private fun resetPin() {
        pin = ""
        inputCounter = 1
        addPinDigitInput.postValue(1)
        pinHasMaxOrMinLength.postValue(true)
        resetPinText.postValue(true)
        showOkButton.postValue(false)
    }

    fun remoteManagementIsActive() {
        remoteManagementActive.postValue(true)
    }


}
