/*
 * Runs accessory setup from a view model. setArgs stores the arguments and asks for a GPS
 * position. startConfiguration then starts a Bonjour browse, restarted every 20 s, together with a
 * Wi-Fi scan. A successful scan and country code lead to startConfigurationFlow, which joins the
 * accessory's own Wi-Fi, reuses stored credentials, or waits on the current network. From then on,
 * serviceResolved callbacks matching the target MAC choose each step from shared flags. Steps post
 * progress to successEvent and failures to errorEvent, and end in pairing, stored credentials, an
 * accessory record and a cloud sync.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Network
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quaronia.sdk.web.api.enumeration.ProductTypeEnum
import com.ellelix.nhk.communication.element.User as NhkUser
import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import com.ellelix.nhk.extra.connection.NHKWiFiConnect
import com.ellelix.nhk.extra.connection.NHKWiFiLegacyConnect
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.device.http.NhkDeviceApiService
import com.ellelix.nhk_core.CoreConfig
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.InfoResponse
import com.ellelix.nhk_core.model.CoreServiceModel
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.CountryCodeListener
import com.ellelix.welcome.data.utils.CountryCodeManager
import com.ellelix.welcome.data.utils.MyNiceErrorCodes
import com.ellelix.welcome.data.utils.isAppConnectionError
import com.ellelix.welcome.data.utils.getAvailableNetworkList
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanTen
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.data.utils.isWiFiScanCompletedSuccessfully
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.timeoutOneMinute
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.exceptions.AccessoryWasUnableToProcessCommand
import com.ellelix.welcome.domain.exceptions.AdminUserAlreadyPresentException
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.models.UserPosition
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.CreateCoreUseCase
import com.ellelix.welcome.domain.usecases.accessory.CreateCoreUseCaseParams
import com.ellelix.welcome.domain.usecases.accessory.GetBonjourCoreListUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.location.GetUserLocationUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithAccessoryUseCaseParams
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithCoreUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithoutSeparator
import com.ellelix.welcome.presentation.utils.toIntOrZero
import com.ellelix.welcome.presentation.utils.toLowercase
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.CoreConfigurationErrorDetails
import com.ellelix.welcome.presentation.view.extensions.checkMacAddressByLast3Digits
import com.ellelix.welcome.presentation.view.extensions.getExposedFullMacAddress
import com.ellelix.welcome.presentation.view.extensions.isNapService
import com.ellelix.welcome.presentation.view.extensions.isWncService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.SocketException
import java.util.concurrent.TimeUnit

import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceListener

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Implements ServiceListener so the JmDNS instance created by BonjourServiceBrowser reports
 * resolved services straight to this object. The use cases passed in are observed once in init,
 * and their execute calls are triggered later by the flow methods. Their results return through
 * those observers, not as return values.
 */
