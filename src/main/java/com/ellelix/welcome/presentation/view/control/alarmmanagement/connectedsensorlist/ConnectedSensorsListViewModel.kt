/*
 * Holds the sensor groups behind the connected sensors screen and turns taps into navigation. The
 * init block fills a private list once per ViewModel instance and publishes it through LiveData
 * for the fragment to render. The private list is kept so a tap, given as a (group index, sensor
 * index) pair, can be resolved to a sensor. That sensor then decides the arguments for the detail
 * destination.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.connectedsensorlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.presentation.entity.control.safetyandprotection.SensorTypeWithSensorsList
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.SensorWithState
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.SensorDetailViewModel
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel

import java.util.ArrayList

class ConnectedSensorsListViewModel : ViewModel() {

    /**
     * Observers receive the same ArrayList instance that localSensorList refers to.
     */
    val sensorList = MutableLiveData<List<SensorTypeWithSensorsList>>()
    private var localSensorList = ArrayList<SensorTypeWithSensorsList>()

    init {
        loadSensorList()
    }

    /************************************************* EVENTS *************************************************/

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    /**
     * Both indices must be in range for localSensorList, otherwise the lookup throws
     * IndexOutOfBoundsException. For example, (0, 1) is "Sensore 2": it is connected and in
     * ANOMALY, so it opens VIEW_AND_NAV with status ANOMALY. (0, 2) is "Sensore 3": it is not
     * connected and OK, so it opens EDIT_AND_NAV with status OK.
     */
    fun sensorDetailClick(parentPos: Int, childPos: Int, activity: MainActivity?) {
        activity?.navigate(ConnectedSensorsListFragmentDirections.actionGlobalSensorBidirectionalNavigation().apply {
            setEntryMode(if (localSensorList[parentPos].sensors[childPos].isConnected)
                SensorDetailViewModel.EntryMode.VIEW_AND_NAV
            else
                SensorDetailViewModel.EntryMode.EDIT_AND_NAV)

            // Any state other than ANOMALY maps to the OK status.
            setStatus(if(localSensorList[parentPos].sensors[childPos].state == SensorWithState.OperatingStatus.ANOMALY)
                HomeSensorAssistanceViewModel.Status.ANOMALY
            else HomeSensorAssistanceViewModel.Status.OK)
        } )
    }

    /************************************************* PRIVATE FUNCTIONS ****************************************************/

    private fun loadSensorList(){
        // The list is fixed at two groups: FIRE has three sensors and FLOOD has two. Group order
        // and sensor order here decide the indices that sensorDetailClick receives.
        localSensorList.addAll(
        arrayListOf(
            SensorTypeWithSensorsList(
                SensorWithState.Type.FIRE,
                arrayListOf(
                    SensorWithState("Sensore 1", SensorWithState.OperatingStatus.OK, "Nome stanza/area", true),
                    SensorWithState("Sensore 2", SensorWithState.OperatingStatus.ANOMALY, "Nome stanza/area", true),
                    SensorWithState("Sensore 3", SensorWithState.OperatingStatus.OK, "Nome stanza/area", false)
                )
            ),
            SensorTypeWithSensorsList(
                SensorWithState.Type.FLOOD,
                arrayListOf(
                    SensorWithState("Sensore 4", SensorWithState.OperatingStatus.OK, "Nome stanza/area", true),
                    SensorWithState("Sensore 5", SensorWithState.OperatingStatus.OK, "Nome stanza/area", false)
                )
            )
        ))

        // postValue delivers later on the main thread, so calling it from init is allowed on any
        // thread. An observer that attaches afterwards still receives the latest value.
        sensorList.postValue(localSensorList)
    }

}
