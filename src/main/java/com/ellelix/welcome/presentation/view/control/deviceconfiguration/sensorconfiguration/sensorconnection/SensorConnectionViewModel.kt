/*
 * Holds this screen's navigation actions: back is passed to the activity, and the demo continue
 * path navigates to the bidirectional sensor destination. Each does nothing when the activity is
 * null.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensorconnection

import androidx.lifecycle.ViewModel

import com.ellelix.welcome.presentation.view.MainActivity

class SensorConnectionViewModel : ViewModel() {

    fun backButtonClick(mainActivity: MainActivity?) {
        mainActivity?.onBackPressed()
    }

    fun dummyGoAhead(mainActivity: MainActivity?) {
        if (mainActivity != null) {
            val directions =
                SensorConnectionFragmentDirections.actionSensorConnectionFragmentToSensorBidirectionalNavigation()
            mainActivity.navigate(directions)
        }
    }
}