class CoreConfiguringViewModel(
    application: Application,
    private val getBonjourCoreListUseCase: GetBonjourCoreListUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val smartDeviceRepository: SmartDeviceRepository,
    private val credentialsRepository: NhkCredentialsRepository,
    private val resourceProvider: ResourceProvider,
    private val createCoreUseCase: CreateCoreUseCase,
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val syncCloudWithCoreUseCase: SyncCloudWithCoreUseCase,
    private val checkAccessoryFirmwareUpdateUseCase: CheckAccessoryFirmwareUpdateUseCase
) : BaseViewModel(), ServiceListener {

    companion object {
        /**
         * Compared with == in checkBonjourServiceException, so the target-network error is posted
         * exactly when the fifth SocketException is counted. disposeAll then resets the counter,
         * so five more are needed before it fires again.
         */
        private const val MAX_SOCKET_EXCEPTION_TIMES = 5
        /**
         * Tag given to every multicast lock created by BonjourServiceBrowser.
         */
        private const val MULTICAST_NAME_TAG = "com.ellelix.welcome"
        /**
         * Host name passed to JmDNS.create together with the device IP address.
         */
        private const val JMDNS_NAME = "nhk-android"
        /**
         * Description sent when pairing the cloud user, in both the new-pairing path and the
         * old-app path.
         */
        private const val DEFAULT_DESC_USER_CLOUD = "used_by_cloud"
        /**
         * Controller id stored in the CLOUD credentials and sent as appUdid when the cloud user is
         * paired.
         */
        private const val CLOUD_UUID = "CLOUD"
    }

    /**
     * When true, startConfigurationFlow joins the accessory's own Wi-Fi even if the accessory is
     * already in the Bonjour list.
     */
    var isFirstConfiguration: Boolean = false
    /**
     * Assigned only in setArgs, so any flow method reached before setArgs throws
     * UninitializedPropertyAccessException. Its macAddress is later overwritten by
     * setFullMacAddress with the address the accessory exposes in Bonjour.
     */
    private lateinit var accessoryConfigurationInfo: NiceAccessoryConfigurationParams
    lateinit var coreWiFiConfigurationInformation: NiceWiFiConfigurationParams
    private lateinit var username: String
    private lateinit var homeId: String
    /**
     * Set only by the last step of createLocalAndCloudCredentialsOnAccessory. When it is null, the
     * accessory record gets empty firmware, hardware, serial and time fields, and
     * createAccessoryOnCloud passes null.
     */
    private var coreInfoResponse: InfoResponse? = null
    /**
     * Set to true when checkUsersOnAccessory starts and never reset in this class, so the NAP
     * branch of serviceResolved runs at most once per view model.
     */
    private var registrationInProgress = false
    private var isNetworkConfigured = false
    /**
     * Set to true when the first WNC branch starts and not reset here, so Wi-Fi configuration on
     * the accessory is started at most once.
     */
    private var isWncConfigProcessing = false
    /**
     * Copied from setArgs. When true, both startConfigurationFlow and serviceResolved take the
     * old-app credentials path first, whatever service type is announced.
     */
    private var isConfiguredFromOldApp = false
    /**
     * Guards createCredentialsFromOldApp. It is set before the call in both startConfigurationFlow
     * and serviceResolved, so the first of the two to find the accessory wins.
     */
    private var configuringFromOldApp = false
    /**
     * Becomes true only when /configured succeeds. It closes the second WNC branch and stops a
     * later failure report.
     */
    private var isConfiguredSent = false
    /**
     * Published by BonjourServiceBrowser only after a run that was not cancelled, and released and
     * cleared in stopBonjourServiceScan.
     */
    private var multiCastLock: WifiManager.MulticastLock? = null
    /**
     * Published together with multiCastLock. stopBonjourServiceScan unregisters, closes and nulls
     * it, and onPostExecute checks it for null.
     */
    private var mJmDNS: JmDNS? = null
    /**
     * Incremented only for SocketException and reset only in disposeAll.
     */
    private var bonjourServiceBrowserSocketExceptionCounter = 0
    /**
     * retryLimit is the retry limit and sleepTimeTwo is a delay in seconds. The postDelay
     * fields are in milliseconds.
     */
    private var retryLimit = 5L
    /**
     * Used in seconds as the delay before each openConnection subscription.
     */
    internal var sleepTimeTwo = 2L
    private var postDelayOne = 1000L
    /**
     * Used as the sleep before each openConnection retry, as the /configured delay, and as the
     * pause between the synced and complete events.
     */
    internal var postDelayTwo = 2000L
    private var postDelayFour = 4000L
    /**
     * Length of one discovery countdown. With the 1000 ms tick, onFinish comes about 20 s after
     * start.
     */
    private var postDelayTwenty = 20000L
    /**
     * The current countdown. startCountdown replaces it, and cancelTimer stops it without clearing
     * the reference.
     */
    private var timer: CountDownTimer? = null
    /**
     * Replaced in startBonjourServiceScan before every execute, because an AsyncTask instance can
     * be executed only once. This initial instance is only ever cancelled, never run.
     */
    private var discoveryService = BonjourServiceBrowser()
    /**
     * postValue from the initializer delivers false to observers asynchronously, after
     * construction.
     */
    val setupComplete = MutableLiveData<Boolean>().apply { postValue(false) }
    val progressLongText = MutableLiveData<String>().apply {
        postValue(application.getString(R.string.configuring_wifi_automation_in_progress_long))
    }
    val progressTitleText = MutableLiveData<String>().apply {
        postValue(application.getString(R.string.configuring_wifi_automation_in_progress))
    }
    /**
     * Progress steps are posted from Rx, JmDNS and main threads alike through postValue. Posts
     * made close together before the main thread runs can collapse so that only the last reaches
     * observers.
     */
    val successEvent = MutableLiveData<CoreConfigurationSuccessEvent>()
    /**
     * Errors from the setup flow. Failures of the observed sync, firmware and create use cases go
     * to _errorLiveData instead.
     */
    val errorEvent = MutableLiveData<CoreConfigurationErrorDetails>()
    /**
     * Set to true when the scan fails or the current SSID is missing from the scan results.
     */
    val showWifiScanErrorDialog = MutableLiveData<Boolean>().apply { postValue(false) }
    /**
     * Decides the username sent to verify: the generated accessory username when true, otherwise
     * the stored NORMAL credentials' username.
     */
    private var isFirstConfig = true
    /**
     * True while a countdown is ticking. checkBonjourServiceTask starts a new countdown only when
     * this is false.
     */
    private var isRunning = false
    /**
     * Filled from the info response in both pairing paths and passed to the firmware update check.
     * It stays empty if neither path reaches info.
     */
    var firmwareVersionFromAccessory = buildEmptyString()
    internal val viewModelApplication = application
    private var currentIp = String()
    /**
     * Set only in createLocalAndCloudCredentialsOnAccessory and read by createAccessoryOnCloud,
     * which otherwise sends an empty MAC.
     */
    private var coreServiceModelMacAddress = String()
    /**
     * Every Rx chain started here adds its Disposable through doOnSubscribe.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * The accessory's own SSID is this prefix followed by targetDeviceMacAddress, as built in
     * connectToCoreNetwork.
     */
    private val coreWiFiPrefix = "NiceCORE"
    /**
     * Short MAC form derived in startConfigurationFlow and used only to build the accessory SSID.
     */
    private var targetDeviceMacAddress = String()
    /**
     * Full MAC from setArgs, captured in startConfigurationFlow. Every Bonjour match compares
     * against it. setFullMacAddress does not change it.
     */
    private var fullTargetDeviceMacAddress = String()
    /**
     * Generated from currentUser. It names the app user in firstPair and connect, and is the
     * fallback name for verify.
     */
    private var accessoryUsername = String()
    /**
     * Controller id of the current smart device. It is required: when it is missing,
     * startConfigurationFlow posts CONTROLLER_ID_NULLABILITY and stops.
     */
    internal var accessoryControllerId = String()
    /**
     * Password returned by firstPair. It is stored as the NORMAL credentials and reused to connect
     * as the app user.
     */
    private var accessoryPairingPassword = String()
    private var cloudUsername = String()
    private var cloudControllerId = String()
    private var cloudPairingPassword = String()
    /**
     * Replaced by the pairings entry whose username equals cloudUsername. If no entry matches, the
     * previous value, possibly this default, is sent to userNew or userEdit.
     */
    private var cloudUser = NhkUser()
    /**
     * Read in the two WNC branches of serviceResolved. This class only reads it.
     */
    var isWifiNetworkConfigured = false
    /**
     * Reset to false when the flow starts and set to true once the phone has joined the
     * accessory's Wi-Fi.
     */
    var connectedToAccessoryNetwork = false
    /**
     * Set to true when the accessory is already on the network and before Wi-Fi configuration
     * starts. Reset to false after /configured answers and when setup completes.
     */
    var connectedToTargetNetwork = false
    /**
     * Loaded in startConfigurationFlow. createAccessoryOnCloud reads it, so calling that before
     * the flow throws.
     */
    private lateinit var currentUser: User
    /**
     * Set from the capabilities of the scanned network that matches the current SSID, before the
     * country code is requested.
     */
    var networkSecurityType: String? = null
    /**
     * Set only when the country code is ready, just before startConfigurationFlow runs.
     */
    var countryCodeISO: String? = null
    /**
     * Holds the last GPS position. Both pairing paths read its value synchronously and skip
     * firstSetupAccessory when no position has arrived yet.
     */
    val userLocationLiveData = SingleLiveEvent<UserPosition>()
    /**
     * Fired when the table sync after the old-app path succeeds.
     */
    val syncAccessoryFound = SingleLiveEventUnit()
    /**
     * Carries updateAvailable from the firmware check run after completion.
     */
    val firmwareUpdateFound = SingleLiveEvent<Boolean>()
    val checkInternetConnection = SingleLiveEventUnit()
    /**
     * Fired when createAccessoryOnCloud's use case succeeds.
     */
    val createCoreLiveData = SingleLiveEventUnit()

    init {
        // Each source is removed before it is added. MediatorLiveData rejects the same source
        // added again with a different observer, so this keeps the wiring from throwing.
        val userLocation = getUserLocationUseCase.observe()
        _errorLiveData.removeSource(userLocation)
        _errorLiveData.addSource(userLocation) { result ->
            if (result is Result.Error) {
                errorEvent.postValue(
                    CoreConfigurationErrorDetails(
                        CoreConfigurationErrorEvent.GETTING_GPS_ERROR,
                        isFromAccessory = false,
                        errorCode = MyNiceErrorCodes.NULLABLE_LOCATION_RECEIVED_FROM_GPS.code,
                        errorDescription = null
                    )
                )
                // A GPS failure also stops discovery, the countdown and the network binding.
                disposeAll()
            }
        }
        _loadingLiveData.removeSource(userLocation)
        // An empty observer, so location results never change the loading state.
        _loadingLiveData.addSource(userLocation) { }
        userLocationLiveData.addSource(userLocation) { result ->
            if (result is Result.Success) {
                Timber.d("My GPS location position: ${result.data}")
                // A safe cast: a Success whose data is not a UserPosition is dropped, and the last
                // known position stays in place.
                val userPosition = result.data as? UserPosition
                userPosition?.let { userLocationLiveData.postValue(it) }
            }
        }

        val syncCloudWithCore = syncCloudWithCoreUseCase.observe()
        _errorLiveData.removeSource(syncCloudWithCore)
        _errorLiveData.addSource(syncCloudWithCore) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }
        _loadingLiveData.removeSource(syncCloudWithCore)
        _loadingLiveData.addSource(syncCloudWithCore) { result ->
            _loadingLiveData.postValue(result is Result.Loading)
        }
        // Success of the table sync is the end of the old-app path. It reports completion, fires
        // syncAccessoryFound and starts the firmware update check.
        syncAccessoryFound.addSource(syncCloudWithCore) { result ->
            if (result is Result.Success) {
                successEvent.postValue(CoreConfigurationSuccessEvent.CONFIGURATION_COMPLETE)
                syncAccessoryFound.call()
                checkForFirmwareUpdate()
            }
        }

        val checkFirmwareUpdate = checkAccessoryFirmwareUpdateUseCase.observe()
        _errorLiveData.removeSource(checkFirmwareUpdate)
        _errorLiveData.addSource(checkFirmwareUpdate) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }
        _loadingLiveData.removeSource(checkFirmwareUpdate)
        _loadingLiveData.addSource(checkFirmwareUpdate) { result ->
            _loadingLiveData.postValue(result is Result.Loading)
        }
        firmwareUpdateFound.removeSource(checkFirmwareUpdate)
        firmwareUpdateFound.addSource(checkFirmwareUpdate) { result ->
            if (result is Result.Success) {
                // Only the updateAvailable flag of the check result reaches the view.
                firmwareUpdateFound.postValue(result.data.updateAvailable)
            }
        }

        val createCore = createCoreUseCase.observe()
        _errorLiveData.removeSource(createCore)
        _errorLiveData.addSource(createCore) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }
        _loadingLiveData.removeSource(createCore)
        _loadingLiveData.addSource(createCore) { result ->
            _loadingLiveData.postValue(result is Result.Loading)
        }
        createCoreLiveData.removeSource(createCore)
        // Errors and loading from createCore go to the shared LiveData. Only Success fires this
        // event.
        createCoreLiveData.addSource(createCore) { result ->
            if (result is Result.Success) {
                createCoreLiveData.call()
            }
        }
    }

    /**
     * Handles one scan broadcast and then unregisters itself whatever the outcome, so each
     * startConfiguration call yields at most one attempt to start the flow. onCleared tolerates
     * the receiver already being gone.
     */
    private val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isWiFiScanCompletedSuccessfully(intent)) {
                val networkSSID = getCurrentWiFiSSID(viewModelApplication)

                // The current SSID is matched against the scan results by exact equality of the
                // SSID string.
                val network =
                    getAvailableNetworkList(context, viewModelApplication)
                        .firstOrNull { it.SSID == networkSSID }

                if (network != null) {
                    // The security type is stored before the country code is requested, because a
                    // ready country code immediately calls startConfigurationFlow.
                    getNetworkSecurityType(network.capabilities)
                    getCountryCode()
                } else {
                    Timber.w("CORE_CONF_PROCESS - Network '$networkSSID' not found on SSIDs list")
                    errorEvent.postValue(
                        CoreConfigurationErrorDetails(
                            CoreConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR,
                            isFromAccessory = false,
                            errorCode = MyNiceErrorCodes.NETWORK_NOT_FOUND.code,
                            errorDescription = null
                        )
                    )
                    showWifiScanErrorDialog.postValue(true)
                }
            } else {
                Timber.w("CORE_CONF_PROCESS - Wi-Fi SSIDs scanning error")
                errorEvent.postValue(
                    CoreConfigurationErrorDetails(
                        CoreConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR,
                        isFromAccessory = false,
                        errorCode = MyNiceErrorCodes.SCAN_WIFI_ERROR.code,
                        errorDescription = null
                    )
                )
                showWifiScanErrorDialog.postValue(true)
            }
            viewModelApplication.unregisterReceiver(this)
        }
    }

    /**
     * Only onCountryCodeReady starts the setup flow. An error posts GETTING_GPS_ERROR and leaves
     * the flow idle.
     */
    private val countryCodeListener = object : CountryCodeListener {
        override fun onCountryCodeReady(countryCode: String) {
            Timber.w("My country code iso: $countryCode")
            countryCodeISO = countryCode
            startConfigurationFlow()
        }

        override fun onCountryCodeError(exception: Exception) {
            Timber.e("My country code iso error: ${exception.message}")
            errorEvent.postValue(
                CoreConfigurationErrorDetails(
                    CoreConfigurationErrorEvent.GETTING_GPS_ERROR,
                    isFromAccessory = false,
                    errorCode = MyNiceErrorCodes.COUNTRY_CODE_ISO_ERROR.code,
                    errorDescription = null
                )
            )
        }
    }

    /**
     * Must run before startConfiguration, because it sets the lateinit username, homeId and
     * configuration params the flow reads. The GPS request starts here so that a position may be
     * present by the time pairing reads userLocationLiveData.
     */
    fun setArgs(
        username: String,
        homeId: String,
        accessoryConfigurationParams: NiceAccessoryConfigurationParams,
        wifiConfigurationParams: NiceWiFiConfigurationParams,
        isFirstConfig: Boolean = true,
        isNetworkConfigured: Boolean = false,
        isConfiguredFromOldApp: Boolean = false,
        isFirstConfiguration: Boolean = false
    ) {
        this.username = username
        this.homeId = homeId
        accessoryConfigurationInfo = accessoryConfigurationParams
        coreWiFiConfigurationInformation = wifiConfigurationParams
        this.isFirstConfig = isFirstConfig
        this.isNetworkConfigured = isNetworkConfigured
        this.isConfiguredFromOldApp = isConfiguredFromOldApp
        this.isFirstConfiguration = isFirstConfiguration
        getUserPosition()
    }

    /**
     * The result comes back through the userLocation observers registered in init.
     */
    private fun getUserPosition() {
        viewModelScope.launch {
            getUserLocationUseCase.execute(Unit)
        }
    }

    /**
     * When the countdown finishes it calls checkBonjourServiceTask, which starts a new countdown,
     * so the browse restarts about every 20 s until cancelTimer. For example, starting at 0 s,
     * discovery restarts near 20 s, 40 s and 60 s.
     */
    private fun startCountdown() {
        timer = object : CountDownTimer(postDelayTwenty, postDelayOne) {
            override fun onTick(millisUntilFinished: Long) {
                isRunning = true
            }
            override fun onFinish() {
                isRunning = false
                checkBonjourServiceTask()
            }
        }.start()
    }

    /**
     * Stops the 20 s restart cycle. It is called as soon as registration or the old-app path
     * begins, and from disposeAll.
     */
    private fun cancelTimer() {
        timer?.cancel()
        isRunning = false
    }

    /**
     * The decoded value from the scan's capabilities string is kept only in networkSecurityType.
     */
    private fun getNetworkSecurityType(networkCapabilities: String) {
        networkSecurityType = NHKConnectionUtils.decodeSecurityType(networkCapabilities)
    }

    /**
     * When isSystemReady fails, no country code is requested, so startConfigurationFlow never runs
     * for this scan.
     */
    private fun getCountryCode() {
        if (isSystemReady(viewModelApplication)) {
            CountryCodeManager(viewModelApplication, countryCodeListener).getCountryCode()
        } else {
            // Specific error for SIM not installed or GPS not enabled
            errorEvent.postValue(
                CoreConfigurationErrorDetails(
                    CoreConfigurationErrorEvent.GETTING_GPS_ERROR,
                    isFromAccessory = false,
                    errorCode = MyNiceErrorCodes.SIM_OR_GPS_NOT_ENABLED.code,
                    errorDescription = null
                )
            )
        }
    }

    /**
     * The flag tells the error handler whether the localization permission in particular was
     * denied.
     */
    fun showPermissionDeniedError(isLocalizationPermissionDenied: Boolean = false) {
        errorEvent.postValue(
            CoreConfigurationErrorDetails(
                CoreConfigurationErrorEvent.GETTING_GPS_ERROR,
                isFromAccessory = false,
                errorCode = MyNiceErrorCodes.LOCALIZATION_PERMISSION_DENIED.code,
                errorDescription = null,
                flag = isLocalizationPermissionDenied
            )
        )
    }

    fun showSyncWithCloudError() {
        errorEvent.postValue(
            CoreConfigurationErrorDetails(
                CoreConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR,
                isFromAccessory = false,
                errorCode = MyNiceErrorCodes.SYNC_WITH_CLOUD_ERROR.code,
                errorDescription = "SYNC_WITH_CLOUD_ERROR"
            )
        )
    }

    /**
     * Discovery and the countdown start before the scan, so Bonjour events can arrive before
     * startConfigurationFlow has set fullTargetDeviceMacAddress. The flow itself starts only from
     * the scan receiver through the country code listener.
     */
    fun startConfiguration() {
        checkBonjourServiceTask()
        NHKConnectionUtils.requestNewNetworkScan(
            viewModelApplication,
            wifiScanReceiver
        )
    }

    /**
     * Always tears down the current JmDNS and lock before browsing again. A countdown is added
     * only if none is running, so repeated calls do not stack timers.
     */
    internal fun checkBonjourServiceTask() {
        Timber.w("CORE_CONF_PROCESS - Stopping and checking bonjour services")
        if (!isRunning) {
            startCountdown()
        }
        stopBonjourServiceScan()
        startBonjourServiceScan()
    }

    /**
     * A fresh task on every scan, because an executed AsyncTask cannot run again.
     */
    private fun startBonjourServiceScan() {
        discoveryService = BonjourServiceBrowser()
        discoveryService.execute()
    }

    /**
     * Teardown runs in this order: JmDNS is unregistered and closed, the lock is released in
     * finally even if closing threw, then the task is cancelled. Cancelling with interruption lets
     * a running doInBackground see isCancelled and drop what it created.
     */
    fun stopBonjourServiceScan() {
        try {
            Timber.w("CORE_CONF_PROCESS - Unregistering all services....")
            mJmDNS?.apply {
                unregisterAllServices()
                close()
                mJmDNS = null
            }
        } catch (e: Exception) {
            Timber.e("CORE_CONF_PROCESS - stopBonjourServiceScan - $e")
        } finally {
            // release is called only while the lock is held, because releasing an unheld
            // reference-counted MulticastLock throws.
            multiCastLock?.apply {
                if (isHeld) {
                    Timber.w("CORE_CONF_PROCESS - stopBonjourServiceScan - Releasing multicast lock...")
                    release()
                }

                Timber.w("CORE_CONF_PROCESS - stopBonjourServiceScan - Nullifying multicast lock...")
                multiCastLock = null
            }
        }
        try {
            discoveryService.cancel(true)
        } catch (e: Exception) {
            Timber.e("stopBonjourServiceScan - $e")
        }
    }

    /**
     * Runs once the country code is known. It resets connectedToAccessoryNetwork, derives both MAC
     * forms and loads the user. It requires a session id and a controller id, then picks one path.
     * With isConfiguredFromOldApp it reuses stored credentials. If the accessory is not in the
     * Bonjour list, or isFirstConfiguration is set, it joins the accessory's Wi-Fi. Otherwise it
     * treats the accessory as already on the network.
     */
    private fun startConfigurationFlow() {
        Timber.w("CORE_CONF_PROCESS - Configuration started")
        successEvent.postValue(CoreConfigurationSuccessEvent.CONFIGURATION_STARTED)

        connectedToAccessoryNetwork = false

        // A null macAddress becomes an empty string in both fields, so no Bonjour event can be
        // matched by a real address.
        fullTargetDeviceMacAddress = accessoryConfigurationInfo.macAddress ?: ""
        targetDeviceMacAddress =
            accessoryConfigurationInfo.macAddress?.getLast3DigitsFromMACAddressWithoutSeparator()
                ?: ""

        currentUser = getUserUseCase.invoke(username)
        // The session id is used as the smart-device id. Because apply is inline, the return
        // inside the run block below exits startConfigurationFlow itself.
        currentUser.sessionID?.apply {
            Timber.w("CORE_CONF_PROCESS - Checking smart device controllerId")
            accessoryUsername = MyNiceNhkUtils.generateAccessoryUserUsername(
                currentUser
            )

            val currentSmartDevice = smartDeviceRepository.getSmartDeviceFromId(this)

            accessoryControllerId = currentSmartDevice?.controllerID ?: run {
                Timber.w("CORE_CONF_PROCESS - Current smart device controllerId is null")
                errorEvent.postValue(
                    CoreConfigurationErrorDetails(
                        CoreConfigurationErrorEvent.CONNECTING_TO_CORE_NETWORK_ERROR,
                        isFromAccessory = false,
                        errorCode = MyNiceErrorCodes.CONTROLLER_ID_NULLABILITY.code,
                        errorDescription = null
                    )
                )
                return
            }

            // Matches the Bonjour list against the target case-insensitively, using the same
            // three-digit form of each MAC.
            val isCoreInNetwork =
                getBonjourCoreListUseCase.invoke().any { coreService ->
                    coreService.macAddress.getLast3DigitsFromMACAddressWithoutSeparator()
                        .equalsIgnoreCase(fullTargetDeviceMacAddress.getLast3DigitsFromMACAddressWithoutSeparator())
                }

            if(isConfiguredFromOldApp) {
                Timber.w("CORE_CONF_PROCESS - Start configuration from Welcome app")
                // The list is queried again, and the first entry with a matching MAC is wrapped in
                // a CoreProtocol on port 443.
                getBonjourCoreListUseCase.invoke().firstOrNull {
                    it.macAddress.getLast3DigitsFromMACAddressWithoutSeparator().equalsIgnoreCase(
                        fullTargetDeviceMacAddress.getLast3DigitsFromMACAddressWithoutSeparator()
                    )
                }?.let {
                    val coreModel = CoreServiceModel(it)
                    val coreConfig = CoreConfig(coreModel, 443)
                    val coreService = CoreProtocol().apply {
                        configuration = coreConfig
                    }
                    // Set before the call so a later serviceResolved event for the same accessory
                    // does not start the old-app path a second time.
                    configuringFromOldApp = true
                    createCredentialsFromOldApp(coreService, coreModel.mac)
                } ?: run {
                    Timber.e("CORE from Welcome app was not found in network, checking on bonjour discovery")
                    // When the accessory is not in the list yet, the old-app branch of
                    // serviceResolved takes over once discovery finds it.
                    checkBonjourServiceTask()
                }
            } else if (!isCoreInNetwork || isFirstConfiguration) {
                Timber.w("CORE_CONF_PROCESS - First accessory configuration")
                connectToCoreNetwork()
            } else {
                Timber.w("CORE_CONF_PROCESS - CORE already in network, check on bonjour")
                // Marking the target network as connected keeps the first WNC branch closed, so
                // only NAP or the /configured branch can follow.
                connectedToTargetNetwork = true
                checkBonjourServiceTask()
            }
        } ?: run {
            Timber.w("CORE_CONF_PROCESS - Current user sessionId is null")
            errorEvent.postValue(
                CoreConfigurationErrorDetails(
                    CoreConfigurationErrorEvent.CONNECTING_TO_CORE_NETWORK_ERROR,
                    isFromAccessory = false,
                    errorCode = MyNiceErrorCodes.SESSION_ID_NULLABILITY.code,
                    errorDescription = null
                )
            )
        }
    }

    /**
     * Joins the accessory's own Wi-Fi, derived from the target MAC, without a password, and gives
     * up after one minute. On success it binds the process to that network, so the JmDNS and
     * accessory sockets opened next go through it, and then restarts discovery.
     */
    private fun connectToCoreNetwork() {
        Timber.w("CORE_CONF_PROCESS - I'm connecting to '$coreWiFiPrefix$targetDeviceMacAddress'")
        successEvent.postValue(CoreConfigurationSuccessEvent.CONNECTING_TO_CORE_NETWORK)

        // Both the connection and its callbacks run on io threads, so state updates here use
        // postValue.
        connectToWifi(networkSSID = coreWiFiPrefix + targetDeviceMacAddress)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .timeoutOneMinute()
            .subscribe(
                { network ->
                    Timber.w("CORE_CONF_PROCESS - App connected to CORE network")
                    connectedToAccessoryNetwork = true
                    successEvent.postValue(CoreConfigurationSuccessEvent.CONNECTED_TO_CORE_NETWORK)
                    NHKConnectionUtils.bindProcessToNetwork(viewModelApplication, network)
                    checkBonjourServiceTask()
                },
                { throwable ->
                    Timber.w("CORE_CONF_PROCESS - App not connected to CORE network due to error: ${throwable.localizedMessage}")
                    // Any failure, including the one-minute timeout, is reported as TIMEOUT, with
                    // the throwable's cause as its description.
                    errorEvent.postValue(
                        CoreConfigurationErrorDetails(
                            CoreConfigurationErrorEvent.CONNECTING_TO_CORE_NETWORK_ERROR,
                            isFromAccessory = false,
                            errorCode = MyNiceErrorCodes.TIMEOUT.code,
                            errorDescription = "${throwable.cause}"
                        )
                    )
                }
            )
    }

    /**
     * On Android 10 and later the connector yields a pair, and only its first element, the
     * Network, is passed on. Older versions use the legacy connector, which yields the Network
     * directly.
     */
    internal fun connectToWifi(
        networkSSID: String,
        networkPassword: String? = null
    ): Single<Network> {
        return if (isAndroidBiggerOrEqualsThanTen()) {
            NHKWiFiConnect(
                context = viewModelApplication,
                wifiSSID = networkSSID,
                wifiPassword = networkPassword
            )
                .invoke()
                .doOnSuccess { network ->
                    Timber.d("Connected to $networkSSID wifi network")
                }
                .map { it.first }
        } else {
            NHKWiFiLegacyConnect(
                context = viewModelApplication,
                wifiSSID = networkSSID,
                wifiPassword = networkPassword
            )
                .invoke()
                .doOnSuccess { network ->
                    Timber.d("Connected to $networkSSID wifi network")
                }
        }
    }

    /**
     * Only SocketException is counted. Other browse failures are logged by the caller and
     * otherwise ignored.
     */
    private fun checkBonjourServiceException(exception: Exception) {
        when (exception) {
            is SocketException -> {
                bonjourServiceBrowserSocketExceptionCounter++
                Timber.e("BonjourServiceBrowser - socketExceptionCounter=$bonjourServiceBrowserSocketExceptionCounter")
                if (bonjourServiceBrowserSocketExceptionCounter ==
                    MAX_SOCKET_EXCEPTION_TIMES
                ) {
                    errorEvent.postValue(
                        CoreConfigurationErrorDetails(
                            CoreConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR,
                            isFromAccessory = false,
                            errorCode = MyNiceErrorCodes.TIMEOUT.code,
                            errorDescription = "${exception.cause}"
                        )
                    )
                    disposeAll()
                }
            }
        }
    }

    /**
     * Runs the browse setup off the main thread. It creates a reference-counted multicast lock and
     * a JmDNS bound to the device IP, then listens for the two service types named in resources.
     * The lock and JmDNS are stored in the view model's fields only if the run has not been
     * cancelled.
     */
    private inner class BonjourServiceBrowser : AsyncTask<String, Void, String>() {
        override fun onPreExecute() {}

        override fun doInBackground(vararg params: String): String {
            try {
                Timber.w("CORE_CONF_PROCESS - BonjourServiceBrowser - Acquiring multicast lock...")
                val wifi = NHKConnectionUtils.getWifiManager(viewModelApplication)
                val deviceIpAddress = NHKConnectionUtils.getDeviceIpAddress(wifi)

                // A fresh reference-counted lock is created on each run, and the field is set
                // only when this run has not been cancelled.
                val lock = wifi.createMulticastLock(MULTICAST_NAME_TAG).apply {
                    setReferenceCounted(true)
                }

                // Start multicastlock
                lock.apply {
                    if (isHeld) {
                        release()
                    }
                    // The lock lets the Wi-Fi interface deliver multicast packets, which mDNS
                    // discovery needs.
                    acquire()
                }

                Timber.i("Starting all services....")

                val jmDNS = try {
                    JmDNS.create(deviceIpAddress, JMDNS_NAME)
                } catch (e: Exception) {
                    // The lock is released before rethrowing, so a failed JmDNS.create leaves no
                    // held lock. The outer catch then counts the exception.
                    lock.release()
                    throw e
                }
                // stopBonjourServiceScan may have cancelled the task while JmDNS.create was
                // running. The new instance and lock are then closed here and never published.
                if (isCancelled) {
                    jmDNS.close()
                    lock.release()
                    return ""
                }
                multiCastLock = lock
                mJmDNS = jmDNS

                // Both service types report to this view model's serviceResolved through the
                // published mJmDNS field.
                resourceProvider.run {
                    arrayOf(getString(R.string.nap_type), getString(R.string.wnc_type))
                }.forEach { type ->
                    mJmDNS?.addServiceListener(type, this@CoreConfiguringViewModel)
                }
            } catch (e: Exception) {
                Timber.e("BonjourServiceBrowser - ${e.localizedMessage}")
                // A failure inside this task is counted toward MAX_SOCKET_EXCEPTION_TIMES and does
                // not retry by itself. The 20 s countdown starts the next attempt.
                checkBonjourServiceException(e)
            }
            return ""
        }

        override fun onProgressUpdate(vararg values: Void?) {}

        /**
         * Runs on the main thread and releases a published lock that is still held when no JmDNS
         * instance remains.
         */
        override fun onPostExecute(result: String) {
            if (mJmDNS == null && multiCastLock != null && multiCastLock!!.isHeld) {
                Timber.w("CORE_CONF_PROCESS - BonjourServiceBrowser - Releasing multicast lock...")
                multiCastLock?.release()
            }
        }
    }

    /**
     * Only resolved services carry the address and MAC needed to act, so these two events are
     * ignored.
     */
    override fun serviceAdded(serviceEvent: ServiceEvent?) {}
    override fun serviceRemoved(serviceEvent: ServiceEvent?) {}

    /**
     * Called by JmDNS for each resolved NAP or WNC service. Events whose exposed MAC does not
     * match fullTargetDeviceMacAddress are ignored. Otherwise the first matching branch runs. For
     * example, after joining the accessory's Wi-Fi, a WNC event with both network flags and
     * isWifiNetworkConfigured unset starts Wi-Fi configuration. A NAP event with no registration
     * in progress starts checkUsersOnAccessory.
     */
    override fun serviceResolved(event: ServiceEvent?) {
        if (event != null) {
            Timber.i("Service Available: -> $event")
            val coreModel = CoreServiceModel(event.info)
            // Each event builds a new protocol object for port 443 at the address the event
            // resolved.
            val coreConfig = CoreConfig(coreModel, 443)
            val coreService = CoreProtocol().apply {
                configuration = coreConfig
            }

            if (event.checkMacAddressByLast3Digits(fullTargetDeviceMacAddress)) {
                when {
                    // The old-app path takes priority over every service-type branch, and its own
                    // flag limits it to one start.
                    isConfiguredFromOldApp -> {
                        if (!configuringFromOldApp) {
                            configuringFromOldApp = true
                            createCredentialsFromOldApp(coreService, coreModel.mac)
                        }
                    }

                    event.isWncService() &&
                            !isWncConfigProcessing &&
                            connectedToAccessoryNetwork &&
                            !connectedToTargetNetwork &&
                            !isWifiNetworkConfigured -> {
                        Timber.w("CORE_CONF_PROCESS - CORE is in WNC, start wifi network configuration -> \n\r $event")

                        isWncConfigProcessing = true

                        // Set the full MAC address exposed by the accessory in WNC
                        setFullMacAddress(event)

                        startWifiNetworkConfigurationOnCore(coreModel, coreService)
                    }

                    // This branch needs Wi-Fi configured, the phone on the target network rather
                    // than the accessory's network, and no successful /configured yet.
                    event.isWncService() &&
                            connectedToTargetNetwork &&
                            isWifiNetworkConfigured &&
                            !connectedToAccessoryNetwork &&
                            !isConfiguredSent -> {
                        Timber.w("CORE_CONF_PROCESS - CORE is in WNC connected to target network with wifi configured, attempting /configured request -> \n\r $event")

                        // Set the full MAC address exposed by the accessory in WNC
                        setFullMacAddress(event)

                        sendAccessoryConfiguredRequest(coreConfig.address)
                    }

                    // NAP is handled at most once, because checkUsersOnAccessory sets
                    // registrationInProgress and stops discovery.
                    event.isNapService() &&
                            !registrationInProgress -> {
                        Timber.w("CORE_CONF_PROCESS - CORE is in NAP, checking flags -> \n\r $event")
                        // Set the full MAC address exposed by the accessory in NAP
                        setFullMacAddress(event)

                        checkUsersOnAccessory(coreService, coreModel)
                    }

                    else -> {
                        // Every other combination only logs the compared MACs and flags, so an
                        // event that arrives too early is dropped and a later announcement is
                        // needed.
                        Timber.d("CORE_CONF_PROCESS - eventMacAddress=${event.getExposedFullMacAddress()?.getLast3DigitsFromMACAddressWithoutSeparator()}, viewModelMacAddress=${fullTargetDeviceMacAddress.getLast3DigitsFromMACAddressWithoutSeparator()}, connectedToAccessoryNetwork=$connectedToAccessoryNetwork, isWifiNetworkConfigured=$isWifiNetworkConfigured, connectedToTargetNetwork=$connectedToTargetNetwork, isConfiguredSent=$isConfiguredSent, registrationInProgress=$registrationInProgress")
                    }
                }
            }
        }
    }

    private fun setFullMacAddress(event: ServiceEvent) {
        // Overwrites the configured MAC with the one the event exposes, which may be null.
        // checkForFirmwareUpdate later reads this value, while fullTargetDeviceMacAddress keeps
        // the original.
        accessoryConfigurationInfo.macAddress = event.getExposedFullMacAddress()
    }

    /**
     * connectedToTargetNetwork is set before connecting so this WNC branch cannot start again. Once
     * the connection is open, WNC_CONFIG sends the home Wi-Fi; on its success the phone returns to
     * the target network and discovery restarts to catch the next WNC announcement.
     */
    private fun startWifiNetworkConfigurationOnCore(
        coreServiceModel: CoreServiceModel,
        coreProtocol: CoreProtocol
    ) {
        connectedToTargetNetwork = true

        currentIp = coreServiceModel.address ?: ""

        successEvent.postValue(CoreConfigurationSuccessEvent.CONFIGURING_WIFI_NETWORK_ON_CORE)
        // Retry timing: the first openConnection starts after 2 s. Each retry sleeps 2000 ms and
        // then waits the 2 s delay again, because retry resubscribes above delaySubscription.
        // Attempts therefore start near 2, 6, 10, 14 and 18 s. A failure on the fifth attempt,
        // count 5, ends the chain with the error callback.
        coreProtocol
            .openConnection()
            .delaySubscription(
                sleepTimeTwo,
                TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .retry { count: Int, e: Throwable ->
                return@retry if (count < retryLimit) {
                    Thread.sleep(postDelayTwo)
                    true
                } else {
                    false
                }
            }
            .subscribe(
                CoreConfiguringViewModelWncConfigSender(coreProtocol, this, coreServiceModel),
                { throwable ->
                     Timber.w("CORE_CONF_PROCESS - Accessory unreachable: ${throwable.localizedMessage}")
                    // connectedToTargetNetwork stays true after this error, so the first WNC
                    // branch cannot start again on later events.
                    errorEvent.postValue(
                        CoreConfigurationErrorDetails(
                            CoreConfigurationErrorEvent.CORE_NHK_CONNECTION_ERROR,
                            isFromAccessory = true,
                            errorCode = AccessoryErrorCodes.ACCESSORY_UNREACHABLE.code,
                            errorDescription = "ACCESSORY_UNREACHABLE"
                        )
                    )
                }
            )
    }

    /**
     * Tells the accessory at the resolved address that setup is finished. The request waits 2000
     * ms, then each retry sleeps 4000 ms before waiting again, so attempts start near 2, 8, 14, 20
     * and 26 s. The isConfiguredSent guard only blocks calls made after a success.
     */
    private fun sendAccessoryConfiguredRequest(address: String) {
        Timber.w("CORE_CONF_PROCESS - Sending /configured to CORE")

        if (!isConfiguredSent) {
            successEvent.postValue(CoreConfigurationSuccessEvent.SENDING_CONFIGURED_REQUEST)
            NhkDeviceApiService
                .DeviceApiFactory
                .create(address)
                .configuredRequest()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .delaySubscription(postDelayTwo, TimeUnit.MILLISECONDS)
                .doOnSubscribe { compositeDisposable.add(it) }
                .retry { count: Int, e: Throwable? ->
                    return@retry if (count < retryLimit) {
                        Thread.sleep(postDelayFour)
                        true
                    } else {
                        false
                    }
                }
                .subscribe({
                    Timber.w("CORE_CONF_PROCESS - /configured has been sent successfully")
                    successEvent.postValue(CoreConfigurationSuccessEvent.CONFIGURED_REQUEST_SUCCEED)
                    // Clearing connectedToTargetNetwork and setting isConfiguredSent closes the
                    // /configured branch, leaving NAP as the next step.
                    connectedToTargetNetwork = false
                    isConfiguredSent = true
                }, { error ->
                    if (!isConfiguredSent) {
                        Timber.w("CORE_CONF_PROCESS - /configured failed -> ${error.localizedMessage}")
                        errorEvent.postValue(
                            CoreConfigurationErrorDetails(
                                CoreConfigurationErrorEvent.SENDING_CONFIGURED_REQUEST_ERROR,
                                isFromAccessory = false,
                                errorCode = MyNiceErrorCodes.CONFIGURED_NOT_SENT.code,
                                errorDescription = "CONFIGURED_NOT_SENT"
                            )
                        )
                        connectedToTargetNetwork = false
                    }
                })
        }
    }

    /**
     * Runs once for a matching NAP service. Discovery and the countdown stop first so no further
     * events start parallel work. It opens a connection with the same retry timing as Wi-Fi
     * configuration and verifies the user. If the accessory has no users, it pairs new local and
     * cloud users. It sends the GPS position when known, stores the accessory record, and
     * completes.
     */
    private fun checkUsersOnAccessory(
        coreProtocol: CoreProtocol,
        coreServiceModel: CoreServiceModel
    ) {
        registrationInProgress = true

        stopBonjourServiceScan()
        cancelTimer()

        coreProtocol
            .openConnection()
            .delaySubscription(sleepTimeTwo, TimeUnit.SECONDS)
            .doOnSubscribe { compositeDisposable.add(it) }
            .retry { count: Int, e: Throwable? ->
                return@retry if (count < retryLimit) {
                    Thread.sleep(postDelayTwo)
                    true
                } else {
                    false
                }
            }.concatMap {
                Timber.w("CORE_CONF_PROCESS - Checking users on CORE")

                // On a first configuration the generated username is used. Otherwise the stored
                // NORMAL credentials for this MAC supply it, falling back to the generated one.
                val nhkUsername = if (isFirstConfig) {
                    accessoryUsername
                } else {
                    credentialsRepository.getDeviceCredentialsForAccessory(
                        username = username,
                        smartDeviceId = currentUser.sessionID.orEmpty(),
                        accessoryMacAddress = coreServiceModel.mac,
                        type = NhkCredentials.Type.NORMAL
                    )?.nhkUsername ?: accessoryUsername
                }
                coreProtocol.verify(
                    appUdid = accessoryControllerId,
                    target = coreServiceModel.mac,
                    username = nhkUsername
                )
            }.concatMap { verifyResponse ->
                verifyResponse.error?.also {
                    when (it.code) {
                        AccessoryErrorCodes.UNAUTHORIZED.code -> {
                            Timber.w("CORE_CONF_PROCESS - Admin user already present")
                            throw AdminUserAlreadyPresentException()
                        }
                        AccessoryErrorCodes.NO_USERS_INSIDE_ACCESSORY.code -> {
                            // Pairing needs a setup code. A null or empty code fails with
                            // WRONG_SETUP_CODE before anything is sent to the accessory.
                            if (accessoryConfigurationInfo.setupCode.isNullOrEmpty()) {
                                throw AccessoryWasUnableToProcessCommand(AccessoryErrorCodes.WRONG_SETUP_CODE.code)
                            }
                            return@concatMap createLocalAndCloudCredentialsOnAccessory(
                                coreProtocol,
                                coreServiceModel
                            )
                        }

                        else -> {
                            throw AccessoryWasUnableToProcessCommand(
                                it.code ?: AccessoryErrorCodes.GENERIC_ERROR.code,
                                "VERIFY"
                            )
                        }
                    }
                }

                verifyResponse.toSingle()
            }.concatMap {
            // The position is read once, at this point. If none has arrived, the step is skipped
            // and the chain continues with the protocol object.
            userLocationLiveData.value?.let {
                Timber.d("User location available: $it")
                Timber.w("CORE_CONF_PROCESS - Update position inside accessory")
                return@concatMap coreProtocol.firstSetupAccessory(
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            } ?: run {
                Timber.e("User location not found")
            }
            coreProtocol.toSingle()
        }.concatMap {
                successEvent.postValue(CoreConfigurationSuccessEvent.SYNCING_WITH_CLOUD)

                // A non-numeric homeId throws a plain Exception. That reaches the generic error
                // branch below, as do missing stored credentials.
                val numericHomeId = homeId.toIntOrNull() ?: run {
                    throw Exception()
                }

                // coreInfoResponse is set only by the last step of
                // createLocalAndCloudCredentialsOnAccessory; a CORE that already had users keeps its
                // stored credentials.
                val accessoryCredentials = credentialsRepository.getDeviceCredentialsForAccessory(
                    username = username,
                    smartDeviceId = currentUser.sessionID.orEmpty(),
                    accessoryMacAddress = coreServiceModel.mac,
                    type = NhkCredentials.Type.NORMAL
                ) ?: throw Exception()

                // Both NORMAL and CLOUD credentials must already be stored for this MAC, either
                // from the pairing steps or from an earlier setup.
                val cloudCredentials = credentialsRepository.getDeviceCredentialsForAccessory(
                    username = username,
                    smartDeviceId = currentUser.sessionID.orEmpty(),
                    accessoryMacAddress = coreServiceModel.mac,
                    type = NhkCredentials.Type.CLOUD
                ) ?: throw Exception()

                // The home's cloud id, or 0 when the home or its cloud id is missing.
                val cloudId = getHomeUseCase.invoke(
                    username = username,
                    homeId = numericHomeId
                )?.cloudID.toIntOrZero()

                 // The accessory is always stored with administrator permission. Values missing
                 // from coreInfoResponse become empty strings.
                 accessoryRepository.createNewAccessory(
                        username = username,
                        credentials = accessoryCredentials,
                        homeID = cloudId,
                        cloudCredentials = cloudCredentials,
                        firmwareVersion = coreInfoResponse?.anInterface?.versionFW ?: "",
                        hardwareVersion = coreInfoResponse?.anInterface?.versionHW ?: "",
                        permission = Role.RoleType.ADMINISTRATOR.value,
                        productType = ProductTypeEnum.CORE,
                        setupCode = accessoryConfigurationInfo.setupCode ?: "",
                        serialNumber = coreInfoResponse?.anInterface?.serialNr ?: "",
                        timeDst = coreInfoResponse?.anInterface?.DST ?: "",
                        timeZone = coreInfoResponse?.anInterface?.zone ?: ""
                    )

            }
            .observeOn(Schedulers.io())
            .subscribe({
                // Runs on an io thread because of the observeOn above.
                successEvent.postValue(CoreConfigurationSuccessEvent.SYNCED_WITH_CLOUD)
                // This waits 2000 ms on an io thread, so the synced step is delivered before the
                // complete step.
                Thread.sleep(postDelayTwo)
                showCompleteConfiguration()
            }, { throwable: Throwable ->
                when (throwable) {
                    is AdminUserAlreadyPresentException -> {
                        // Any error posted here ends the flow. Discovery is not restarted, because
                        // it was stopped when registration began.
                        errorEvent.postValue(
                            CoreConfigurationErrorDetails(
                                CoreConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR,
                                isFromAccessory = true,
                                errorCode = AccessoryErrorCodes.UNAUTHORIZED.code,
                                errorDescription = null
                            )
                        )
                    }
                    is AccessoryWasUnableToProcessCommand -> {
                        // Every command failure, whichever step raised it, is reported as
                        // WRONG_SETUP_CODE_ERROR, carrying the accessory's code and the step name
                        // as its description.
                        errorEvent.postValue(
                            CoreConfigurationErrorDetails(
                                CoreConfigurationErrorEvent.WRONG_SETUP_CODE_ERROR,
                                isFromAccessory = true,
                                errorCode = throwable.errorCode,
                                errorDescription = throwable.description
                            )
                        )
                    }

                    else -> {
                        Timber.e("Error when creating credentials: $throwable")
                        // Errors that isAppConnectionError accepts become a cloud sync error. All
                        // others become a generic credentials error from the accessory.
                        if (isAppConnectionError(throwable)) {
                            errorEvent.postValue(
                                CoreConfigurationErrorDetails(
                                    CoreConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR,
                                    isFromAccessory = false,
                                    errorCode = MyNiceErrorCodes.SYNC_WITH_CLOUD_ERROR.code,
                                    errorDescription = "SYNC_WITH_CLOUD_ERROR"
                                )
                            )
                        } else {
                            errorEvent.postValue(
                                CoreConfigurationErrorDetails(
                                    CoreConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR,
                                    isFromAccessory = true,
                                    errorCode = AccessoryErrorCodes.GENERIC_ERROR.code,
                                    errorDescription = "$throwable"
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * Creates both users on an accessory that has none, one request after another. firstPair
     * creates the app user, whose credentials are stored as NORMAL. pair creates the cloud user,
     * stored as CLOUD. connect logs in as the app user, and pairings, userNew and userEdit then
     * make the cloud user an admin. Each step's error code stops the chain with that step's name.
     * Credentials stored before a later failure stay stored. The chain ends with info, whose
     * response is kept for the accessory record.
     */
    private fun createLocalAndCloudCredentialsOnAccessory(
        coreProtocol: CoreProtocol,
        coreServiceModel: CoreServiceModel
    ): Single<InfoResponse> {
        Timber.w("CORE_CONF_PROCESS - Creating app user")
        successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
        return coreProtocol.firstPair(
            username = accessoryUsername,
            appUdid = accessoryControllerId,
            target = coreServiceModel.mac,
            gwId = "",
            setupCode = accessoryConfigurationInfo.setupCode ?: "",
            desc = MyNiceNhkUtils.generateAccessoryUserDescription(currentUser)
        ).concatMap {
            // Any error after firstPair stops the chain. A missing calculated password is stored
            // as an empty string.
            if (it.error?.code == AccessoryErrorCodes.WRONG_SETUP_CODE.code) {
                throw AccessoryWasUnableToProcessCommand(
                    AccessoryErrorCodes.WRONG_SETUP_CODE.code,
                    "FIRST_PAIR"
                )
            }
            // Any other firstPair error code also stops the chain, so the empty-password fallback
            // below applies only to a response without an error.
            it.error?.code?.let { errorCode -> throw AccessoryWasUnableToProcessCommand(errorCode, "FIRST_PAIR") }

            successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
            accessoryPairingPassword = it.calculatedPairingPassword ?: ""

            credentialsRepository.upsert(
                credentials = NhkCredentials(
                    deviceID = coreServiceModel.mac,
                    userID = username,
                    cloudID = currentUser.sessionID.orEmpty(),
                    nhkUsername = accessoryUsername,
                    nhkPassword = accessoryPairingPassword,
                    nhkControllerID = accessoryControllerId,
                    type = NhkCredentials.Type.NORMAL.name
                )
            )

            // A new cloud username is generated on every pairing. pairings entries are matched
            // against it below.
            cloudUsername = MyNiceNhkUtils.generateAccessoryCloudUsername()
            cloudControllerId = CLOUD_UUID

            Timber.w("CORE_CONF_PROCESS - Creating cloud user")
            coreProtocol.pair(
                username = cloudUsername,
                appUdid = cloudControllerId,
                target = coreServiceModel.mac,
                gwId = "",
                desc = DEFAULT_DESC_USER_CLOUD,
                osType = "linux",
                cType = "unknown",
            )
        }.concatMap {
            // At this step only WRONG_SETUP_CODE stops the chain. The cloud password falls back to
            // an empty string.
            if (it.error?.code == AccessoryErrorCodes.WRONG_SETUP_CODE.code) {
                throw AccessoryWasUnableToProcessCommand(
                    AccessoryErrorCodes.WRONG_SETUP_CODE.code,
                    "PAIR"
                )
            }
            successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
            cloudPairingPassword = it.calculatedPairingPassword ?: ""

            credentialsRepository.upsert(
                credentials = NhkCredentials(
                    deviceID = coreServiceModel.mac,
                    userID = username,
                    cloudID = currentUser.sessionID.orEmpty(),
                    nhkUsername = cloudUsername,
                    nhkPassword = cloudPairingPassword,
                    nhkControllerID = cloudControllerId,
                    type = NhkCredentials.Type.CLOUD.name
                )
            )
            // This logs in as the app user, using the password returned by firstPair as
            // pairingPassword.
            coreProtocol.connect(
                username = accessoryUsername,
                target = coreServiceModel.mac,
                appUdid = accessoryControllerId,
                gwId = "",
                pairingPassword = accessoryPairingPassword
            )

        }.concatMap {

            it.error?.code?.let { errorCode ->
                throw AccessoryWasUnableToProcessCommand(errorCode, "CONNECT")
            }
            successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
            coreProtocol.pairings()
        }.concatMap {

            it.error?.code?.let { errorCode ->
                throw AccessoryWasUnableToProcessCommand(errorCode, "PAIRINGS")
            }
            successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
            // The pending cloud user is given the ADMIN permission name in lower case before
            // userNew accepts it.
            it.pendingUsers?.find { user -> user.username == cloudUsername }?.apply {
                cloudUser = this
                cloudUser.permissions =
                    NhkUser.Permission.ADMIN.name.toLowercase()
            }
            coreProtocol.userNew(user = cloudUser)
        }.concatMap {

            it.error?.code?.let { errorCode ->
                throw AccessoryWasUnableToProcessCommand(errorCode, "USER_NEW")
            }
            successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
            coreProtocol.pairings()
        }.concatMap {

            it.error?.code?.let { errorCode ->
                throw AccessoryWasUnableToProcessCommand(errorCode, "PAIRINGS")
            }
            successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
            // After userNew the cloud user appears in users, and the same permission is applied
            // again through userEdit.
            it.users?.find { user -> user.username == cloudUsername }?.apply {
                cloudUser = this
                cloudUser.permissions =
                    NhkUser.Permission.ADMIN.name.toLowercase()
            }
            coreProtocol.userEdit(user = cloudUser)
        }.concatMap {

            it.error?.code?.let { errorCode ->
                throw AccessoryWasUnableToProcessCommand(errorCode, "USER_EDIT")
            }

            successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
            coreProtocol.pairings()
        }.concatMap {
            // The last pairings response is not checked for errors before info is requested.
            successEvent.postValue(CoreConfigurationSuccessEvent.CREATED_NHK_CREDENTIALS)
            coreProtocol.info()
        }.concatMap {
            // These three fields feed checkUsersOnAccessory's cloud step, createAccessoryOnCloud
            // and checkForFirmwareUpdate.
            firmwareVersionFromAccessory = it.anInterface?.versionFW.orEmpty()
            coreServiceModelMacAddress = coreServiceModel.mac
            coreInfoResponse = it
            return@concatMap it.toSingle()
        }
    }

    /**
     * Public, so the view can also end the flow. It posts completion, clears
     * connectedToTargetNetwork, stops discovery and the countdown, and removes the network binding
     * on Android 10 and later, then checks for firmware.
     */
    fun showCompleteConfiguration() {
        Timber.w("CORE_CONF_PROCESS - Configuration ended")
        successEvent.postValue(CoreConfigurationSuccessEvent.CONFIGURATION_COMPLETE)
        connectedToTargetNetwork = false

        disposeAll()

        checkForFirmwareUpdate()
    }

    private fun checkForFirmwareUpdate() {
        viewModelScope.launch {
                // Uses the MAC last written by setFullMacAddress, upper-cased or empty, and the
                // firmware version read from info, which is empty if info was never reached.
                checkAccessoryFirmwareUpdateUseCase.execute(Triple(username, accessoryConfigurationInfo.macAddress?.toUppercase()?:  "", firmwareVersionFromAccessory))
        }

    }
    /**
     * Uses coreServiceModelMacAddress and coreInfoResponse, which only the new-pairing path fills.
     * Success arrives through createCoreLiveData, and failures through _errorLiveData.
     */
    fun createAccessoryOnCloud() {
        successEvent.postValue(CoreConfigurationSuccessEvent.SYNCING_WITH_CLOUD)
        viewModelScope.launch {
            val params = CreateCoreUseCaseParams(
                username,
                homeId,
                accessoryConfigurationInfo.setupCode,
                coreServiceModelMacAddress,
                currentUser.sessionID.orEmpty(),
                coreInfoResponse
            )
            createCoreUseCase.execute(params)
        }
    }
    /**
     * Reuses the app user stored by an earlier setup instead of pairing one. Without NORMAL
     * credentials for this MAC it reports CURRENT_USER_NOT_PAIRED_ERROR and stops. Otherwise it
     * pairs a new cloud user, logs in with the stored credentials, and makes the cloud user an
     * admin. It then reads info, stores the accessory record, promotes the temporary user, and
     * sends the position when known. Only after all that does it start the table sync.
     */
    private fun createCredentialsFromOldApp(coreProtocol: CoreProtocol, accessoryMacAddress: String) {
        successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)

        stopBonjourServiceScan()
        cancelTimer()

        val nhkCredentials: NhkCredentials = credentialsRepository.getDeviceCredentialsForAccessory(
            username = username,
            smartDeviceId = currentUser.sessionID.orEmpty(),
            accessoryMacAddress = accessoryMacAddress,
            type = NhkCredentials.Type.NORMAL
        ) ?: run {
            errorEvent.postValue(
                CoreConfigurationErrorDetails(
                    CoreConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR,
                    isFromAccessory = true,
                    errorCode = AccessoryErrorCodes.UNAUTHORIZED.code,
                    errorDescription = null
                )
            )
            return
        }

        // Built inside one step and read in a later step, so it is held outside the chain. A null
        // here at storage time throws.
        var cloudCredentials: NhkCredentials? = null
        coreProtocol
            .openConnection()
            .delaySubscription(sleepTimeTwo, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .retry { count: Int, e: Throwable ->
                return@retry if (count < retryLimit) {
                    Thread.sleep(postDelayTwo)
                    true
                } else {
                    false
                }
            }.concatMap {
                cloudUsername = MyNiceNhkUtils.generateAccessoryCloudUsername()
                cloudControllerId = CLOUD_UUID
                Timber.w("CORE_CONF_PROCESS - Creating cloud user")
                coreProtocol.pair(
                    username = cloudUsername,
                    appUdid = cloudControllerId,
                    target = accessoryMacAddress,
                    gwId = "",
                    desc = DEFAULT_DESC_USER_CLOUD,
                    osType = "linux",
                    cType = "unknown",
                )
            }.concatMap {
                // The pair response is not checked for an error code at this step. A missing
                // password becomes an empty string.
                successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                cloudPairingPassword = it.calculatedPairingPassword ?: ""

                cloudCredentials = NhkCredentials(
                    deviceID = accessoryMacAddress,
                    userID = username,
                    cloudID = currentUser.sessionID.orEmpty(),
                    nhkUsername = cloudUsername,
                    nhkPassword = cloudPairingPassword,
                    nhkControllerID = cloudControllerId,
                    type = NhkCredentials.Type.CLOUD.name
                )

                // Logs in with the stored credentials. A missing name, controller id or password
                // is sent as an empty string.
                coreProtocol.connect(
                    username = nhkCredentials.nhkUsername ?: "",
                    target = accessoryMacAddress,
                    appUdid = nhkCredentials.nhkControllerID ?: "",
                    gwId = "",
                    pairingPassword = nhkCredentials.nhkPassword ?: "",
                )

            }.concatMap {

                it.error?.code?.let { errorCode ->
                    throw AccessoryWasUnableToProcessCommand(errorCode, "CONNECT")
                }
                successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                coreProtocol.pairings()
            }.concatMap {

                it.error?.code?.let { errorCode ->
                    throw AccessoryWasUnableToProcessCommand(errorCode, "PAIRINGS")
                }
                successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                it.pendingUsers?.find { user -> user.username == cloudUsername }?.apply {
                    cloudUser = this
                    cloudUser.permissions =
                        NhkUser.Permission.ADMIN.name.toLowercase()
                }
                coreProtocol.userNew(user = cloudUser)
            }.concatMap {

                it.error?.code?.let { errorCode ->
                    throw AccessoryWasUnableToProcessCommand(errorCode, "USER_NEW")
                }
                successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                coreProtocol.pairings()
            }.concatMap {

                it.error?.code?.let { errorCode ->
                    throw AccessoryWasUnableToProcessCommand(errorCode, "PAIRINGS")
                }
                successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                it.users?.find { user -> user.username == cloudUsername }?.apply {
                    cloudUser = this
                    cloudUser.permissions =
                        NhkUser.Permission.ADMIN.name.toLowercase()
                }
                coreProtocol.userEdit(user = cloudUser)
            }.concatMap {

                it.error?.code?.let { errorCode ->
                    throw AccessoryWasUnableToProcessCommand(errorCode, "USER_EDIT")
                }
                successEvent.postValue(CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                coreProtocol.pairings()
            }.concatMap {
                successEvent.postValue(CoreConfigurationSuccessEvent.CREATED_NHK_CREDENTIALS)
                coreProtocol.info()
            }.concatMap {
                successEvent.postValue(CoreConfigurationSuccessEvent.SYNCING_WITH_CLOUD)
                firmwareVersionFromAccessory = it.anInterface?.versionFW.orEmpty()
                cloudCredentials?.let { cloudCredentials ->
                    val numericHomeId = homeId.toIntOrNull() ?: run {
                        throw Exception()
                    }

                    // Unlike the new-pairing path, missing info fields are stored as the UNKNOWN
                    // status name rather than as empty strings.
                    accessoryRepository.createNewAccessory(
                        username = username,
                        credentials = nhkCredentials,
                        homeID = getHomeUseCase.invoke(username, numericHomeId)?.cloudID.toIntOrZero(),
                        cloudCredentials = cloudCredentials,
                        firmwareVersion = it.anInterface?.versionFW
                            ?: Automation.PhysicalStatus.UNKNOWN.name,
                        hardwareVersion = it.anInterface?.versionHW
                            ?: Automation.PhysicalStatus.UNKNOWN.name,
                        permission = Role.RoleType.ADMINISTRATOR.value,
                        productType = ProductTypeEnum.CORE,
                        setupCode = accessoryConfigurationInfo.setupCode ?: "",
                        serialNumber = it.anInterface?.serialNr
                            ?: Automation.PhysicalStatus.UNKNOWN.name,
                        timeDst = it.anInterface?.DST
                            ?: Automation.PhysicalStatus.UNKNOWN.name,
                        timeZone = it.anInterface?.zone
                            ?: Automation.PhysicalStatus.UNKNOWN.name
                    )
                } ?: throw Exception()
            }
            .concatMap {
                // Runs only after the accessory record has been stored.
                credentialsRepository.changeTempToStableUser(
                    userID = username,
                    smartDeviceId = currentUser.sessionID.orEmpty(),
                    accessoryMacAddress = accessoryMacAddress
                )

                Unit.toSingle()
            }.concatMap {
                userLocationLiveData.value?.let {
                    Timber.d("User location available: $it")
                    Timber.w("CORE_CONF_PROCESS - Update position inside accessory")
                    return@concatMap coreProtocol.firstSetupAccessory(
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                } ?: run {
                    Timber.d("User location not found")
                }
                Single.just(Unit)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The chain observes on the main thread. Completion is reported later by the
                // syncCloudWithCore observer in init.
                syncTables(accessoryMacAddress)
            }, { throwable: Throwable ->
                when (throwable) {
                    is AdminUserAlreadyPresentException -> {
                        errorEvent.postValue(
                            CoreConfigurationErrorDetails(
                                CoreConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR,
                                isFromAccessory = true,
                                errorCode = AccessoryErrorCodes.UNAUTHORIZED.code,
                                errorDescription = null
                            )
                        )
                    }
                    is AccessoryWasUnableToProcessCommand -> {
                        errorEvent.postValue(
                            CoreConfigurationErrorDetails(
                                CoreConfigurationErrorEvent.WRONG_SETUP_CODE_ERROR,
                                isFromAccessory = true,
                                errorCode = throwable.errorCode,
                                errorDescription = throwable.description
                            )
                        )
                    }
                    else -> {
                        Timber.e("Error when creating nhkCredentials: $throwable")
                        if (isAppConnectionError(throwable)) {
                            errorEvent.postValue(
                                CoreConfigurationErrorDetails(
                                    CoreConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR,
                                    isFromAccessory = false,
                                    errorCode = MyNiceErrorCodes.SYNC_WITH_CLOUD_ERROR.code,
                                    errorDescription = "SYNC_WITH_CLOUD_ERROR"
                                )
                            )
                        } else {
                            errorEvent.postValue(
                                CoreConfigurationErrorDetails(
                                    CoreConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR,
                                    isFromAccessory = true,
                                    errorCode = AccessoryErrorCodes.GENERIC_ERROR.code,
                                    errorDescription = "$throwable"
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * Requests a sync of every table type for this MAC. If homeId is not numeric, nothing is
     * executed and no error is posted, so completion never arrives.
     */
    private fun syncTables(
        accessoryMacAddress: String
    ) {
        successEvent.postValue(CoreConfigurationSuccessEvent.SYNC_CORE_TABLES)
        viewModelScope.launch {
            homeId.toIntOrNull()?.let { homeId ->
                val params = SyncCloudWithAccessoryUseCaseParams(
                    username,
                    homeId,
                    accessoryMacAddress,
                    TablesVersionTypes.values().toList()
                )
                syncCloudWithCoreUseCase.execute(params)
            }
        }
    }

    /**
     * Stops the countdown and discovery and resets the SocketException counter. On Android 10 and
     * later it also removes the process binding made by connectToCoreNetwork.
     */
    fun disposeAll() {
        cancelTimer()
        stopBonjourServiceScan()
        if (isAndroidBiggerOrEqualsThanTen()) {
            NHKConnectionUtils.unbindProcessToNetwork(viewModelApplication)
        }
        bonjourServiceBrowserSocketExceptionCounter = 0
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // The scan receiver unregisters itself after its first broadcast, and unregistering an
            // unregistered receiver throws IllegalArgumentException, which is caught here.
            viewModelApplication.unregisterReceiver(wifiScanReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.d("CORE_CONF_PROCESS - Wi-Fi scan receiver not registered")
        }
    }
}
