/*
 * Holds the state of the Wi-Fi network change progress screen. getArgs copies the navigation
 * arguments into fields, then loads the core accessory for that user and home and posts it to
 * core. The remaining methods forward navigation actions to the activity and do nothing when it is
 * null.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.view.MainActivity

class HomeCoreWifinetworkChangeProgressViewModel (private val getCoreForHomeUseCase: GetCoreForHomeUseCase) : ViewModel() {
    var username: String = ""
    var homeId: String = ""
    var newNetworkSSID: MutableLiveData<String> = MutableLiveData()
    var newNetworkPassword: String = ""
    val isConnecting:  MutableLiveData<Boolean> = MutableLiveData()
    val wifiIsConnected:  MutableLiveData<Boolean> = MutableLiveData()
    val core : MutableLiveData<Accessory> = MutableLiveData()
    var configurationStarted = false

    init {
        // Starts in the connecting state, so observers see true as soon as they subscribe.
        isConnecting.value = true
    }

    fun getArgs(bundle: Bundle?) {
        // With a null bundle the fields keep their defaults (empty strings, no SSID value) and the
        // core lookup still runs with them.
        if (bundle != null) {
            username = HomeCoreWIFINetworkChangeProgressFragmentArgs.fromBundle(bundle).username
            homeId = HomeCoreWIFINetworkChangeProgressFragmentArgs.fromBundle(bundle).homeId
            newNetworkSSID.value = HomeCoreWIFINetworkChangeProgressFragmentArgs.fromBundle(bundle).newNetworkSSID
            newNetworkPassword = HomeCoreWIFINetworkChangeProgressFragmentArgs.fromBundle(bundle).newNetworkPassword
        }
        getCoreForHome()
    }

    private fun getCoreForHome() {
        val coreForHome = getCoreForHomeUseCase.run { invoke(username,homeId) }

        // A null result leaves core unchanged; otherwise postValue hands it to observers later on
        // the main thread, not within this call.
        coreForHome?.let {
            core.postValue(it)
        }
    }


    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.homeCoreWifiConnectionFragment)
    }

    fun closeWifiConnectionNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.homeCoreWifiNetworkChangeFragment)
    }

}
