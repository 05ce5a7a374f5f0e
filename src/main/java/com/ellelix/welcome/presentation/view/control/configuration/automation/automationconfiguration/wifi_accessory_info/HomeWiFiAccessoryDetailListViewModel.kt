/*
 * Loads and shows details for one Wi-Fi accessory and the first automation device it reports, and
 * flags when that device data differs from the cloud records. getArgs must run first: it stores
 * the user, home and MAC address, fills every field with a loading placeholder, then opens the
 * accessory connection and asks for its info. The info response fills the accessory and automation
 * LiveData, compares each against cloud data to set the sync-warning flags, and starts a
 * firmware-update check. The result of that check comes back through the LiveData sources wired in
 * init. A failure anywhere in the info chain posts an error and sets anInfoErrorOccurred.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.wifi_accessory_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quaronia.sdk.web.api.element.Accessory
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk_wifi_accessory.communication.element.Device
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.T4AccessoryParameters
import com.ellelix.welcome.data.utils.T4AutomationParameters
import com.ellelix.welcome.data.utils.areThereAccessoryDataMisalignment
import com.ellelix.welcome.data.utils.areThereAutomationDataMisalignment
import com.ellelix.welcome.data.utils.mapT4AccessoryParametersToUpdate
import com.ellelix.welcome.data.utils.mapT4AutomationParametersToUpdate
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.executeInSequence
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.exceptions.AccessoryInfoCouldNotRetrieved
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCaseResponse
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationFromCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.orUnknown
import com.ellelix.welcome.presentation.utils.removeExtraNewlineChar
import com.ellelix.welcome.presentation.utils.toCapitalize
import com.ellelix.welcome.presentation.view.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.launch

import timber.log.Timber

class HomeWiFiAccessoryDetailListViewModel(
    private val resourceProvider: ResourceProvider,
    private val getHomeUseCase: GetHomeUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val getAllAccessoryAutomationsUseCase: GetAllAccessoryAutomationsUseCase,
    private val checkAccessoryFirmwareUpdateUseCase: CheckAccessoryFirmwareUpdateUseCase,
    private val getAccessoryFromCloudUseCase: GetAccessoryFromCloudUseCase,
    private val getAutomationFromCloudUseCase: GetAutomationFromCloudUseCase

) : BaseViewModel() {

    /**
     * Set only in getArgs, so reading it before getArgs runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var username: String
    private var homeId: Int = 0
    private var currentHome: Home? = null
    private lateinit var accessoryMacAddress: String
    /**
     * Holds the subscription to the info chain so onCleared can stop its callbacks once the view
     * model is cleared.
     */
    private val accessoryInfoDisposables = CompositeDisposable()

    //Show synchronization warning dialog
    val showSyncWarningDialog = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Puts the warning flag back to false, so observers see false until the next info load posts
     * the combined sync result.
     */
    fun resetFlags() {
        showSyncWarningDialog.postValue(false)
    }

    /**
     * Written only when the matching cloud record is found, so a failed or empty cloud lookup
     * leaves the previous value, which starts as false.
     */
    var areThereAccessorySyncWarningProblems = false
    var areThereAutomationSyncWarningProblems = false

    //Accessory Info
    //Accessory New Version Dialog
    var areThereMultipleFirmwareAvailable = false
    /**
     * Assigned only when a mismatch is detected, so each one stays null until then and is never
     * reset to null afterwards.
     */
    var associatedAccessoryData: T4AccessoryParameters? = null
    var associatedAutomationData: T4AutomationParameters? = null
    val accessoryModelName = MutableLiveData<String>()
    val accessoryManufacturer = MutableLiveData<String>()
    val accessorySerialNumber = MutableLiveData<String>()
    val accessoryMacAddressValue = MutableLiveData<String>()
    val accessoryFirmwareNewVersionAvailable = MutableLiveData<Boolean>().apply { postValue(false) }
    val accessoryFirmwareVersion = MutableLiveData<String>()
    val accessoryHardwareVersion = MutableLiveData<String>()
    val accessoryPushNotificationsState = MutableLiveData<Boolean>()

    //Automation Info
    val automationName = MutableLiveData<String>()
    val automationProduct = MutableLiveData<String>()
    val automationType = MutableLiveData<String>()
    val automationSerialNumber = MutableLiveData<String>()
    val automationFirmwareVersion = MutableLiveData<String>()
    val automationHardwareVersion = MutableLiveData<String>()

    /**
     * The version string sent to the firmware check. init puts a fixed fallback here, and
     * populateWiFiAccessory replaces it only when the device reports a version.
     */
    var firmwareVersionFromAccessory = ""
    val anInfoErrorOccurred: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { postValue(false) }

    private val _firmwareUpdateFound = SingleLiveEvent<Boolean>()

    init {
        firmwareVersionFromAccessory = "99.99.99"
        showSyncWarningDialog.value = false

        // Links the firmware-check LiveData to three mediators. MediatorLiveData.addSource throws
        // if the same source is added again with a different observer, so each source is removed
        // first.
        checkAccessoryFirmwareUpdateUseCase.observe().let { result ->
            _errorLiveData.apply {
                removeSource(result)
                addSource(result) {
                    if (it is Result.Error) _errorLiveData.postValue(Exception())
                }
            }

            _loadingLiveData.apply {
                removeSource(result)
                addSource(result) {
                    // Posts true only while the result equals Result.Loading, so both Success and
                    // Error clear the loading state.
                    _loadingLiveData.postValue(it == Result.Loading)
                }
            }

            _firmwareUpdateFound.apply {
                removeSource(result)
                addSource(result) {
                    if (it is Result.Success) {
                        // For example, a firmwareList of two entries gives true, while one entry,
                        // an empty list or null gives false.
                        areThereMultipleFirmwareAvailable = !it.data.firmwareList.isNullOrEmpty() && it.data.firmwareList.size > 1
                        accessoryFirmwareNewVersionAvailable.postValue(it.data.updateAvailable)
                    }
                }
            }
        }
    }

    val firmwareUpdateFound: SingleLiveEvent<Boolean>
        get() = _firmwareUpdateFound

    /**
     * The order matters: placeholders are posted before the asynchronous info chain starts, so the
     * real values posted later replace them.
     */
    fun getArgs(arguments: HomeWifiAccessoryDetailListFragmentArgs) {

        arguments.let {

            username = it.username
            homeId = it.homeId
            accessoryMacAddress = it.accessoryMacAddress
            loadHome()
            loadDefaultWifiAccessoryData()
            loadAccessoryData()

        }
    }

    override fun onCleared() {
        accessoryInfoDisposables.clear()
        super.onCleared()
    }

    private fun loadHome() {
        // If the use case returns null, currentHome keeps its earlier value, which is null at
        // first.
        getHomeUseCase.invoke(username = username, homeId = homeId)?.run {
            currentHome = this
        }
    }

    private fun loadDefaultWifiAccessoryData() {
        accessoryModelName.postValue(resourceProvider.getString(R.string.loading_status))
        accessoryManufacturer.postValue(resourceProvider.getString(R.string.loading_status))
        accessorySerialNumber.postValue(resourceProvider.getString(R.string.loading_status))
        accessoryMacAddressValue.postValue(resourceProvider.getString(R.string.loading_status))
        accessoryFirmwareVersion.postValue(resourceProvider.getString(R.string.loading_status))
        accessoryHardwareVersion.postValue(resourceProvider.getString(R.string.loading_status))

        automationName.postValue(resourceProvider.getString(R.string.loading_status))
        automationProduct.postValue(resourceProvider.getString(R.string.loading_status))
        automationType.postValue(resourceProvider.getString(R.string.loading_status))
        automationSerialNumber.postValue(resourceProvider.getString(R.string.loading_status))
        automationFirmwareVersion.postValue(resourceProvider.getString(R.string.loading_status))
        automationHardwareVersion.postValue(resourceProvider.getString(R.string.loading_status))
    }

    private fun loadAccessoryData() {
        // Opens the connection for this user and MAC, requests the device info, and then fills the
        // fields from it.
        accessoryRepository.loadWiFiAccessoryConnection(username, accessoryMacAddress)
            .concatMap {
                it.info()
            }
            .concatMap {
                // The three calls run right away, in order, while the list is being built. This
                // means firmwareVersionFromAccessory and both sync flags are already set before
                // the firmware check starts and before the success callback reads them.
                listOf(
                    populateWiFiAccessory(it.anInterface).toSingle(),
                    populateWiFiAccessoryAutomation(it.anDevices?.firstOrNull())
                        .toSingle(),
                    checkForFirmwareUpdate().toSingle(),
                ).executeInSequence()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Shows the dialog when either the accessory comparison or the automation
                // comparison found a mismatch.
                showSyncWarningDialog.postValue(areThereAccessorySyncWarningProblems || areThereAutomationSyncWarningProblems)
            }, {
                // Any error from the connection, the info request or the populate calls ends up
                // here. The placeholders stay in place, and the error is reported in two ways.
                Timber.e("WiFi Accessory Info Response Received With Error: ${it.localizedMessage}")
                _errorLiveData.postValue(AccessoryInfoCouldNotRetrieved())
                anInfoErrorOccurred.postValue(true)
            }).let { accessoryInfoDisposables.add(it) }
    }

    private fun populateWiFiAccessory(accessoryInfo: Interface?) {
        accessoryModelName.postValue(accessoryInfo?.prod.orUnknown())
        accessoryManufacturer.postValue(accessoryInfo?.manufacturer.orUnknown())
        accessorySerialNumber.postValue(accessoryInfo?.serialNr.orUnknown())
        accessoryMacAddressValue.postValue(accessoryMacAddress)
        accessoryFirmwareVersion.postValue(accessoryInfo?.versionFW.orUnknown())
        accessoryHardwareVersion.postValue(accessoryInfo?.versionHW.orUnknown())

        //For New Version Checking
        firmwareVersionFromAccessory = accessoryInfo?.versionFW ?: firmwareVersionFromAccessory

        checkIfAccessoryDataIsUpdatedOnCloud(accessoryInfo)
    }

    private fun populateWiFiAccessoryAutomation(wifiAutomation: Device?) {

        // Each value has extra newline characters removed first. A null value shows the unknown
        // text through orUnknown, and the type is also capitalized.
        automationName.postValue(wifiAutomation?.desc?.removeExtraNewlineChar().orUnknown())
        automationProduct.postValue(wifiAutomation?.prod?.removeExtraNewlineChar().orUnknown())
        automationType.postValue(wifiAutomation?.type?.removeExtraNewlineChar()?.toCapitalize().orUnknown())
        automationSerialNumber.postValue(wifiAutomation?.serialNr?.removeExtraNewlineChar().orUnknown())
        automationFirmwareVersion.postValue(wifiAutomation?.versionFw?.removeExtraNewlineChar().orUnknown())
        automationHardwareVersion.postValue(wifiAutomation?.versionHw?.removeExtraNewlineChar().orUnknown())

        checkIfAutomationDataIsUpdatedOnCloud(wifiAutomation)
    }

    private fun checkForFirmwareUpdate() {
        // Launched without waiting for a result. The outcome reaches the view model through the
        // observe() source wired in init, not through a return value here.
        viewModelScope.launch {
            checkAccessoryFirmwareUpdateUseCase.execute(
                Triple(
                    username,
                    accessoryMacAddress,
                    firmwareVersionFromAccessory
                )
            )
        }
    }

    private fun checkIfAccessoryDataIsUpdatedOnCloud(accessoryInfo: Interface?) {
        var cloudAccessory: Accessory? = null

        // Any exception from the cloud lookup leaves cloudAccessory null, so the accessory flag
        // and associatedAccessoryData keep their current values.
        try {
            cloudAccessory = getAccessoryFromCloudUseCase(accessoryMacAddress)
        } catch (e: Exception) {
        }

        cloudAccessory?.let {
            areThereAccessorySyncWarningProblems =
                areThereAccessoryDataMisalignment(it, accessoryInfo)
            if (areThereAccessorySyncWarningProblems)
                // Builds the update parameters from the device-side info, so the associated data
                // reflects what the device reports.
                associatedAccessoryData = accessoryInfo.mapT4AccessoryParametersToUpdate()
        }
    }

    private fun checkIfAutomationDataIsUpdatedOnCloud(automationInfo: Device?) {
        // Only the first automation stored for this user and MAC is compared. With none stored,
        // nothing changes.
        val automation =
            getAllAccessoryAutomationsUseCase(username, accessoryMacAddress).firstOrNull()

        automation?.let {

            // A null or non-numeric cloudId, for example "abc", turns into null here and skips the
            // cloud comparison entirely.
            val cloudId = it.cloudId?.toIntOrNull()

            cloudId?.let {
                // blockingGet waits for the cloud result on the current thread. If it throws, the
                // exception leaves populateWiFiAccessoryAutomation and reaches the subscribe error
                // handler through concatMap.
                val cloudAutomation = getAutomationFromCloudUseCase(cloudId).blockingGet()

                areThereAutomationSyncWarningProblems =
                    areThereAutomationDataMisalignment(cloudAutomation, automationInfo)
                if (areThereAutomationSyncWarningProblems)
                    // The parsed cloudId is passed along so the update parameters point at the
                    // cloud automation record that was compared.
                    associatedAutomationData = automationInfo.mapT4AutomationParametersToUpdate(cloudId)
            }
        }
    }
}
