/*
 * Holds the chosen delay in seconds as LiveData for the fragment to observe. getArguments seeds it
 * from navigation arguments and setDelay replaces it. createDelay returns the delay to the
 * activity under "RESULT_DELAY".
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.automationdelay

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.view.MainActivity

class AutomationDelayViewModel : ViewModel() {

    val delay = MutableLiveData<Long>()

    fun getArguments(args: Bundle?) {
        args?.let {
            // A null bundle leaves the current delay as it is.
            delay.value = AutomationDelayFragmentArgs.fromBundle(it).automationDelay
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun createDelay(activity: MainActivity?) {
        activity?.closeNavigationWithResult(
                R.id.automationDelayFragment,
                bundleOf("RESULT_DELAY" to delay.value))
    }

    fun setDelay(seconds: Long) {
        delay.value = seconds
    }
}
