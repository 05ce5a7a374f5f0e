/*
 * Syncs cloud data with a home accessory, choosing a core sync or a Wi-Fi accessory sync by the
 * device's type, and reports progress to the screen through success, error and loading live data.
 * The init block connects each sync use case's observed results to the shared error, loading and
 * sync-found streams. startSync stores the optional accessory and automation data, then launches
 * the chosen sync. When a Wi-Fi sync succeeds, its observer reads that stored data to pick the
 * completion event.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.troubleshootingproblemsprogress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.ellelix.welcome.data.utils.T4AccessoryParameters
import com.ellelix.welcome.data.utils.T4AutomationParameters
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithAccessoryUseCaseParams
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithCoreUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryParameters
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.view.BaseViewModel

import kotlinx.coroutines.launch
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE

class TroubleshootingProblemsViewModel(
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    private val syncCloudWithCoreUseCase: SyncCloudWithCoreUseCase,
    private val syncCloudWithWifiAccessoryUseCase: SyncCloudWithWifiAccessoryUseCase
) : BaseViewModel() {

    /**
     * Progress stages posted to successEvent: the two UPDATING values are posted when a sync
     * starts, and the two COMPLETED values when a sync result is Success.
     */
    enum class SuccessEvent {
        UPDATING_TABLE_VERSIONS,
        UPDATING_ACCESSORY_AUTOMATION_DATA,
        LOAD_UPDATE_COMPLETED,
        LOAD_ACCESSORY_AUTOMATION_DATA_COMPLETED
    }

    enum class ErrorEvent {
        UPDATING_TABLE_VERSIONS_ERROR,
        UPDATE_TABLE_VERSIONS_TO_CLOUD_ERROR,
        CONNECTING_TO_ACCESSORY_ERROR,
        UPDATING_TABLE_VERSIONS_TO_CLOUD_ERROR
    }

    /**
     * Fires once for each Success result from either sync use case, after the matching completion
     * event has been posted.
     */
    private val _syncAccessoryFound = SingleLiveEventUnit()
    val syncAccessoryFound: SingleLiveEventUnit
        get() = _syncAccessoryFound

    val mustWarnUser = MutableLiveData<Boolean>()

    val successEvent = MutableLiveData<SuccessEvent>()
    val errorEvent = MutableLiveData<ErrorEvent>()

    /**
     * Written by startSync and read by the Wi-Fi success observer; when both this and
     * associatedAutomationData are null, the sync counts as a plain table-version update.
     */
    private var associatedAccessoryData: T4AccessoryParameters? = null
    private var associatedAutomationData: T4AutomationParameters? = null

    init {
        // Posted at construction, so the screen shows the table-version stage before startSync
        // runs.
        successEvent.postValue(SuccessEvent.UPDATING_TABLE_VERSIONS)

        val syncCloudWithCoreLiveData = syncCloudWithCoreUseCase.observe()
        // Removing the source before adding it keeps at most one observer per source on this
        // mediator.
        _errorLiveData.removeSource(syncCloudWithCoreLiveData)
        _errorLiveData.addSource(syncCloudWithCoreLiveData, Observer { result ->
            if (result is Result.Error) _errorLiveData.postValue(result.exception)
        })
        _loadingLiveData.removeSource(syncCloudWithCoreLiveData)
        _loadingLiveData.addSource(syncCloudWithCoreLiveData, Observer { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        })
        _syncAccessoryFound.addSource(syncCloudWithCoreLiveData, Observer { result ->
            if (result is Result.Success) {
                // A core sync completes with LOAD_UPDATE_COMPLETED whatever accessory or
                // automation data was passed, because the core path only receives the table list.
                successEvent.postValue(SuccessEvent.LOAD_UPDATE_COMPLETED)
                _syncAccessoryFound.call()
            }
        })

        val syncCloudWithWifiAccessoryLiveData = syncCloudWithWifiAccessoryUseCase.observe()
        _errorLiveData.removeSource(syncCloudWithWifiAccessoryLiveData)
        _errorLiveData.addSource(syncCloudWithWifiAccessoryLiveData, Observer { result ->
            if (result is Result.Error) _errorLiveData.postValue(result.exception)
        })
        _loadingLiveData.removeSource(syncCloudWithWifiAccessoryLiveData)
        _loadingLiveData.addSource(syncCloudWithWifiAccessoryLiveData, Observer { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        })
        _syncAccessoryFound.addSource(syncCloudWithWifiAccessoryLiveData, Observer { result ->
            if (result is Result.Success) {
                // For example, startSync(..., accessoryData = non-null, automationData = null)
                // makes this check false, so the observer posts
                // LOAD_ACCESSORY_AUTOMATION_DATA_COMPLETED.
                if (associatedAccessoryData == null && associatedAutomationData == null) {
                    successEvent.postValue(SuccessEvent.LOAD_UPDATE_COMPLETED)
                } else {
                    successEvent.postValue(SuccessEvent.LOAD_ACCESSORY_AUTOMATION_DATA_COMPLETED)
                }
                _syncAccessoryFound.call()
            }
        })
    }

    fun startSync(
        username: String,
        homeId: Int,
        accessoryMacAddress: String,
        tablesToUpdate: List<TablesVersionTypes>,
        accessoryData: T4AccessoryParameters?,
        automationData: T4AutomationParameters?
    ) {
        // Stored before the sync launches, so the Wi-Fi success observer reads the values from
        // this call.
        associatedAccessoryData = accessoryData
        associatedAutomationData = automationData

        if (accessoryData == null && automationData == null) {
            successEvent.postValue(SuccessEvent.UPDATING_TABLE_VERSIONS)
        } else {
            successEvent.postValue(SuccessEvent.UPDATING_ACCESSORY_AUTOMATION_DATA)
        }
        // Launching in viewModelScope cancels the device check and the sync if the view model is
        // cleared.
        viewModelScope.launch {
            // The core path receives tablesToUpdate but not the accessory or automation data; the
            // Wi-Fi path is the reverse.
            if (checkDeviceTypeUseCase.invoke(accessoryMacAddress).isCORE()) {
                syncCloudWithCoreUseCase.execute(
                    SyncCloudWithAccessoryUseCaseParams(
                        username = username,
                        homeId = homeId,
                        accessoryMacAddress = accessoryMacAddress,
                        tablesToUpdate = tablesToUpdate
                    )
                )
            } else {
                syncCloudWithWifiAccessoryUseCase.execute(
                    SyncCloudWithWifiAccessoryParameters(
                        username = username,
                        homeId = homeId.toString(),
                        accessoryMacAddress = accessoryMacAddress,
                        associatedAccessoryData = accessoryData,
                        associatedAutomationData = automationData
                    )
                )
            }
        }
    }

    fun resetWarning() {
        // Assigning value directly, unlike the postValue calls elsewhere, must happen on the main
        // thread.
        mustWarnUser.value = false
    }
}
