package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationinfo

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.presentation.entity.DeviceInfo
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class AutomationInfoViewModel(
    app: Application
) : AndroidViewModel(app) {

    val automationInfoList = MutableLiveData<List<DeviceInfo>>()

    /**
     * Runs once per ViewModel, so the list survives configuration changes.
     */
    init {
        initAutomationInfoList()
    }

    /**
     * Function used to trigger the back button
     * @param activity activity where the viewmodel is used, to call the onBackPressed method
     */
    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    /**
     * Function used to get all the component's args
     * @param bundle contains the information received from the previous navigation step
     */
    fun getArgs(bundle: Bundle?) {
        //TODO: Function not implemented yet
    }

    /**
     * Function used to fill the info list with demo data when the demo UI is active
     */
    private fun initAutomationInfoList() {
        // Outside the demo UI nothing is posted, so observers never fire and the list stays empty.
        if (DummyFlowsManager.isDemoUI()) {
            // postValue delivers on the main thread later, so the value is not visible immediately
            // after init.
            automationInfoList.postValue(
                listOf(
                DeviceInfo(
                    label = "Marca"
                ),
                DeviceInfo(
                    label = "Modello"
                ),
                DeviceInfo(
                    label = "Hardware"
                ),
                DeviceInfo(
                    label = "Firmaware"
                )
            )
            )
        }
    }
}
