/*
 * Holds the war-room screen's state in LiveData for a fragment to observe, and turns its button
 * presses into navigation on MainActivity. At construction it fills warRoom, areaPreviews,
 * sensorList and enableTurnOffButton with fixed sample values, but only when
 * DummyFlowsManager.isDemoUI() is true. Otherwise none of them gets a value here. Values are sent
 * with postValue, so they reach observers later, on the main thread. Each click handler does
 * nothing when it is passed a null activity.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.warroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmSetOffSensor
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AreaPreview
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.WarRoom
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel

import java.util.Date
import java.util.concurrent.TimeUnit

class AlarmWarRoomManagementViewModel : ViewModel() {

    val warRoom = MutableLiveData<WarRoom>()

    val areaPreviews = MutableLiveData<List<AreaPreview>>()

    val sensorList = MutableLiveData<List<AlarmSetOffSensor>>()

    val enableTurnOffButton = MutableLiveData<Boolean>()

    init {
        initWarRoom()
    }

    fun backButtonClick(mainActivity: MainActivity?) {
        mainActivity?.onBackPressed()
    }

    /**
     * actionToControl picks the PIN screen's mode: true opens it as EXIT_WAR_ROOM, false as
     * WAR_ROOM_TURN_OFF. The mode travels as the global action's argument.
     */
    fun turnOffAlarmClick(mainActivity: MainActivity?, actionToControl: Boolean) {
        mainActivity?.navigate(
            AlarmWarRoomManagementFragmentDirections.actionGlobalAlarmPinInputFragment(
                if(actionToControl)
                    AlarmPinInputViewModel.InputMode.EXIT_WAR_ROOM
                else
                    AlarmPinInputViewModel.InputMode.WAR_ROOM_TURN_OFF
            )
        )
    }

    /**
     * postValue lets this be called off the main thread. Observers of enableTurnOffButton then
     * receive false.
     */
    fun disableButton() {
        enableTurnOffButton.postValue(false)
    }

    fun previewClick(mainActivity: MainActivity?, pos: Int) {
        // Indexes the screen-level areaPreviews, not the previews inside warRoom, so pos must
        // match that list. It throws if the list has no value yet, including before a posted value
        // is delivered, or if pos is out of range. CAMERA opens the camera stream, PIR opens the
        // camera capture, and any other type does nothing.
        when(areaPreviews.value!![pos].type) {
            AreaPreview.PreviewType.CAMERA -> {
                mainActivity?.navigate(
                    AlarmWarRoomManagementFragmentDirections.actionGlobalCameraStreamNavigation()
                )
            }

            AreaPreview.PreviewType.PIR -> {
                mainActivity?.navigate(
                    AlarmWarRoomManagementFragmentDirections.actionGlobalCameraCaptureNavigation()
                )
            }

            else -> {}
        }
    }

    private fun initWarRoom() {
        if(DummyFlowsManager.isDemoUI()) loadDummyData()
    }

    private fun loadDummyData() {

        // The WarRoom carries its own preview and sensor lists, which differ from the separately
        // posted areaPreviews and sensorList below. Observers of each LiveData see only that
        // LiveData's data.
        warRoom.postValue(
            WarRoom(
                WarRoom.SetOffCause.BURGLARY,
                calculateMinutesDiff(),
                arrayListOf(
                    AreaPreview(
                        "Camera1",
                        "Area1",
                        AreaPreview.PreviewType.CAMERA,
                        R.drawable.preview_placeholder1
                    ),
                    AreaPreview(
                        "PIR",
                        "Area1",
                        AreaPreview.PreviewType.PIR,
                        R.drawable.preview_placeholder2
                    ),
                    AreaPreview(
                        "PIR",
                        "Area2",
                        AreaPreview.PreviewType.PIR,
                        R.drawable.preview_placeholder3
                    )
                ),
                arrayListOf(
                    AlarmSetOffSensor(
                        "Sensore 1",
                        "Area 1",
                        Date()
                    ),
                    AlarmSetOffSensor(
                        "Sensore 2",
                        "Area 2",
                        Date()
                    ),
                    AlarmSetOffSensor(
                        "Sensore 3",
                        "Area 2",
                        Date()
                    )
                )
            )
        )

        areaPreviews.postValue(
            arrayListOf(
                AreaPreview(
                    "Camera 1",
                    "Area 1",
                    AreaPreview.PreviewType.CAMERA,
                    R.drawable.preview_placeholder1
                ),
                AreaPreview(
                    "PIR 1",
                    "Area 1",
                    AreaPreview.PreviewType.PIR,
                    R.drawable.preview_placeholder2
                ),
                AreaPreview(
                    "Camera 2",
                    "Area 2",
                    AreaPreview.PreviewType.CAMERA,
                    R.drawable.preview_placeholder3
                )
            )
        )

        sensorList.postValue(
            arrayListOf(
                AlarmSetOffSensor(
                    "Sensore 1",
                    "Area 1",
                    Date()
                ),
                AlarmSetOffSensor(
                    "Sensore 2",
                    "Area 2",
                    Date()
                ),
                AlarmSetOffSensor(
                    "Sensore 3",
                    "Area 2",
                    Date()
                )
            )
        )

        // In demo mode the turn-off button starts enabled. disableButton can later switch it off.
        enableTurnOffButton.postValue(true)

    }

    private fun calculateMinutesDiff(): Int =
        if(DummyFlowsManager.isDemoUI()) {
            // Gives the minutes the sample alarm has lasted. start is 65 × 60 × 1000 = 3,900,000
            // ms before now, so end − start is about 3,900,000 ms. toMinutes truncates that to 65,
            // even if a few milliseconds pass between the two Date() calls.
            val start = Date().time - 65 * 60 * 1000L
            val end = Date().time
            TimeUnit.MILLISECONDS.toMinutes(end - start).toInt()

        }
        else 0

    object NavigationKeys {
        const val TURN_OFF = "TURN_OFF"
    }

}
