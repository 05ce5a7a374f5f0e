/*
 * Drives the screen that names a Wi-Fi accessory's automation, places it in an environment and
 * saves it to the cloud. It finds the accessory through Bonjour discovery and opens a protocol
 * connection with stored credentials. It then reads the accessory's info and status to fill the
 * icon, device info and physical status. When the user goes ahead, it creates the accessory and
 * then the automation in the cloud. It then reads the accessory's info again and syncs those
 * parameters back to the cloud, reporting each outcome through LiveData and single-shot navigation
 * events. `args` and `getArgs` must both be set before `loadAccessoryInfo` or a save runs.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quaronia.sdk.web.api.enumeration.ProductTypeEnum
import com.quaronia.sdk.web.api.enumeration.Status
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk_wifi_accessory.communication.response.InfoResponse
import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.nhk_wifi_accessory.protocols.bidiwifi.BiDiWiFiConfig
import com.ellelix.nhk_wifi_accessory.protocols.bidiwifi.BiDiWiFiProtocol
import com.ellelix.nhk_wifi_accessory.protocols.cuwifi.CUWiFiConfig
import com.ellelix.nhk_wifi_accessory.protocols.cuwifi.CUWiFiProtocol
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiConfig
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiProtocol
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.buildDefaultFirmwareVersion
import com.ellelix.welcome.data.utils.isAppConnectionError
import com.ellelix.welcome.data.utils.isOldBidiwifiFirmware
import com.ellelix.welcome.data.utils.isServerConnectionError
import com.ellelix.welcome.data.utils.mapT4AccessoryParametersToUpdate
import com.ellelix.welcome.data.utils.mapT4AutomationParametersToUpdate
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.delayOneSecond
import com.ellelix.welcome.domain.exceptions.AccessoryOfflineException
import com.ellelix.welcome.domain.exceptions.InternetWithLimitedConnectionException
import com.ellelix.welcome.domain.exceptions.NameContainsIllegalXmlCharsException
import com.ellelix.welcome.domain.exceptions.NameContainsOnlyNumbersException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.exceptions.WrongSignInException
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.timeoutFiveSeconds
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryParameters
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.DeviceInfoParameters
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.utils.checkValidName
import com.ellelix.welcome.presentation.utils.hasOnlyNumbers
import com.ellelix.welcome.presentation.utils.hasT4AccessoryIllegalXmlChars
import com.ellelix.welcome.presentation.utils.orUnknown
import com.ellelix.welcome.presentation.utils.removeAccents
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import com.ellelix.welcome.presentation.view.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Several lateinit fields are filled at different times. `args` is assigned from outside, and
 * `getArgs` sets the user and home. `wifiServiceModel` is set only once discovery finds the
 * accessory. Reading any of them earlier throws `UninitializedPropertyAccessException`.
 */
