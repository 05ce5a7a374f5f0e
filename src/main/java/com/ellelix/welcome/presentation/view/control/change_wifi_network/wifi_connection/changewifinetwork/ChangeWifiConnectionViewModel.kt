/*
 * Holds the navigation arguments of the Wi-Fi connection screen and the password the user typed,
 * which the fragment reads when it navigates ahead.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.changewifinetwork

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ChangeWifiConnectionViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * LiveData, so the fragment's message updates when the network name is set.
     */
    var network = MutableLiveData<String>()
    var username: String = ""
    var homeId: String = ""
    var newNetworkPassword: String = ""
    var accessoryCloudId: String = ""

    /**
     * Get args from arguments
     */
    fun getArgs(arguments: Bundle?) {
        // A null bundle leaves every field at its default: empty strings and a network with no
        // value.
        arguments?.let {
            network.value =
                ChangeWifiConnectionFragmentArgs.fromBundle(it).network
            username =
                ChangeWifiConnectionFragmentArgs.fromBundle(it).username
            homeId =
                ChangeWifiConnectionFragmentArgs.fromBundle(it).homeId
            accessoryCloudId =
                ChangeWifiConnectionFragmentArgs.fromBundle(it).accessoryCloudId
        }
    }

}
