/*
 * Holds the state for the Wi-Fi connection screen. The network name is LiveData that the fragment
 * observes, while the username, home id and password are plain fields the fragment reads when it
 * navigates. getArgs copies the navigation arguments, and getCurrentWiFiSSID later replaces the
 * network with the phone's current SSID.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnection

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID

class HomeCoreWifiConnectionViewModel(application: Application) :
        AndroidViewModel(application)
{
    var network: MutableLiveData<String> = MutableLiveData()
    var username: String = ""
    var homeId: String = ""
    var newNetworkPassword: String = ""

    fun getArgs(args: Bundle?)
    {
        // With a null bundle, every field keeps its initial value and network stays unset.
        if (args != null)
        {
            network.value = HomeCoreWifiConnectionFragmentArgs.fromBundle(args).network
            username = HomeCoreWifiConnectionFragmentArgs.fromBundle(args).username
            homeId = HomeCoreWifiConnectionFragmentArgs.fromBundle(args).homeId
        }
    }

    fun getCurrentWiFiSSID()
    {
        // postValue lets this run off the main thread, and it sets the value later than the direct
        // set in getArgs.
        network.postValue(com.ellelix.welcome.data.utils.getCurrentWiFiSSID(getApplication<Application>()))
    }
}
