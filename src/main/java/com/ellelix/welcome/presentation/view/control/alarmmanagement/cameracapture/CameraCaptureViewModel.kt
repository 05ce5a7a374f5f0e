/*
 * Holds the camera capture screen's state: fixed pir details and a loading flag, both observed by
 * the fragment. Both are set in init with postValue, so the values are delivered to observers on
 * the main thread. In demo mode, a handler ends each simulated load after a delay.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.cameracapture

import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.presentation.entity.control.safetyandprotection.MediaDevice
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.VideoCameraStreamAndPirCapture
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class CameraCaptureViewModel : ViewModel() {

    val pir = MutableLiveData<VideoCameraStreamAndPirCapture>()
    val isLoadingImage = MutableLiveData<Boolean>()
    private val handler = Handler()

    init {
        loadImage()
        pir.postValue(VideoCameraStreamAndPirCapture("PIR 1", "some uri"))
    }

    fun backButtonClick(mainActivity: MainActivity?) {
        // Drops any pending end-of-load callback before leaving, so the flag is not posted after
        // navigating back.
        handler.removeCallbacksAndMessages(null)
        mainActivity?.onBackPressed()
    }

    fun detailClick(mainActivity: MainActivity?) {
        mainActivity?.navigate(CameraCaptureFragmentDirections.actionCameraCaptureFragmentToCameraSettingsNavigation(MediaDevice.Type.PIR))
    }

    fun captureImage() {
       loadImage()
    }

    // Demo mode only: simulates an image capture that finishes after a short delay
    private fun loadImage() {
        if (DummyFlowsManager.isDemoUI()) {
                // Example: a capture at time zero sets the flag to true, and the delayed post sets
                // it back to false 3000 ms later.
                isLoadingImage.postValue(true)
            handler.postDelayed({
                    isLoadingImage.postValue(false)
            }, 3000)
        }
    }
}
