/*
 * Supplies the message detail screen with a list of environments and a title, plus back navigation
 * through the hosting activity. Both LiveData values are filled once, at construction, and only
 * when DummyFlowsManager.isDemoUI() is true. Otherwise they never receive a value, so observers
 * get nothing and the screen stays empty. The samples describe two environments holding three
 * automations in total.
 */
package com.ellelix.welcome.presentation.view.control.messagedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity
import java.util.UUID

class MessageDetailViewModel : ViewModel() {

    var environmentList: MutableLiveData<List<Environment>> = MutableLiveData()
    var messageTitle: MutableLiveData<String> = MutableLiveData()

    /**
     * Runs once per ViewModel instance. Because a ViewModel survives configuration changes,
     * rotation does not rebuild the samples or issue new ids.
     */
    init {
        loadEnvironment()
        loadMessage()
    }

    fun backButtonClick(activity: MainActivity?) {
        // With a null activity the safe call makes this a no-op.
        activity?.onBackPressed()
    }

    // Sample data, filled in only in demo mode
    private fun loadEnvironment() {
        // Every id comes from UUID.randomUUID(), so ids differ between instances and must not be
        // used to match items across loads.
        if (DummyFlowsManager.isDemoUI()) {
            // The first environment gets one automation and the second gets two, which gives the
            // three devices counted by the title string.
            val list1 = mutableListOf<HomeEnvironmentDevice>(
                Automation(
                    UUID.randomUUID().toString(), "Cancello principale", "Esterno", "",
                    "Non risponde", Automation.Icon.SWING, HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL,
                    "", Automation.PhysicalStatus.UNKNOWN,
                    Automation.NetworkStatus.UNKNOWN,
                    false
                ),
            )
            val list2 = mutableListOf<HomeEnvironmentDevice>(
                Automation(
                    UUID.randomUUID().toString(), "Tapparella ovest", "Stanza", "",
                    "Non risponde", Automation.Icon.SWING, HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL,
                    "", Automation.PhysicalStatus.UNKNOWN,
                    Automation.NetworkStatus.UNKNOWN,
                    false
                ),
                Automation(
                    UUID.randomUUID().toString(), "Tapparella nord", "Stanza", "",
                    "Anomalia", Automation.Icon.SWING, HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL,
                    "", Automation.PhysicalStatus.UNKNOWN,
                    Automation.NetworkStatus.UNKNOWN,
                    false
                ),
            )
            // Assigning value delivers the list synchronously and requires the main thread. The
            // postValue call in loadMessage delivers later, so the title can arrive after the
            // list.
            environmentList.value = mutableListOf(
                Environment(UUID.randomUUID().toString(), "Esterno",
                    list1
                ),
                Environment(UUID.randomUUID().toString(), "Stanza",
                    list2
                ),
            )
        }
    }

    private fun loadMessage() {
        if (DummyFlowsManager.isDemoUI()) {
            messageTitle.postValue("3 dispositivi in errore")
        }
    }
}
