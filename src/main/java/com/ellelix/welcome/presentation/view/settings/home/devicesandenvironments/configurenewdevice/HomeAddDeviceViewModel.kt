/*
 * Keeps the username and home id passed to the add-device screen and turns its clicks into
 * navigation on the activity passed in. A null activity makes every click a no-op.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.configurenewdevice

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.view.MainActivity

class HomeAddDeviceViewModel : ViewModel() {
    var username: String = ""
    var homeId: String = ""

    fun getArgs(arguments: Bundle?) {
        // With null arguments both fields keep their empty defaults, and an automation click would
        // then pass those empty values on.
        arguments?.let {
            username = HomeAddDeviceFragmentArgs.fromBundle(it).username
            homeId = HomeAddDeviceFragmentArgs.fromBundle(it).homeId
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun addAutomationClick(activity: MainActivity?) {
        activity?.let {
            val navigation = HomeAddDeviceFragmentDirections
                .actionHomeAddDeviceFragmentToAutomationConfigurationNavigation(username, homeId)
            it.navigate(navigation)
        }
    }

    fun addSensorClick(activity: MainActivity?) {

    }
}