class ConfigurationAutomationViewModel(
    application: Application,
    private val automationRepository: AutomationRepository,
    private val accessoryRepository: AccessoryRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val nhkBonjourRepository: NhkBonjourRepository,
    private val getAllAccessoryAutomationsUseCase: GetAllAccessoryAutomationsUseCase,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
    private val syncCloudWithWifiAccessoryUseCase: SyncCloudWithWifiAccessoryUseCase
) : BaseViewModel() {

    /**
     * The same disposable container is handed to the credentials repository on the next line.
     */
    val compositeDisposable = CompositeDisposable()
    private lateinit var wifiServiceModel: BaseWifiServiceModel
    private val credentialsRepository = NhkCredentialsRepository(application, compositeDisposable)

    /**
     * The NORMAL credentials sign in to the accessory locally, and their deviceID identifies the
     * accessory during save and sync. The CLOUD credentials are passed only to the cloud accessory
     * creation.
     */
    private var targetCredentials: NhkCredentials? = null
    private var cloudCredentials: NhkCredentials? = null

    private lateinit var currentUser : User

    /**
     * Set from the creation response, so a later go-ahead skips creation and only repeats the info
     * read and cloud sync.
     */
    private var isAlreadySaved = false
    lateinit var args: ConfigurationAutomationFragmentArgs
    private lateinit var username: String
    private lateinit var homeId: String

    /**
     * The T4 type of the first device reported by the accessory. It later picks the icon and the
     * cloud automation type when saving.
     */
    private var accessoryAutomationType : String? = null

    enum class EntryMode {
        CONTROL,
        CONFIGURATION,
        EDIT
    }

    //// LIVE DATA ////

    // Spinners
    private var automationInfo : InfoResponse? = null                   // we save it as we use it to create automation in cloud

    private val temporaryEnvironmentList = ArrayList<Pair<String, String>>()// First is id, second is name
    val environmentList = MutableLiveData<List<Pair<String, String>>>()   // UI LiveData Spinner


    // Data
    val automationIcon = MutableLiveData<IconsManager.Icon>()    // UI LiveData Icon
    val automationStatus = MutableLiveData<Automation.PhysicalStatus>() // UI Status of Automation on the device. Default is UNKNOWN (before we receive actual value from device)
    val aheadButtonEnabled = MutableLiveData<Boolean>()         // UI LiveData AheadButton
    val automationEnvironment = MutableLiveData<Pair<String, String>>()       // UI LiveData Environment
    val isCreatingEnvironment = MutableLiveData<Boolean>()      // UI LiveData CreateEnvironment
    val isFavourite = MutableLiveData<Boolean>()                // UI LiveData to set favorite icon
    val deviceInfo = MutableLiveData<DeviceInfoParameters>()               // UI LiveData with the current device info

    // Entered Values
    var name: String? = ""                                                 // Automation name
    /**
     * Filled from a spinner selection, from typed text matched against `environmentList`, or from
     * the first environment loaded for the home. The save needs its id to parse as an Int.
     */
    private var currentEnvironment: Pair<String, String>? = null        // Environment, selected automation

    // IT4 Accessory
    // get data about the accessory
    private var delayOneSecond = 1L
    /**
     * Pause before each retry of the connect, info and status chain in `loadAccessoryInfo`.
     */
    private var retryDelayMillis = 1000L
    private var retryTimes = 5 // Number of retries before giving up on retrieving the automation status
    /**
     * Replaced by the firmware read in `checkAccessoryAutomationInfoData`. It is checked when the
     * sync succeeds to decide between the firmware update screen and completion.
     */
    private var firmwareReceived: String = "0.0.0"

    //// OBSERVABLE DATA ////
    private val _navigateToReadyFragment = SingleLiveEventUnit()
    val navigateToReadyFragment = _navigateToReadyFragment

    private val _navigateToFirmwareUpdateFragment = SingleLiveEvent<String>()
    val navigateToFirmwareUpdateFragment = _navigateToFirmwareUpdateFragment

    private val _syncAccessoryCompleted = SingleLiveEventUnit()
    val syncAccessoryCompleted = _syncAccessoryCompleted

    ///////////////

    init {
        // Both start as UNKNOWN until the accessory reports its real type and door status.
        automationIcon.postValue(Automation.Icon.UNKNOWN)
        automationStatus.postValue(Automation.PhysicalStatus.UNKNOWN)

        // add observe with methods that handle states of syncCloudWithWifiAccessoryUseCase
        val syncCloudLiveData = syncCloudWithWifiAccessoryUseCase.observe()
        // Removing the source first keeps an earlier registration of the same source from clashing
        // with this observer, since MediatorLiveData rejects one source added with two different
        // observers.
        _errorLiveData.removeSource(syncCloudLiveData)
        // A sync failure does not post an error here; it clears loading and navigates to the ready
        // screen.
        _errorLiveData.addSource(syncCloudLiveData) { result ->
            if (result is Result.Error) navigateToReadyFragment()
        }
        _loadingLiveData.removeSource(syncCloudLiveData)
        // Loading shows only while the sync reports Loading, and any other result hides it.
        _loadingLiveData.addSource(syncCloudLiveData) { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        }
        // This observer reads `args`, so `args` must be assigned before a sync can succeed.
        syncAccessoryCompleted.addSource(syncCloudLiveData) { result ->
            if (result is Result.Success) {
                // For example, an old BiDi-WiFi firmware string is posted to the firmware-update
                // event, and any other firmware fires the plain completion event.
                if (firmwareReceived.isOldBidiwifiFirmware(args.accessoryConfigurationParams.productTypeSelected))
                    _navigateToFirmwareUpdateFragment.postValue(firmwareReceived)
                else
                    _syncAccessoryCompleted.call()
            }
        }
    }

    // Initialization
    fun getArgs(arguments: ConfigurationAutomationFragmentArgs) {
        // These lateinit fields are needed by `loadAccessoryInfo`, the save path and the
        // environment spinner, so this must run first.
        username = arguments.username
        homeId = arguments.homeId

        currentUser = getUserUseCase.invoke(arguments.username)

        // The name starts empty and no environment is chosen yet, so this normally disables the
        // button until input arrives.
        enableAheadButton()

        initEnvironmentSpinner()
    }

    fun loadAccessoryInfo() {
        // The MAC address is upper-cased before credential lookup and discovery; without it, the
        // method returns and nothing is loaded.
        val accessoryID = args.accessoryConfigurationParams.macAddress?.let { it.toUppercase() } ?: return

        // A missing session ID is passed as an empty string rather than stopping the lookup.
        targetCredentials = credentialsRepository.getDeviceCredentialsForAccessory(
            username,
            currentUser.sessionID ?: "",
            accessoryID,
            NhkCredentials.Type.NORMAL
        )

        cloudCredentials = credentialsRepository.getDeviceCredentialsForAccessory(
            username,
            currentUser.sessionID ?: "",
            accessoryID,
            NhkCredentials.Type.CLOUD
        )

        // The product type picks both the Bonjour service lookup and the protocol, each on port
        // 443; any type other than BIDIWIFI or CU_WIFI is treated as IT4WiFi. If discovery finds
        // no service, the `let` yields null and the whole connection chain below is skipped.
        when (args.accessoryConfigurationParams.productTypeSelected) {
            Accessory.ProductType.BIDIWIFI -> nhkBonjourRepository.getBiDiService(accessoryID)
                ?.let {
                    wifiServiceModel =
                        BaseWifiServiceModel(it)
                    BiDiWiFiProtocol().apply {
                        configuration = BiDiWiFiConfig(wifiServiceModel, 443)
                    }
                }
            Accessory.ProductType.CU_WIFI -> nhkBonjourRepository.getCentralUnitService(accessoryID)
                ?.let {
                    wifiServiceModel = BaseWifiServiceModel(it)
                    CUWiFiProtocol().apply {
                        configuration = CUWiFiConfig(wifiServiceModel, 443)
                    }
                }
            else -> nhkBonjourRepository.getIT4WiFiService(accessoryID)
                ?.let {
                    wifiServiceModel = BaseWifiServiceModel(it)
                    IT4WifiProtocol().apply {
                        configuration = IT4WifiConfig(wifiServiceModel, 443)
                    }
                }
        }?.apply {
            // The steps run in this order: open the connection, sign in, read info, reject a wrong
            // sign-in, then read status. Each accessory call waits an extra second via
            // `delayOneSecond`.
            openConnection()
                .flatMap {
                    val username = targetCredentials?.nhkUsername
                    val controllerId = targetCredentials?.nhkControllerID
                    val password = targetCredentials?.nhkPassword
                    if (username != null && controllerId != null && password != null)
                        // Sign-in happens only when all three credential parts exist; otherwise
                        // the protocol passes through unsigned and the info call still runs.
                        this.connect(
                            username,
                            controllerId,
                            wifiServiceModel.mac,
                            "",
                            password
                        ).delayOneSecond()
                    else Single.just(this)
                }
                // reports firmware version and status
                .flatMap {
                    // The info is kept in `automationInfo` because `createAutomationAndAccessory`
                    // later reads firmware, hardware, time zone and device fields from it.
                    this.info().delayOneSecond()
                        .doOnSuccess { info ->
                            automationInfo = info
                            // Only the first reported device is used for the type and icon.
                            info.anDevices?.firstOrNull()?.let {
                                accessoryAutomationType = it.type
                                // The T4 type is mapped to a main type, and that type's enum name
                                // serves as the icon id.
                                val typeEnum = Automation.MainType.getAutomationTypeFromT4Value(it.type).name
                                automationIcon.postValue(Automation.Icon.getAutomationIconFromIconId(typeEnum))
                            }
                            info.anInterface?.let {
                                deviceInfo.postValue(
                                    DeviceInfoParameters(
                                        model = it.prod,
                                        manufacturer = it.manufacturerProtocol,
                                        serialNumber = it.serialNr,
                                        firmwareVersion = it.versionFW,
                                        hardwareVersion = it.versionHW,
                                        type = it.type
                                    )
                                )
                            }
                        }
                }
                .flatMap { infoResponse ->
                    val errorCode = infoResponse.error?.code
                    // This error goes through the retry below like any other failure, since the
                    // retry predicate ignores the error type.
                    if (errorCode != null && errorCode == AccessoryErrorCodes.WRONG_SIGN_IN.code) {
                        return@flatMap Single.error(WrongSignInException())
                    }

                    // The status response replaces the info response as the chain's result, so the
                    // success handler reads door status from it.
                    this.status().delayOneSecond()
                }
                .retry { times, _ ->
                    return@retry if (times < retryTimes) {
                        // The predicate gets 1 on the first failure, so with retryTimes at 5 the
                        // chain from openConnection onward is tried up to 5 times. The sleep
                        // blocks the retrying thread for retryDelayMillis (1000 ms) before each
                        // new attempt.
                        Thread.sleep(retryDelayMillis)
                        true
                    } else
                        false
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        enableAheadButton()
                        // `enableAheadButton` just above writes LiveData with `value`, which is
                        // why this handler is moved to the main thread.
                        Timber.d("\n\r ${result.anDevices}")
                        // Door status comes from the first device only. A missing device or
                        // property passes null to the mapper.
                        val physicalStatus = result.anDevices?.firstOrNull()?.properties?.doorStatus
                        automationStatus.postValue(Automation.PhysicalStatus.getPhysicalStatusFromNhkValue(physicalStatus))
                    },
                    { error ->
                        Timber.e(error.localizedMessage)
                        // A wrong sign-in that survives every retry is reported as an error.
                        if (error is WrongSignInException) {
                            // Other failures are only logged, so the screen keeps the UNKNOWN
                            // status.
                            _errorLiveData.postValue(WrongSignInException())
                        }
                    }
                )
        }


    }

    /**
     * After a save, `isAlreadySaved` is true and a second click retries only the info read and
     * sync. With no NORMAL credentials, it goes straight to the ready screen.
     */
    fun goAheadClick() {
        if (isAlreadySaved) {

            targetCredentials?.deviceID?.let {
                checkAccessoryAutomationInfoData(it)
            } ?: _navigateToReadyFragment.call()

        } else {
            // Checks run in order and stop at the first failure: empty name, digits only, illegal
            // XML characters, then no environment id. If `checkValidName` then fails, the click
            // does nothing.
            if (name.isNullOrEmpty())
            { _showToastMessage.postValue(R.string.automation_name_empty )}
            else if (name.hasOnlyNumbers()) {
                _errorLiveData.postValue(NameContainsOnlyNumbersException())
            } else if (name.hasT4AccessoryIllegalXmlChars()) {
                _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
            }
            else if (currentEnvironment?.first.isNullOrEmpty()) {
                _showToastMessage.postValue(R.string.environment_must_be_selected)
            }
            else if (name.checkValidName()) {
                createAutomationAndAccessory()
            }
        }

    }

    fun addNewEnvironment(environmentName: String? = null) {
        // Intentionally does nothing
    }

    //////////// CREATE AUTOMATION \ ACCESSORY IF ANY IS SAVED ///////////////

    private fun createAutomationAndAccessory() {
        // Loading is shown before the guards, and each guard failure below clears it and posts
        // `UnableToProcessRequestException`.
        _loadingLiveData.postValue(true)

        val intHomeId = homeId.toIntOrNull() ?: return
        val userCredentials = targetCredentials ?: run {
            Timber.e("User credentials are null")
            _loadingLiveData.postValue(false)
            _errorLiveData.postValue(UnableToProcessRequestException())
            return
        }
        val cloudCredentials = cloudCredentials ?: run {
            Timber.e("Cloud credentials are null")
            _loadingLiveData.postValue(false)
            _errorLiveData.postValue(UnableToProcessRequestException())
            return
        }
        // The home's cloudID must parse as an Int. Otherwise the closing `run` block reports the
        // failure and nothing is sent.
        val home = getHomeUseCase.invoke(username, intHomeId)
        home?.cloudID?.toIntOrNull()?.let { homeCloudId ->

            val infoInterface = automationInfo?.anInterface

            // Values that are missing because no info was read fall back through `orUnknown`.
            val firmware = infoInterface?.versionFW.orUnknown()
            val hardware = infoInterface?.versionHW.orUnknown()
            // The accessory is always registered with the ADMIN permission name from the accessory
            // protocol's user model.
            val adminRole = com.ellelix.nhk.communication.element.User.Permission.ADMIN.name

            // This mapping mirrors the protocol choice in `loadAccessoryInfo`, with IT4WIFI for
            // every other type.
            val productType = when (args.accessoryConfigurationParams.productTypeSelected) {
                Accessory.ProductType.BIDIWIFI -> ProductTypeEnum.BIDIWIFI
                Accessory.ProductType.CU_WIFI -> ProductTypeEnum.CU_WIFI
                else -> ProductTypeEnum.IT4WIFI
            }
            val setupCode = args.accessoryConfigurationParams.setupCode.orUnknown()

            val timeZone = infoInterface?.zone.orUnknown()
            val dst = infoInterface?.DST.orUnknown()
            val iconId = infoInterface?.serialNr.orUnknown()

            // The accessory is created first, and the automation is created in `concatMap` only
            // after the cloud accepts the accessory.
            accessoryRepository.createNewAccessory(
                username,
                userCredentials,
                homeCloudId,
                cloudCredentials,
                firmware,
                hardware,
                adminRole,
                productType,
                setupCode,
                iconId,
                dst,
                timeZone
            )
                .doOnError { throwable ->
                    if (isServerConnectionError(throwable)) {
                        _loadingLiveData.postValue(false)
                        _errorLiveData.postValue(UnableToProcessRequestException())
                    } else if (isAppConnectionError(throwable)) {
                        _loadingLiveData.postValue(false)
                        _errorLiveData.postValue(InternetWithLimitedConnectionException())
                    } else {
                        this.toSingle()
                    }
                }
                .concatMap {
                    // These two cloud error codes post their own error and end the chain, so
                    // nothing is marked as saved and no sync is started.
                    if (it.body()?.errorCode == "HOME_PERMISSION_ACCESS_DENY") {
                        _errorLiveData.postValue(UnableToProcessRequestException())
                        throw UnableToProcessRequestException()
                    } else if (it.body()?.errorCode == "NO_ACCESSORIES_ONLINE") {
                        _errorLiveData.postValue(AccessoryOfflineException())
                        throw AccessoryOfflineException()
                    } else if (it.body()?.result != true) {
                        _errorLiveData.postValue(UnableToProcessRequestException())
                        throw UnableToProcessRequestException()
                    } else {

                        // The type comes from the first device read in `loadAccessoryInfo`.
                        val t4AutomationType = Automation.MainType.getAutomationTypeFromT4Value(accessoryAutomationType)

                        automationIcon.postValue(
                            Automation.Icon.getAutomationIconFromIconId(t4AutomationType.name)
                        )

                        currentEnvironment?.let {
                            // A non-numeric environment id ends the chain with an error. The UI
                            // must provide numeric ids from the environments loaded for the home.
                            val environmentId = it.first.toIntOrNull() ?: return@concatMap run {
                                _errorLiveData.postValue(UnableToProcessRequestException())
                                throw UnableToProcessRequestException()
                            }
                            val environmentName = it.second

                            // The NORMAL credentials' deviceID is sent as the automation's
                            // accessory MAC address and later drives the info read and sync.
                            val uuid = userCredentials.deviceID
                            // `automationInfo` may be null here, so every device field and the
                            // protocol version become null in that case.
                            with(automationInfo) {
                                val device = this?.anDevices?.firstOrNull()

                                return@concatMap automationRepository.createNewAutomation(
                                    username = username,
                                    name = name ?: "",
                                    accessoryMacAddress = uuid,
                                    ambientID = environmentId,
                                    homeID = homeCloudId.toString(),
                                    ambientName = environmentName,
                                    automationModel = device?.prod,
                                    automationType = t4AutomationType.cloudType.value,
                                    desc = device?.desc,
                                    deviceID = "1",
                                    iconID = t4AutomationType.name,
                                    info = device?.serialNr,
                                    manuf = device?.manuf,
                                    notify = false,
                                    prod = device?.prod,
                                    protocol = Automation.Protocol.NHK_BIDI,
                                    status = Status.ACTIVE.name,
                                    type = device?.type,
                                    version = this?.protocolVersion,
                                    actions = with(AutomationAction.Type) {
                                        // The actions are built inside the `AutomationAction.Type`
                                        // scope, which is where
                                        // `buildAutomationActionsFromSupportedCommands` is
                                        // available on the type's supported commands.
                                        t4AutomationType.supportedCommands.buildAutomationActionsFromSupportedCommands()
                                    }
                                )
                            }
                        } ?: run {
                            _errorLiveData.postValue(UnableToProcessRequestException())
                            throw UnableToProcessRequestException()
                        }

                    }
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // The info read and sync start even if the response was not successful.
                        isAlreadySaved = it.isSuccessful
                        checkAccessoryAutomationInfoData(userCredentials.deviceID)
                    },
                    {
                        // Errors from `concatMap` have already posted their own message, so this
                        // handler only logs and hides loading.
                        Timber.e(it.localizedMessage)
                        _loadingLiveData.postValue(false)
                    }
                )
        } ?: run {
            Timber.e("Cloud credentials are null")
            _loadingLiveData.postValue(false)
            _errorLiveData.postValue(UnableToProcessRequestException())
        }
    }

    /**
     * The accessory connection is reopened from stored data and its info read within five seconds.
     * Any failure or timeout still ends on the ready screen, so the flow never stalls here.
     */
    private fun checkAccessoryAutomationInfoData(accessoryMacAddress: String) {
        accessoryRepository
            .loadWiFiAccessoryConnection(username, accessoryMacAddress)
            .timeoutFiveSeconds()
            .concatMap { wiFiProtocol ->
                wiFiProtocol.info()
            }
            .subscribe(
                {
                    // Missing firmware falls back to a default version, so the firmware check in
                    // the sync observer always has a value.
                    firmwareReceived = it.anInterface?.versionFW ?: buildDefaultFirmwareVersion()
                    syncT4AccessoryData(accessoryMacAddress, it)
                },
                // Errors are handled here since navigation is required on any failure
                {
                    navigateToReadyFragment()

                }
            )

    }

    /**
     * The sync targets the most recent automation stored for this accessory. Without one, or
     * without a numeric cloud id, it goes to the ready screen instead.
     */
    private fun syncT4AccessoryData(accessoryMacAddress: String, response: InfoResponse) {
        val lastAutomation =
            getAllAccessoryAutomationsUseCase.invoke(username, accessoryMacAddress).lastOrNull()

        if (lastAutomation == null) {
            navigateToReadyFragment()
            return
        }

        val automationId = lastAutomation.cloudId?.toIntOrNull()

        if (automationId == null) {
            navigateToReadyFragment()
            return
        }

        // `execute` reports its progress through the `observe()` LiveData wired in `init`, and
        // that is where loading, errors and navigation are handled.
        viewModelScope.launch {
            // The accessory parameters come from the interface block, and the automation
            // parameters from the first device tied to `automationId`.
            val t4AccessoryParams = response.anInterface.mapT4AccessoryParametersToUpdate()
            val t4AutomationParams = response.anDevices?.firstOrNull()
                .mapT4AutomationParametersToUpdate(automationId)

            val params = SyncCloudWithWifiAccessoryParameters(
                username, homeId, accessoryMacAddress, t4AccessoryParams, t4AutomationParams
            )

            syncCloudWithWifiAccessoryUseCase.execute(params)
        }
    }

    /////////////////////////////////////////////////////////////////////

    //// Workers ////
    fun automationNameTextChange(text: String) {
        // Accents are removed as the text arrives, so validation and the saved name both see the
        // stripped text.
        name = text.removeAccents()
        enableAheadButton()
    }

    fun environmentSelectionChanged(selection: Pair<String, String>) {
        currentEnvironment =
            selection
        enableAheadButton()
    }

    fun environmentTextChange(text: String) {
        // Unmatched text does not clear the selection, because `retrieveEnvironment` falls back to
        // the first environment.
        currentEnvironment = retrieveEnvironment(text)
        enableAheadButton()
    }

    private fun retrieveEnvironment(environmentName: String) : Pair<String, String>? {
       // For example, with pairs ("3","Garden") and ("7","Garage"), the text "Garage" gives
       // ("7","Garage"). The text "Roof" gives ("3","Garden"), and null comes back only when the
       // list is empty or unset.
       return environmentList.value?.firstOrNull { environment -> environment.second == environmentName } ?: environmentList.value?.firstOrNull()
    }

    fun setAutomationIcon(icon: IconsManager.Icon) {
        // Written with `value` rather than `postValue`, so this must be called on the main thread.
        automationIcon.value = icon
        enableAheadButton()
    }

    private fun enableAheadButton() {
        // The button needs both a name passing `checkValidName` and a non-null environment. The
        // save path still runs its own stricter checks.
        aheadButtonEnabled.value = name.checkValidName() && currentEnvironment != null
    }

    /**
     * Nothing loads when homeId is not numeric or the home has no cloudID; the cloudID string is
     * what the environment lookup takes.
     */
    private fun initEnvironmentSpinner() {
        val intHomeId = homeId.toIntOrNull() ?: return
        getHomeUseCase.invoke(username, intHomeId)?.cloudID?.let {
            temporaryEnvironmentList.clear()
            val environments = getAllUserEnvironmentsForSpecificHomeUseCase.invoke(username, it)
            environments.forEach { environment ->
                temporaryEnvironmentList.add(Pair(environment.id,environment.name))
            }

            // The first environment is preselected, so a fresh screen already satisfies the
            // environment part of the button rule.
            environmentList.postValue(temporaryEnvironmentList)
            val environmentDetails = temporaryEnvironmentList.firstOrNull()
            environmentDetails?.let { environment ->
                currentEnvironment = environment
                automationEnvironment.postValue(environment)
            }
        }
    }

    /**
     * Loading is cleared here because every path that navigates to the ready screen may start with
     * loading shown.
     */
    private fun navigateToReadyFragment() {
        _loadingLiveData.postValue(false)
        _navigateToReadyFragment.call()
    }

}
