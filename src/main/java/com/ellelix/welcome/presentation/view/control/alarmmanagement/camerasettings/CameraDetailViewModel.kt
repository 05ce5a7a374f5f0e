/*
 * Holds the device shown on the camera detail screen and turns that screen's clicks into
 * navigation. getArgs reads the device type from the navigation arguments, stores it, and then
 * loads the device. Loading posts a fixed device only in demo UI mode; otherwise mediaDevice keeps
 * no value. Every click handler accepts a nullable activity and does nothing when it is null.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.camerasettings

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.MediaDevice
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel

class CameraDetailViewModel : ViewModel() {
    val mediaDevice = MutableLiveData<MediaDevice>()
    /**
     * Set only in getArgs; reading it before then throws.
     */
    lateinit var type: MediaDevice.Type

    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            val args = CameraDetailFragmentArgs.fromBundle(it)
            // Must be set before loadCameraDetails, which builds the device from it.
            type = args.type
            loadCameraDetails()
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun assistanceClick(activity: MainActivity?) {
        activity?.let {
            // Requires a device to have been posted; an OK status leads nowhere.
            if (mediaDevice.value!!.status != MediaDevice.OperatingStatus.OK) {
                activity.navigate(
                    CameraDetailFragmentDirections.actionCameraDetailFragmentToHomeSensorAssistanceFragment2(
                        HomeSensorAssistanceViewModel.Device.CAMERA,
                        (when (mediaDevice.value!!.status) {
                            // Any status that is not OK is sent to the assistance screen as
                            // ANOMALY.
                            MediaDevice.OperatingStatus.ANOMALY -> HomeSensorAssistanceViewModel.Status.ANOMALY
                            else -> HomeSensorAssistanceViewModel.Status.ANOMALY
                        })
                    )
                )
            }
        }
    }

    fun assistanceBatteryClick(activity: MainActivity?) {
        activity?.let {
            // Opens battery assistance whatever the current battery value is.
            activity.navigate(
                CameraDetailFragmentDirections.actionCameraDetailFragmentToHomeSensorAssistanceFragment2(
                    HomeSensorAssistanceViewModel.Device.CAMERA,
                    HomeSensorAssistanceViewModel.Status.BATTERY
                )
            )
        }
    }

    fun infoClick(activity: MainActivity?) {
        activity?.let {
            // Passes an empty string and an empty array as the two arguments of this action.
            activity.navigate(
                CameraDetailFragmentDirections.actionCameraDetailFragmentToAutomationInfoFragmentCamera(
                    "", emptyArray()
                )
            )

        }
    }

    private fun loadCameraDetails() {
        if (DummyFlowsManager.isDemoUI()) {
            // postValue delivers on the main thread later, so observers receive "Camera 1" with
            // the requested type, ANOMALY and battery 80 after this returns.
            mediaDevice.postValue(MediaDevice("Camera 1", type, MediaDevice.OperatingStatus.ANOMALY, 80))
        }

    }

}
