/*
 * Holds the state of one alarm area screen and turns its taps into navigation through the
 * MainActivity passed in. getArgs reads an on/off status from the fragment arguments, and only in
 * demo mode does initData build a fixed area with three previews and two sensors, then post it to
 * area and alarmIsOn. Outside demo mode nothing is loaded. insertPinClick needs alarmIsOn to hold
 * a value and previewClick needs localAlarmArea, so getArgs must have run with a non-null bundle
 * in demo mode first. A null activity makes each handler skip its navigation.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmareamanagement

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmArea
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AreaPreview
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.SensorWithState
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.SensorDetailViewModel
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel

class AlarmAreaManagementViewModel : ViewModel() {

    /**
     * Read only while building the demo area.
     */
    private var areaStatus : AreaAlarmStatus? = null
    /**
     * Kept apart from area because postValue delivers later, so area.value may still be empty when
     * previewClick reads the previews.
     */
    private var localAlarmArea : AlarmArea? = null
    val area = MutableLiveData<AlarmArea>()
    /**
     * Duplicates area's alarmOn so the view and insertPinClick can read the on/off state alone.
     */
    val alarmIsOn = MutableLiveData<Boolean>()

    /**
     * A null bundle leaves all state as it was and loads nothing.
     */
    fun getArgs(bundle: Bundle?) {
        if(bundle != null){
            areaStatus = AlarmAreaManagementFragmentArgs.fromBundle(bundle).dummyAreaAlarmStatus
            initData()
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun insertPinClick(activity: MainActivity?) {
        // The PIN mode comes from the current state, so with the alarm on the PIN input opens to
        // turn it off, and with it off, to turn it on.
        activity?.navigate(AlarmAreaManagementFragmentDirections.actionGlobalAlarmPinInputFragment(if(alarmIsOn.value!!) AlarmPinInputViewModel.InputMode.TURN_OFF else AlarmPinInputViewModel.InputMode.TURN_ON))
    }

    fun sensorDetailClick(activity: MainActivity?) {
        // The handler takes no sensor, so every tap opens the sensor flow with ANOMALY status in
        // VIEW mode.
        activity?.navigate(
            AlarmAreaManagementFragmentDirections.actionGlobalSensorBidirectionalNavigation().apply {
                setStatus(HomeSensorAssistanceViewModel.Status.ANOMALY)
                setEntryMode(SensorDetailViewModel.EntryMode.VIEW)
            }
        )
    }

    fun previewClick(activity: MainActivity?, pos: Int) {
        // pos indexes the area's previews directly, so it must come from a list in the same order.
        localAlarmArea!!.previews[pos].apply {
            when(type){
                // A PIR preview opens camera capture, and a camera preview opens the live stream.
                AreaPreview.PreviewType.PIR -> {
                    activity?.navigate(AlarmAreaManagementFragmentDirections.actionGlobalCameraCaptureNavigation())
                }
                AreaPreview.PreviewType.CAMERA -> {
                    activity?.navigate(AlarmAreaManagementFragmentDirections.actionGlobalCameraStreamNavigation())
                }
            }
        }
    }

    private fun initData() {
        // Outside demo mode, area and alarmIsOn receive no value.
        if(DummyFlowsManager.isDemoUI()){
            localAlarmArea = AlarmArea(
                name = "Area 1",
                alarmOn = areaStatus == AreaAlarmStatus.ON,
                previews = arrayListOf(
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
                        "Area 1",
                        AreaPreview.PreviewType.CAMERA,
                        R.drawable.preview_placeholder3
                    )
                ),
                sensors = arrayListOf(
                    SensorWithState(
                        "Sensore 1",
                        SensorWithState.OperatingStatus.ANOMALY
                    ),
                    SensorWithState(
                        "Sensore 2",
                        SensorWithState.OperatingStatus.OK
                    )
                )
            )
            // postValue can be called from any thread, and observers receive the value later on
            // the main thread.
            area.postValue(localAlarmArea)
            alarmIsOn.postValue(localAlarmArea!!.alarmOn)
        }
    }

    enum class AreaAlarmStatus {
        ON, OFF
    }

}
