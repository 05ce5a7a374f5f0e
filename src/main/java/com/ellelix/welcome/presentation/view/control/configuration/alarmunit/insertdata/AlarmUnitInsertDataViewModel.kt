/*
 * Keeps the four alarm unit fields typed on the data entry screen and publishes one error text per
 * field through LiveData. Each change callback stores its field's new text and clears that field's
 * error. goAhead then checks all four fields together and navigates to the connection screen only
 * when none fails. Back and close act on the hosting activity, and every activity call is skipped
 * when the activity is null.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.insertdata

import android.app.Application
import android.text.Editable
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.view.MainActivity

class AlarmUnitInsertDataViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null means no error is shown. goAhead sets these values, and the matching change callback
     * clears them.
     */
    val serialNumberError = MutableLiveData<String?>()
    val usernameError = MutableLiveData<String?>()
    val pinError = MutableLiveData<String?>()
    val ipAddressError = MutableLiveData<String?>()

    /* Alarm unit data as typed; nothing leaves this screen but the navigation */
    private var serialNumber = ""
    private var username = ""
    private var pin = ""
    private var ipAddress = ""

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun closeNavigationClick(activity: MainActivity?) {
        activity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation())
    }

    /**
     * Every field must be filled and the IP address well formed; each failing field shows its
     * error and the screen stays.
     */
    fun goAhead(activity: MainActivity?) {
        // All four checks run before the navigation test, so a single tap reports every failing
        // field, not just the first.
        val emptyError = getApplication<Application>().getString(R.string.alarm_unit_insert_data_empty_error)
        serialNumberError.value = if (serialNumber.isBlank()) emptyError else null
        usernameError.value = if (username.isBlank()) emptyError else null
        pinError.value = if (pin.isBlank()) emptyError else null
        // Blank input also fails this pattern, so an empty IP field shows the format message
        // rather than the empty-field one.
        ipAddressError.value = if (!Patterns.IP_ADDRESS.matcher(ipAddress).matches())
            getApplication<Application>().getString(R.string.alarm_unit_insert_data_ip_address_error) else null

        // Reads back the values just assigned; setting value on MutableLiveData takes effect at
        // once, so these reads see the new errors.
        if (serialNumberError.value == null && usernameError.value == null && pinError.value == null && ipAddressError.value == null) {
            activity?.navigate(AlarmUnitInsertDataFragmentDirections.actionAlarmUnitInsertDataFragmentToAlarmUnitConnectionFragment())
        }
    }

    fun alarmSerialNumberChange(text: Editable?) {
        // A null Editable is stored as the empty string, which goAhead then reports as blank.
        serialNumber = text?.toString().orEmpty()
        // Clearing on each edit hides a stale message until the next goAhead runs.
        serialNumberError.value = null
    }

    fun alarmUserNameChange(text: Editable?) {
        username = text?.toString().orEmpty()
        usernameError.value = null
    }

    fun alarmPinChange(text: Editable?) {
        pin = text?.toString().orEmpty()
        pinError.value = null
    }

    fun alarmIpAddressChange(text: Editable?) {
        ipAddress = text?.toString().orEmpty()
        ipAddressError.value = null
    }
}
