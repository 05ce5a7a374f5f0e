/*
 * Holds the form state of the bidiwifi screen. It keeps the current SSID as LiveData for the view
 * to observe, and the password text as the user types it.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.presentation.view.BaseViewModel

class BidiwifiViewModel: BaseViewModel() {

    /**
     * StateObservables
     */
    var wifiSSID: MutableLiveData<String> = MutableLiveData()
    var passwordError: MutableLiveData<String> = MutableLiveData()

    // --------------------------------------------------------------------------------------
    // Public methods
    // --------------------------------------------------------------------------------------

    fun populateSSID(currentWifiSSID: String) {
        // postValue lets this run off the main thread, and observers get the value later on the
        // main thread.
        wifiSSID.postValue(currentWifiSSID)
    }

    /**
     * This is a plain field, not LiveData, so changing it notifies no observer.
     */
    var password: String? = null

    fun passwordTextChanged(text: String?) {
        password = text
    }

}
