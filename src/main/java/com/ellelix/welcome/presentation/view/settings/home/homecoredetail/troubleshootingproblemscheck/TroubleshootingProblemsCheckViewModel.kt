/*
 * Drives a troubleshooting screen that checks whether an accessory's tables are out of sync with
 * the cloud. getArgs stores the navigation arguments and then either reports the out-of-sync state
 * at once or launches a check that matches the device type. Results do not come back from the
 * launches; the init block routes each use case's observed result into the shared loading, error
 * and not-synced streams. getArgs must run before any check, because the launched calls read the
 * lateinit fields it sets.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.troubleshootingproblemscheck

import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckWiFiAccessoryTablesUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.view.BaseViewModel
import kotlinx.coroutines.launch
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE

class TroubleshootingProblemsCheckViewModel(
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    private val checkCoreTablesVersionUseCase: CheckCoreTablesVersionUseCase,
    private val checkWiFiAccessoryTablesUseCase: CheckWiFiAccessoryTablesUseCase
) : BaseViewModel() {

    private lateinit var username: String
    private var homeId: Int = 0
    private lateinit var accessoryMacAddress: String
    /**
     * Only core results fill this list; the Wi-Fi path never touches it, so it keeps its earlier
     * value or stays empty.
     */
    var tablesToUpdate = emptyList<TablesVersionTypes>()

    private val _accessoryNotSyncedErrorFound = SingleLiveEvent<Boolean>()
    val accessoryNotSyncedErrorFound: SingleLiveEvent<Boolean>
        get() = _accessoryNotSyncedErrorFound

    fun getArgs(arguments: TroubleshootingProblemsCheckFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        accessoryMacAddress = arguments.accessoryMacAddress
        // Data handed over from another screen means the accessory is already known to be out of sync
        if(arguments.accessoryData == null && arguments.automationData == null)
            startCheckSync()
        else{
            // No use case runs on this branch, so loading has to be turned off here or it would
            // never be posted as false.
            _loadingLiveData.postValue(false)
            _accessoryNotSyncedErrorFound.postValue(true)
        }
    }

    private fun startCheckSync() {
        val deviceType = checkDeviceTypeUseCase(accessoryMacAddress)
        // The device type is looked up synchronously from the MAC address; CORE devices compare
        // table versions, and every other type goes to the Wi-Fi tables check.
        if(deviceType.isCORE())
            checkCoreSyncUpdates()
        else
            checkWiFiAccessorySyncUpdates()
    }

    private fun checkCoreSyncUpdates(){
        viewModelScope.launch {
            // The core check takes homeId as a String, while the Wi-Fi check below takes it as an
            // Int.
            checkCoreTablesVersionUseCase.execute(Triple(username, homeId.toString(), accessoryMacAddress))
        }
    }

    private fun checkWiFiAccessorySyncUpdates() {
        viewModelScope.launch {
            checkWiFiAccessoryTablesUseCase.execute(Triple(username, homeId, accessoryMacAddress))
        }
    }

    init {

        val coreTablesResult = checkCoreTablesVersionUseCase.observe()
        // Removing the source first keeps the error stream from holding an earlier registration of
        // the same LiveData.
        _errorLiveData.removeSource(coreTablesResult)
        _errorLiveData.addSource(coreTablesResult) { result ->
            when(result){
                is Result.Error -> _errorLiveData.postValue(result.exception)
                else -> {}
            }
        }

        _loadingLiveData.removeSource(coreTablesResult)
        _loadingLiveData.addSource(coreTablesResult) {
            // Loading is true only while the result equals Result.Loading; both success and error
            // post false.
            _loadingLiveData.postValue(it == Result.Loading)
        }

        // A non-empty table list means the core is out of sync: two stale tables post true and are
        // stored for the update, and an empty list posts false.
        _accessoryNotSyncedErrorFound.addSource(coreTablesResult) { result ->
            when(result){
                is Result.Success -> {
                    tablesToUpdate = result.data
                    _accessoryNotSyncedErrorFound.postValue(result.data.isNotEmpty())
                }
                else -> {}
            }
        }

        val wiFiAccessoryTablesResult = checkWiFiAccessoryTablesUseCase.observe()
        _errorLiveData.removeSource(wiFiAccessoryTablesResult)
        _errorLiveData.addSource(wiFiAccessoryTablesResult) { result ->
            when(result){
                is Result.Error -> _errorLiveData.postValue(result.exception)
                else -> {}
            }
        }

        _loadingLiveData.removeSource(wiFiAccessoryTablesResult)
        // Both use cases feed the same loading stream, so the source that posts last decides
        // whether loading shows.
        _loadingLiveData.addSource(wiFiAccessoryTablesResult) {
            _loadingLiveData.postValue(it == Result.Loading)
        }

        // The Wi-Fi check reports out-of-sync as a Boolean rather than a list of tables.
        _accessoryNotSyncedErrorFound.addSource(wiFiAccessoryTablesResult) { result ->
            when(result){
                is Result.Success -> _accessoryNotSyncedErrorFound.postValue(result.data.orFalse())
                else -> {}
            }
        }

    }
}
