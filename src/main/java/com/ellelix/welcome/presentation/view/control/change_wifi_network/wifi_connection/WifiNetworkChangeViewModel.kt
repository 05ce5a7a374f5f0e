/*
 * Holds the phone's Wi-Fi network name as LiveData; despite its name, the method stores the given
 * value instead of reading it.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.presentation.view.BaseViewModel

class WifiNetworkChangeViewModel : BaseViewModel() {
    val smartphoneWiFiNetworkSSID = MutableLiveData<String>()

    fun getSmartphoneWiFiNetworkSSID(wifiSSID: String) {
        smartphoneWiFiNetworkSSID.postValue(wifiSSID)
    }
}
