/*
 * Holds the arguments of a Wi-Fi network change progress screen and loads the accessory named by
 * accessoryCloudId. The init block subscribes the error, loading and accessory streams to the use
 * case's observed results before any request runs. getArgs then copies the bundle fields into the
 * properties and starts the fetch. A null bundle skips the copy, so the fetch uses whatever
 * accessoryCloudId already holds.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity

import kotlinx.coroutines.launch

class ChangeWifiNetworkChangeProgressViewModel(
    private val getAccessoryUseCase: GetAccessoryUseCase,
) : BaseViewModel() {

    var username = ""
    var homeId = ""
    var newNetworkSSID = MutableLiveData<String>()
    var newNetworkPassword = ""
    var accessoryCloudId = ""
    var configurationStarted = false

    val isConnecting: MutableLiveData<Boolean> = MutableLiveData()

    private val _accessoryLiveData = SingleLiveEvent<Accessory>()
    val accessoryLiveData: SingleLiveEvent<Accessory>
        get() = _accessoryLiveData

    init {
        // Starts true, and nothing in this class sets it back to false.
        isConnecting.value = true

        // Forward errors, loading state and loaded accessories from the use case
        getAccessoryUseCase
            .observe()
            .apply {
                // Removing the source before adding it means a repeated registration replaces the
                // earlier observer.
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) { result ->
                    if (result is Result.Error) {
                        _errorLiveData.postValue(result.exception)
                    }
                }
                _loadingLiveData.removeSource(this)
                // Only Result.Loading maps to true; a Success or an Error clears the loading flag.
                _loadingLiveData.addSource(this) { result ->
                    _loadingLiveData.postValue(result == Result.Loading)
                }
                _accessoryLiveData.addSource(this) { result ->
                    if (result is Result.Success) {
                        // A success carrying null data emits nothing.
                        result.data?.let { _accessoryLiveData.postValue(it) }
                    }
                }
            }
    }

    fun getArgs(args: Bundle?) {
        args?.let {
            var fragmentArgs = ChangeWifiNetworkChangeProgressFragmentArgs.fromBundle(it)
            this.username = fragmentArgs.username
            this.homeId = fragmentArgs.homeId
            // The SSID is set through value rather than postValue, so this call must happen on the
            // main thread.
            this.newNetworkSSID.value = fragmentArgs.newNetworkSSID
            this.newNetworkPassword = fragmentArgs.newNetworkPassword
            this.accessoryCloudId = fragmentArgs.accessoryCloudId
        }
        getCurrentAccessory()
    }

    private fun getCurrentAccessory() {
        // The use case runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { getAccessoryUseCase.execute(accessoryCloudId) }
    }

    //Click Actions
    fun backButtonClick(mainActivity: MainActivity?) {
        mainActivity?.apply {
            onBackPressed()
        }
    }

    fun closeNavigation(mainActivity: MainActivity?) {
        // Both close actions pop back to the same home automation settings destination.
        mainActivity?.closeCurrentNavigation(R.id.homeAutomationSettingsFragment)
    }
    fun closeWifiConnectionNavigation(mainActivity: MainActivity?) {
        mainActivity?.closeCurrentNavigation(R.id.homeAutomationSettingsFragment)
    }
}
