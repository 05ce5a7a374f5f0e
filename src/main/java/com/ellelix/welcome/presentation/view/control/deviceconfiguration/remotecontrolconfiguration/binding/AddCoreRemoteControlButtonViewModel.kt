/*
 * Binds one button of a physical remote control to a core accessory over its RF interface, then
 * stores the result on the device, in local storage and on the cloud. The screen calls getArgs
 * first. That stores the navigation arguments and starts a cloud lookup of the accessory's remote
 * controls, whose result reaches the LiveData wired in init.
 * startRemoteControlBindingConfiguration then runs a single RxJava chain: connect, check RF
 * status, scan, wait for two presses, save the TLC, read back the input and device tables, build a
 * RemoteControl and an Input, save both locally and on the cloud, and bump table versions. Each
 * step reports progress or a specific failure through the success and error LiveData. The chain's
 * steps share state through the mutable fields.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.binding

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronia.sdk.web.api.enumeration.Status
import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.binding.SaveTlcRequest
import com.ellelix.nhk_core.communication.request.binding.ScanRfRequest
import com.ellelix.nhk_core.communication.response.binding.CarrierErrorStatusValues
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.getLocalLanguageRemoteInputDescription
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromMacAddressUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.input.SaveRemoteControlInputOnCloudUseCase
import com.ellelix.welcome.domain.usecases.input.SaveRemoteControlInputUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllAccessoryRemoteControllersUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetRemoteControlsByAccessoryMacAddressOnCloudUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.SaveRemoteControlOnCloudUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.SaveRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.UpdateRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Input
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.utils.hexToDecString
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber

class AddCoreRemoteControlButtonViewModel(
    private val loadCoreConnectionFromMacAddressUseCase: LoadCoreConnectionFromMacAddressUseCase,
    private val getHomeUseCase: GetHomeUseCase,
    private val getAllAccessoryRemoteControllersUseCase: GetAllAccessoryRemoteControllersUseCase,
    private val saveRemoteControlInputUseCase: SaveRemoteControlInputUseCase,
    private val saveRemoteControlUseCase: SaveRemoteControlUseCase,
    private val updateRemoteControlUseCase: UpdateRemoteControlUseCase,
    private val saveRemoteControlOnCloudUseCase: SaveRemoteControlOnCloudUseCase,
    private val saveRemoteControlInputOnCloudUseCase: SaveRemoteControlInputOnCloudUseCase,
    private val getRemoteControlsByAccessoryMacAddressOnCloudUseCase: GetRemoteControlsByAccessoryMacAddressOnCloudUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase,
) : BaseViewModel() {

    /**
     * Set only by getArgs. Every public method reads it, so calling any of them before getArgs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteControlEffect: RemoteControlEffect
    /**
     * Zero-based position of the chosen button. Descriptions use position + 1, so position 0
     * becomes "1".
     */
    private var positionIdSelectedButton: Int =0
    /**
     * Stays empty unless the effect carries a core MAC address. It keys the cloud lookup and the
     * local remote-control list, and becomes the monitorKey of the new RemoteControl and Input.
     */
    private var accessoryMacAddress: String = ""
    /**
     * Copied from the effect in getArgs. The binding method reads this field for the home lookup
     * and the table-version update. It reads the effect's own username for the connection, so the
     * two match only after getArgs.
     */
    private var username: String=""
    /**
     * Delay in milliseconds before gotoNextScreen closes the screen.
     */
    private var postDelay: Long = 250L
    /**
     * Decimal string of the device address from the SAVED response. It selects the device row and
     * becomes the Input's inputTypeCustomize.
     */
    private var idDeviceSaved: String? = null
    /**
     * Decimal string of the last input address from the SAVED response. It selects the input row,
     * becomes inputDefaultCustomize and is returned by gotoNextScreen. It stays null until a save
     * succeeds.
     */
    private var idInputSaved: String? = null
    /**
     * Value of the input-table row whose id matches idInputSaved. It is null when no row matches,
     * and the chain continues anyway.
     */
    private var idInputValue: String? = null
    /**
     * Built late in the chain, then read by the local-save choice and the cloud save.
     */
    private lateinit var newRemoteControl: RemoteControl
    /**
     * Built after the local remote-control save and passed unchanged to the cloud input save.
     */
    private lateinit var newInput: Input
    /**
     * Chooses the cloud branch. true means an existing remote control is reused with its cloudId,
     * and false means a new one is created on the cloud.
     */
    private var isRemoteControlAlreadyPresentOnCloud: Boolean = false
    /**
     * Remote control that was saved or updated in this run. Its cloudId is read only when the flag
     * above is true.
     */
    private var remoteControlExisted: RemoteControl? = null
    /**
     * Comes from the READY status answer, or is empty if that answer has none. The same value is
     * passed to scanRf and saveTlc within one run.
     */
    private var subsessionID: String = ""
    /**
     * Progress events for the screen. They are posted from IO threads, so observers receive them
     * on the main thread.
     */
    val success = MutableLiveData<BindingEventSuccess>()
    /**
     * Specific failure for the screen. Most failing steps post here before turning into
     * UnableToProcessRequestException.
     */
    val error = MutableLiveData<BindingEventError>()
    /**
     * Survives reruns of the binding. While true, scanRf gets expectedSensor = null instead of
     * false.
     */
    private var isOldCoreFirmware: Boolean = false

    /**
     * Receives the cloud remote-control list. The binding chain later reads its current value to
     * pick between the cloud list and the local list.
     */
    private val _getRemoteControlFromCloudLiveData : SingleLiveEvent<List<RemoteControl>> = SingleLiveEvent()
    val getRemoteControlFromCloudLiveData : SingleLiveEvent<List<RemoteControl>> get() = _getRemoteControlFromCloudLiveData

    init {
        // The use case exposes its results as a LiveData. execute, called from
        // getCloudRemoteControls, feeds it, and the three mediators below each observe it.
        val remoteControlsFromCloud = getRemoteControlsByAccessoryMacAddressOnCloudUseCase.observe()
        // MediatorLiveData refuses the same source with a different observer. Removing it first
        // keeps addSource from throwing if it were already attached.
        _getRemoteControlFromCloudLiveData.removeSource(remoteControlsFromCloud)
        // Only a Success is forwarded. A null payload becomes an empty list, which the binding
        // treats as "use local remote controls".
        _getRemoteControlFromCloudLiveData.addSource(remoteControlsFromCloud) { remoteControlsResult ->
            if (remoteControlsResult is Result.Success) _getRemoteControlFromCloudLiveData.postValue(
                remoteControlsResult.data ?: emptyList())
        }
        // Loading is true only while the result equals Result.Loading. Any Success or Error clears
        // it.
        _loadingLiveData.removeSource(remoteControlsFromCloud)
        _loadingLiveData.addSource(remoteControlsFromCloud) { remoteControlsResult ->
            _loadingLiveData.postValue(remoteControlsResult == Result.Loading)
        }
        // Only Error results reach this observer. Success and Loading are ignored here.
        _errorLiveData.removeSource(remoteControlsFromCloud)
        _errorLiveData.addSource(remoteControlsFromCloud) {remoteControlsResult ->
            if (remoteControlsResult is Result.Error){
                _errorLiveData.postValue(remoteControlsResult.exception)
                // A failed cloud lookup still starts binding. The cloud list then stays empty, so
                // the match falls back to the local remote controls.
                startRemoteControlBindingConfiguration()
            }
        }
    }

    /**
     * Must run before any other public method. It copies the MAC address and username only when
     * they are non-null, so earlier values are kept otherwise. Then it starts the cloud lookup.
     */
    fun getArgs(args: AddCoreRemoteControlButtonFragmentArgs) {
        remoteControlEffect = args.remoteControlEffect
        positionIdSelectedButton = args.positionIdSelectedButton
        remoteControlEffect.coreMacAddressReceived?.let { accessoryMacAddress = it }
        remoteControlEffect.usernameReceived?.let { username=it }
        getCloudRemoteControls()
    }


    /**
     * The coroutine's outcome is not returned here. It arrives through the observe() LiveData
     * registered in init. The key is the MAC address and username stored by getArgs.
     */
    private fun getCloudRemoteControls() {
        viewModelScope.launch {
            getRemoteControlsByAccessoryMacAddressOnCloudUseCase.execute(Pair(accessoryMacAddress, username))
        }
    }

    private fun saveRemoteControl(newRemoteControl: RemoteControl){
        // Both fields are read further down the chain. The flag picks the cloud branch, and
        // remoteControlExisted supplies the cloudId.
        isRemoteControlAlreadyPresentOnCloud = false
        remoteControlExisted = newRemoteControl
        saveRemoteControlUseCase.invoke(newRemoteControl)
    }

    /**
     * Marks the remote control as already on the cloud. Its cloudId is then used for the Input,
     * and the remote control itself goes straight to the cloud input save.
     */
    private fun updateRemoteControl(userRemoteControl: RemoteControl){
        isRemoteControlAlreadyPresentOnCloud = true
        remoteControlExisted = userRemoteControl
        updateRemoteControlUseCase.invoke(userRemoteControl)
    }

    @SuppressLint("CheckResult")
    fun startRemoteControlBindingConfiguration() {
        // Posted before any check, so the screen sees the start event even when the required
        // fields below are missing.
        success.postValue(BindingEventSuccess.START_BINDING_PROCESS)
        _loadingLiveData.postValue(false)
        remoteControlEffect.run {
            usernameReceived?.let { username ->
                homeIdReceived?.let { homeId ->
                    val homeIdInteger = homeId.toIntOrNull()
                    if (homeIdInteger != null) {
                        remoteControlNameReceived?.let { remoteControlName ->
                            remoteControlButtonsNumberReceived?.let { remoteControlButtonNumber ->
                                val currentHome = getHomeUseCase.invoke(this@AddCoreRemoteControlButtonViewModel.username, homeIdInteger)
                                // Set by the first step and used by every later protocol call and
                                // by the error handler to close the socket.
                                var activeCoreProtocol: CoreProtocol? = null
                                // Set only when this run's scan was refused as unauthorized, so
                                // the error handler reruns the binding once for that case.
                                var rerunForOldFirmware = false
                                // Connection failures post NHK_CONNECTION here. If the error is an
                                // NHKException, the subscriber posts NHK_CONNECTION again.
                                loadCoreConnectionFromMacAddressUseCase.invoke(
                                    username,
                                    accessoryMacAddress,
                                    false
                                )
                                    .doOnError { error.postValue(BindingEventError.NHK_CONNECTION) }
                                    .flatMap {coreProtocol ->
                                        activeCoreProtocol = coreProtocol
                                        // Returns the RF status that the next step checks. Only
                                        // READY lets the binding go on.
                                        coreProtocol.acquireRfStatus()
                                    }
                                    .flatMap{ acquireRfStatusResponse ->
                                        val status = acquireRfStatusResponse.anInterface?.status
                                        // A null status or interface falls into else and reports
                                        // UNKNOWN_ERROR.
                                        when (status){
                                            CarrierErrorStatusValues.BUSY.protocolValue -> {
                                                error.postValue(BindingEventError.BUSY)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                                                error.postValue(BindingEventError.BAD_REQUEST)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.READY.protocolValue -> {
                                                // Read only in the READY branch, so subsessionID
                                                // changes only when the core is ready to scan.
                                                subsessionID = acquireRfStatusResponse.anInterface?.subsessionId ?: ""
                                                // Scans for a remote-type device without naming a
                                                // button. expectedSensor depends on
                                                // isOldCoreFirmware, as set by an earlier run.
                                                val scanRfResponse = activeCoreProtocol?.scanRf(
                                                    expectedButton = null,
                                                    expectedSensor = if (isOldCoreFirmware) null else false,
                                                    subsessionID = subsessionID,
                                                    type = ScanRfRequest.DeviceType.REMOTE
                                                )
                                                // The Elvis branch fires only if activeCoreProtocol
                                                // is null. It turns that case into UNKNOWN_ERROR.
                                                scanRfResponse ?: run{
                                                    error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                    Single.error(UnableToProcessRequestException())
                                                }
                                            }
                                            else -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                        }
                                    }
                                    .flatMap { response ->
                                        // An unauthorized answer marks an older core firmware; the error handler then restarts without the crc flag
                                        val statusError = response.error ?.code == AccessoryErrorCodes.UNAUTHORIZED.code
                                        // Worked case: the first run sends expectedSensor = false
                                        // and gets UNAUTHORIZED. The flag becomes true and the
                                        // chain fails, so the handler reruns, and the second
                                        // scanRf sends expectedSensor = null. No error event is
                                        // posted for the first attempt.
                                        if (statusError){
                                            isOldCoreFirmware = true
                                            rerunForOldFirmware = true
                                            Single.error(UnableToProcessRequestException())
                                        }else{
                                            // Any accepted scan resets the flag, so the next
                                            // binding run starts again with expectedSensor =
                                            // false.
                                            isOldCoreFirmware = false
                                            Single.just(response)
                                        }
                                    }
                                    .flatMap { response ->
                                        val status = response.anInterface?.status
                                        // After the scan, only status SCAN continues. It means the
                                        // core is waiting for the user to press the button.
                                        when (status){
                                            CarrierErrorStatusValues.BUSY.protocolValue -> {
                                                error.postValue(BindingEventError.BUSY)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                                                error.postValue(BindingEventError.BAD_REQUEST)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.SCAN.protocolValue -> {
                                                // Posted before listening, so the screen can prompt
                                                // for the first press while the listen call is
                                                // pending.
                                                success.postValue(BindingEventSuccess.DETECTING_BUTTON_PRESS)
                                                val listenForDetectedButton = activeCoreProtocol?.listenForBindingEvent()
                                                // A null listen result fails the chain without
                                                // posting an error event. The screen then gets no
                                                // specific error for this case.
                                                listenForDetectedButton ?: run {
                                                    Single.error(UnableToProcessRequestException())
                                                }
                                            }
                                            else -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                        }
                                    }
                                    .flatMap { response ->
                                        val carrierErrorBindEvent = response.anInterface?.carrierErrorStatus
                                        // Checks the first binding event. The carrierErrorStatus
                                        // field is read, not status, and only FIRST_PRESS_OK
                                        // continues.
                                        when (carrierErrorBindEvent){
                                            CarrierErrorStatusValues.BUSY.protocolValue -> {
                                                error.postValue(BindingEventError.BUSY)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                                                error.postValue(BindingEventError.BAD_REQUEST)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                                                error.postValue(BindingEventError.BINDING_TIMEOUT)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            // A scan timeout and a bind timeout both report
                                            // BINDING_TIMEOUT, so the screen cannot tell them
                                            // apart.
                                            CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                                                error.postValue(BindingEventError.BINDING_TIMEOUT)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.FIRST_PRESS_OK.protocolValue -> {
                                                // Two events are posted back to back. postValue
                                                // keeps only the latest value until the main thread
                                                // runs, so the first would be lost. setValue on the
                                                // main looper delivers both, in this order.
                                                Handler(Looper.getMainLooper()).post {
                                                    success.value = BindingEventSuccess.BUTTON_PRESS_DETECTED
                                                    success.value = BindingEventSuccess.CONFIRMING_BUTTON_PRESS
                                                }
                                                // Waits for the second press, which confirms the
                                                // same button.
                                                val listenForConfirmedButton = activeCoreProtocol?.listenForBindingEvent()
                                                listenForConfirmedButton ?: run {
                                                    Single.error(UnableToProcessRequestException())
                                                }
                                            }
                                            else -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                        }
                                    }
                                    .flatMap { response ->
                                        val carrierErrorBindEvent = response.anInterface?.carrierErrorStatus
                                        // Checks the confirming press. WRONG_BUTTON means a
                                        // different button was pressed the second time, and only
                                        // DETECTED continues.
                                        when (carrierErrorBindEvent){
                                            CarrierErrorStatusValues.BUSY.protocolValue -> {
                                                error.postValue(BindingEventError.BUSY)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                                                error.postValue(BindingEventError.BAD_REQUEST)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                                                error.postValue(BindingEventError.BINDING_TIMEOUT)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                                                error.postValue(BindingEventError.BINDING_TIMEOUT)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.WRONG_BUTTON.protocolValue -> {
                                                error.postValue(BindingEventError.PRESSED_BUTTON_ARE_DIFFERENT)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.DETECTED.protocolValue -> {
                                                success.postValue(BindingEventSuccess.BUTTON_PRESS_CONFIRMED)
                                                // One input is saved per binding. Its localized
                                                // description uses the one-based button position, so
                                                // position 2 gives "3".
                                                val input = SaveTlcRequest.Input()
                                                input.apply {
                                                    description = getLocalLanguageRemoteInputDescription((positionIdSelectedButton + 1).toString())
                                                }
                                                // Stores the remote on the core. The remote control
                                                // name is the description, the button count is info,
                                                // and the protocol comes from the confirmed event.
                                                // The fixed type string "0008" is reused for the
                                                // RemoteControl built later.
                                                val saveTlc = activeCoreProtocol?.saveTlc(
                                                    description = remoteControlName,
                                                    inputs = mutableListOf(input),
                                                    protocol = response.protocolType,
                                                    info = remoteControlButtonNumber,
                                                    type = "0008",
                                                    prod = "0000",
                                                    subsessionId = subsessionID
                                                )
                                                saveTlc ?: run {
                                                    error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                    Single.error(UnableToProcessRequestException())
                                                }
                                            }
                                            else -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                        }
                                    }
                                    .flatMap { response ->
                                        val carrierErrorBindEvent = response.anInterface?.status
                                        // Checks the save answer. Only SAVED continues, and
                                        // ALREADY_PRESENT means the core already has this remote.
                                        when (carrierErrorBindEvent){
                                            CarrierErrorStatusValues.ALREADY_PRESENT.protocolValue -> {
                                                error.postValue(BindingEventError.ALREADY_PRESENT)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.BUSY.protocolValue -> {
                                                error.postValue(BindingEventError.BUSY)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                                                error.postValue(BindingEventError.BAD_REQUEST)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                                                error.postValue(BindingEventError.BINDING_TIMEOUT)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                            CarrierErrorStatusValues.SAVED.protocolValue -> {
                                                // Both ids are kept as strings, because the table
                                                // lookups that follow match them against each row
                                                // id's toString().
                                                idDeviceSaved = response.anInterface?.devicesAddr.hexToDecString()
                                                // Only the last input address is kept. A missing
                                                // list leaves hexToDecString to handle a null
                                                // argument.
                                                idInputSaved = (response.anInterface?.inputAddresses?.lastOrNull()?.address).hexToDecString()
                                                // Reads back the input table to find the value of
                                                // the input just saved. A null result fails without
                                                // an error event.
                                                val tableInputRead = activeCoreProtocol?.tableInputRead()
                                                tableInputRead ?: run {
                                                    Single.error(UnableToProcessRequestException())
                                                }
                                            }
                                            else -> {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                        }
                                    }
                                    .flatMap { tableInputReadResponse ->
                                        idInputValue = tableInputReadResponse.table?.inputs?.firstOrNull{it.id?.toString() == idInputSaved }?.value
                                        // The device table is read next so the saved device's row
                                        // can be found by idDeviceSaved.
                                        val tableDeviceRead = activeCoreProtocol?.tableDeviceRead()
                                        tableDeviceRead ?: run{
                                            Single.error(UnableToProcessRequestException())
                                        }
                                    }
                                    .flatMap{tableDeviceReadResponse->
                                        val device = tableDeviceReadResponse.table?.devices?.firstOrNull{it.id?.toString() == idDeviceSaved}
                                        device?.let { Single.just(it)} ?: run{
                                            error.postValue(BindingEventError.ALREADY_PRESENT)
                                            Single.error(UnableToProcessRequestException())
                                        }
                                    }
                                    .flatMap{device->
                                        val monitorKey = accessoryMacAddress
                                        val buttonNumber = remoteControlButtonNumber
                                        val manufacturer = "Nice"
                                        // The notify setting comes from the core's device row, not
                                        // from the screen.
                                        val notify = device.notify
                                        val icon = RemoteControl.Icon.REMOTE_CONTROL
                                        // Used below to match this device against known remote
                                        // controls. A null id never matches a stored non-null
                                        // nhkDeviceId.
                                        val nhkDeviceId = device.id?.toString()
                                        val cloudHomeId = currentHome?.cloudID
                                        // cloudId starts as null and is filled only by the cloud
                                        // save. homeId is rebuilt from the parsed integer, so
                                        // "007" is stored as "7".
                                        newRemoteControl = RemoteControl(monitorKey, "General", "0008", remoteControlName, buttonNumber, manufacturer, notify, homeId = homeIdInteger.toString(), name = remoteControlName, model = "General", icon = icon, cloudId = null, image = null, nhkDeviceId = nhkDeviceId, username = username)
                                        Single.just(newRemoteControl)
                                    }
                                    .flatMap {
                                        // The cloud list from init is used when it is non-empty.
                                        // Otherwise the local list for this accessory is used,
                                        // which is also the case after a failed cloud lookup.
                                        val tableRemoteControls = if (_getRemoteControlFromCloudLiveData.value.isNullOrEmpty()) getAllAccessoryRemoteControllersUseCase.invoke(accessoryMacAddress) else _getRemoteControlFromCloudLiveData.value
                                        // Worked case: device id 5 gives nhkDeviceId "5". A stored
                                        // remote with nhkDeviceId "5" is updated, and if there is
                                        // none, the new one is saved.
                                        val remoteControlToCheck = tableRemoteControls?.firstOrNull { it.nhkDeviceId == newRemoteControl.nhkDeviceId }
                                        // A known remote control is updated in place and keeps its
                                        // cloudId. Otherwise the new one is saved and later
                                        // created on the cloud.
                                        if (remoteControlToCheck != null){
                                            updateRemoteControl(remoteControlToCheck)
                                        }else{
                                            saveRemoteControl(newRemoteControl)
                                        }
                                        // The Input is built after the save-or-update call,
                                        // because that call sets the flag and remote control read
                                        // below.
                                        val monitorKey = accessoryMacAddress
                                        val nmcId = username
                                        val description = getLocalLanguageRemoteInputDescription((positionIdSelectedButton + 1).toString())
                                        val inputTypeCustomize = idDeviceSaved
                                        val cloudHomeID = currentHome?.cloudID
                                        val inputDefaultCustomize = idInputSaved
                                        // An existing remote with cloudId "42" gives 42. A new
                                        // remote, or a non-numeric cloudId, gives null.
                                        val cloudRemoteControlId = if (isRemoteControlAlreadyPresentOnCloud) (remoteControlExisted?.cloudId?.toIntOrNull()) else null
                                        val activationState = Status.ACTIVE.name
                                        val value = idInputValue
                                        // Mask, param and status are fixed for every
                                        // remote-control input built here.
                                        newInput = Input(monitorKey, nmcId, description, inputTypeCustomize, cloudHomeID, inputDefaultCustomize, mask = "0F", param = "0000", remoteControllerId = cloudRemoteControlId, sensorId = null, automationId = null, status = activationState, value = value)
                                        // The local input save's outcome is not checked. The chain
                                        // goes on to the cloud with Unit.
                                        saveRemoteControlInputUseCase.invoke(newInput)
                                        Single.just(Unit)
                                    }
                                    .flatMap {
                                        // The cloud step must yield a RemoteControl for the input
                                        // save. An existing remote is passed on as it is, while a
                                        // new one comes from the cloud save.
                                        if (isRemoteControlAlreadyPresentOnCloud){
                                            val remoteControl = remoteControlExisted
                                            remoteControl ?.let{ Single.just(it)} ?: run {
                                                error.postValue(BindingEventError.UNKNOWN_ERROR)
                                                Single.error(UnableToProcessRequestException())
                                            }
                                        }else{
                                            saveRemoteControlOnCloudUseCase.invoke(newRemoteControl)
                                        }
                                    }
                                    .flatMap { remoteControlReceived ->
                                        saveRemoteControlInputOnCloudUseCase.invoke(newInput, remoteControlReceived)
                                    }
                                    .flatMap {
                                        // Sent last, after both cloud saves, so only the DEVICE
                                        // and INPUT tables changed by this binding are marked.
                                        updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(this@AddCoreRemoteControlButtonViewModel.username, homeIdInteger.toString(), listOf(TablesVersionTypes.DEVICE, TablesVersionTypes.INPUT))
                                    }
                                    .observeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({
                                            // Posted only after every step, including the
                                            // table-version update, has succeeded.
                                            success.postValue(BindingEventSuccess.BUTTON_SAVED)
                                    },{ coreProtocolException ->
                                        if (rerunForOldFirmware) startRemoteControlBindingConfiguration()
                                        else{
                                            // Reached on any failure except the old-firmware
                                            // rerun. It closes the socket only if a connection was
                                            // obtained.
                                            val coreConnection = activeCoreProtocol?.nhkConnection
                                            coreConnection?.closeSocket()
                                            // Most failing steps have already posted their
                                            // specific error. Here only NHKException adds
                                            // NHK_CONNECTION, and anything else is just logged.
                                            when(coreProtocolException){
                                                is NHKException -> error.postValue(BindingEventError.NHK_CONNECTION)
                                                else -> Timber.e(coreProtocolException.localizedMessage)
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the unchanged effect back under "NEW_REMOTE_CONTROL". With a null activity nothing
     * happens.
     */
    fun backButtonClick(activity: MainActivity?) {
        activity?.closeNavigationWithResult(
            R.id.addCoreRemoteControlButtonFragment,
            bundleOf("NEW_REMOTE_CONTROL" to remoteControlEffect)
        )
    }

    /**
     * Shows loading and closes after postDelay, returning idInputSaved under
     * "ACTION_REMOTE_CONTROL". The result is null if no save happened.
     */
    fun gotoNextScreen(activity: MainActivity?) {
        _loadingLiveData.postValue(true)
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        val handler = Handler()
        handler.postDelayed({ activity?.closeNavigationWithResult(
                R.id.addCoreRemoteControlButtonFragment,
                bundleOf("ACTION_REMOTE_CONTROL" to idInputSaved)
            ) }, postDelay)
    }

    /**
     * Progress steps, normally posted in this order: START_BINDING_PROCESS,
     * DETECTING_BUTTON_PRESS, BUTTON_PRESS_DETECTED, CONFIRMING_BUTTON_PRESS,
     * BUTTON_PRESS_CONFIRMED, BUTTON_SAVED.
     */
    enum class BindingEventSuccess {
        START_BINDING_PROCESS,
        /**
         * Posted when the scan answer has status SCAN, just before waiting for the first press.
         */
        DETECTING_BUTTON_PRESS,
        /**
         * Posted on FIRST_PRESS_OK together with the next value, through the main looper.
         */
        BUTTON_PRESS_DETECTED,
        CONFIRMING_BUTTON_PRESS,
        /**
         * Posted on DETECTED, before the TLC is saved on the core.
         */
        BUTTON_PRESS_CONFIRMED,
        SAVING_BUTTON,
        /**
         * Posted only by the success handler of the whole chain.
         */
        BUTTON_SAVED
    }

    /**
     * Failure kinds mapped from the core's status values and from connection errors.
     */
    enum class BindingEventError {
        /**
         * Used for UNKNOWN status, any unmatched status and several null protocol results.
         */
        UNKNOWN_ERROR,
        /**
         * Posted when the confirming press answers WRONG_BUTTON.
         */
        PRESSED_BUTTON_ARE_DIFFERENT,
        /**
         * Posted for both BIND_TIMEOUT and SCAN_TIMEOUT.
         */
        BINDING_TIMEOUT,
        /**
         * Posted for an ALREADY_PRESENT save answer, and also when the saved device is missing
         * from the device table.
         */
        ALREADY_PRESENT,
        SAVING_ERROR,
        BUSY,
        BAD_REQUEST,
        /**
         * Posted when the connection step fails, and again by the subscriber for any NHKException.
         */
        NHK_CONNECTION
    }
}
