/*
 * Holds the sensor status read from navigation arguments as LiveData for the assistance screen,
 * and forwards back presses to the activity.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.view.MainActivity

class HomeSensorAssistanceViewModel : ViewModel() {

    val status = MutableLiveData<Status>()

    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            // Parsed with the generated navigation args class; a null bundle leaves status unset.
            status.value = HomeSensorAssistanceFragmentArgs.fromBundle(it).status
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    enum class Status { OK, ANOMALY, UNREACHABLE, BATTERY }
    enum class Device { AUTOMATION, SENSOR, CAMERA }

}
