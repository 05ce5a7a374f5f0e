package com.ellelix.welcome.presentation.view.control.alarmmanagement.camerastream

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.MediaDevice
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.VideoCameraStreamAndPirCapture
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

/**
 * ViewModel for the Camera Stream detail screen
 */
class CameraStreamViewModel : ViewModel() {

    /**
     * Carries the camera name and stream URL that the fragment uses for its title and player.
     */
    val videoCameraStream = MutableLiveData<VideoCameraStreamAndPirCapture>()

    init {
        // Runs once per ViewModel, so a recreated fragment reuses the value already posted.
        loadCameraStream()
    }

    /**
     * Method that handles back button click
     * @param activity the main activity
     */
    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    private fun loadCameraStream() {
        // Only the demo UI posts a stream. Otherwise nothing is posted and no player is started.
        if (DummyFlowsManager.isDemoUI()) {
            videoCameraStream.postValue(VideoCameraStreamAndPirCapture("Camera1", "https://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"))
        }
    }

    /**
     * Method that handles Detail button click
     * @param activity the main activity
     */
    fun detailClick(activity: MainActivity?) {
        activity?.navigate(CameraStreamFragmentDirections.actionCameraStreamFragmentToCameraSettingsNavigation(MediaDevice.Type.CAMERA))
    }

}
