/*
 * Backs the alarm activation screen. getArgs reads a dummy alarm status from the navigation
 * arguments, and then, only in demo UI mode, publishes through LiveData the status, the sensor
 * state, three fixed areas, the count of armed areas and every area preview merged into one list.
 * The click handlers turn user actions into navigation calls on MainActivity, and do nothing when
 * the activity is null. getArgs must run before anything else, because initData reads the lateinit
 * alarmStatus. Reading it before assignment throws UninitializedPropertyAccessException.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmArea
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AreaPreview
import com.ellelix.welcome.presentation.entity.event.HomeEvent
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.ControlViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmareamanagement.AlarmAreaManagementViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel

class AlarmActivationManagementViewModel: ViewModel() {

    /**
     * Assigned only inside getArgs, and only when the bundle is non-null.
     */
    private lateinit var alarmStatus: ControlViewModel.DummyAlarmStatus
    val status = MutableLiveData<ControlViewModel.DummyAlarmStatus>()
    val sensorStatus = MutableLiveData<SensorStatus>()
    val alarmSafeAreas = MutableLiveData<Int>()
    val alarmAreas = MutableLiveData<List<AlarmArea>>()
    val areaPreviews = MutableLiveData<List<AreaPreview>>()
    /**
     * The same list instance is posted to alarmAreas. goToAreaDetails indexes into it, so
     * positions from the area list map straight onto it.
     */
    private val localAreaList = arrayListOf<AlarmArea>()

    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            val args = AlarmActivationManagementFragmentArgs.fromBundle(it)
            alarmStatus = args.dummySatus
        }
        // Runs even for a null bundle. In demo mode that reaches alarmStatus while it is still
        // unassigned.
        initData()
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun alarmActivation(activity: MainActivity?, mode: AlarmPinInputViewModel.InputMode) {
        activity?.let {
            val directions = AlarmActivationManagementFragmentDirections.actionGlobalAlarmPinInputFragment(mode)
            it.navigate(directions)
        }
    }

    fun alarmActivationSelectArea(activity: MainActivity?) {
        activity?.let {
            val directions =
                AlarmActivationManagementFragmentDirections.actionAlarmActivationManagementFragmentToAlarmActivationSelectAreaFragment()
            it.navigate(directions)
        }
    }

    /**
     * pos must be a valid index into localAreaList, or the lookup throws. The area's alarmOn flag
     * picks the ON or OFF argument for the details screen.
     */
    fun goToAreaDetails(pos: Int, activity: MainActivity?) {
        activity?.let {
            val directions =
                AlarmActivationManagementFragmentDirections.actionAlarmActivationManagementFragmentToAlarmAreaManagementFragment(
                    if (localAreaList[pos].alarmOn) AlarmAreaManagementViewModel.AreaAlarmStatus.ON else AlarmAreaManagementViewModel.AreaAlarmStatus.OFF
                )
            it.navigate(directions)
        }
    }

    fun sensorListClick(activity: MainActivity?) {
        activity?.let {
            val directions =
                AlarmActivationManagementFragmentDirections.actionAlarmActivationManagementFragmentToConnectedSensorsListFragment()
            it.navigate(directions)
        }
    }

    fun alarmEventClick(activity: MainActivity?) {
        activity?.let {
            val directions = AlarmActivationManagementFragmentDirections.actionAlarmActivationManagementFragmentToSettingsHomeEventsFragment()
            // The filter is set on the directions object before navigating, so the events screen
            // opens already limited to alarm events.
            directions.eventsType = HomeEvent.EventFilter.ALARM
            it.navigate(directions)
        }
    }

    private fun initData() {
        // Outside demo UI mode nothing is posted, and every LiveData keeps its null value.
        if (DummyFlowsManager.isDemoUI()) {
            status.postValue(alarmStatus)
            // With no unit, or a unit under maintenance, only the status and an OK sensor state
            // are published, and no areas are loaded.
            if (alarmStatus == ControlViewModel.DummyAlarmStatus.NO_UNIT || alarmStatus == ControlViewModel.DummyAlarmStatus.UNIT_MAINTENANCE) {
                sensorStatus.postValue(SensorStatus.OK)
                return
            }
            sensorStatus.postValue(SensorStatus.ANOMALY)
            initAreaList()
        }
    }

    private fun initAreaList() {
        // Areas are loaded only while alarmAreas has no value. Once the posted list has been
        // delivered, a later getArgs on the same ViewModel does not append the three areas again.
        if (alarmAreas.value == null) {
            loadDummyAreasList()
            postTitle()
            postPreviews()
        }
    }

    /**
     * Area 1 and Area 3 are armed only when the status is ON. Area 2 is armed for any status
     * except OFF. Only Area 1 has previews: two cameras and one PIR.
     */
    private fun loadDummyAreasList() {
        localAreaList.addAll(
            arrayListOf(
                AlarmArea(
                    "Area 1",
                    alarmStatus == ControlViewModel.DummyAlarmStatus.ON,
                    true,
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
                            "Area 1",
                            AreaPreview.PreviewType.CAMERA,
                            R.drawable.preview_placeholder3
                        )
                    )
                ),
                AlarmArea(
                    "Area 2",
                    alarmStatus != ControlViewModel.DummyAlarmStatus.OFF,
                    true
                ),
                AlarmArea(
                    "Area 3",
                    alarmStatus == ControlViewModel.DummyAlarmStatus.ON,
                    true
                )
            )
        )
        alarmAreas.postValue(localAreaList)
    }

    private fun postTitle() {
        // Counts the armed areas, and posts -1 when all of them are armed. With status ON, 3 of 3
        // are armed, so -1 is posted. With OFF the count is 0. Any other status that reaches this
        // point arms only Area 2, giving 1.
        val safeAreaCount = localAreaList.count{ it.alarmOn }.let { if (it >= localAreaList.size) -1 else it }
        alarmSafeAreas.postValue(safeAreaCount)
    }

    /**
     * Must run after loadDummyAreasList, since it reads localAreaList.
     */
    private fun postPreviews() {
        // Previews are merged in area order, so previewClick's pos indexes this combined list.
        // With the dummy data it holds Camera 1, PIR 1 and Camera 2.
        val previewList = arrayListOf<AreaPreview>()
        for (alarmArea in localAreaList) {
            previewList.addAll(alarmArea.previews)
        }
        areaPreviews.postValue(previewList)
    }

    fun previewClick(activity: MainActivity?, pos: Int) {
        // Throws if previews were never posted or pos is out of range. For example, pos 1 is PIR 1
        // and opens the camera capture flow, while pos 0 or 2 opens the camera stream.
        when(areaPreviews.value!![pos].type) {
            AreaPreview.PreviewType.CAMERA -> {
                activity?.let {
                    val directions = AlarmActivationManagementFragmentDirections.actionGlobalCameraStreamNavigation()
                    it.navigate(directions)
                }
            }
            AreaPreview.PreviewType.PIR -> {
                activity?.let {
                    val directions = AlarmActivationManagementFragmentDirections.actionGlobalCameraCaptureNavigation()
                    it.navigate(directions)
                }
            }
            else -> {}
        }
    }

    enum class SensorStatus {
        OK, ANOMALY
    }

}
