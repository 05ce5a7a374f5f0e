/*
 * Holds the firmware version as LiveData for the fragment to observe. It is set to a fixed value
 * only in demo UI mode and otherwise stays unset. The click handlers accept a null activity and
 * then do nothing.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.updatecorefirmware

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class CoreUpdateFirmwareViewModel : ViewModel() {

    val firmwareVersion = MutableLiveData<String>()

    init {
        if (DummyFlowsManager.isDemoUI()) {
            firmwareVersion.value = "1.10.0"
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun downloadFirmwareClick(activity: MainActivity?) {
    }
}
