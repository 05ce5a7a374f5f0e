/*
 * Runs the set-up of an IT4WiFi accessory as a step machine driven by Bonjour (JmDNS) discoveries
 * and guarded by boolean flags. startConfiguration starts a service browser and a Wi-Fi scan. The
 * scan result gives the home network's security type, then the country code, then
 * startConfigurationFlow, which either joins the accessory's access point or waits for the
 * accessory on the home network. Each resolved service of the target MAC goes through
 * serviceResolved, whose flags pick the next step: Wi-Fi configuration, /configured, or NHK user
 * creation. Those steps run as RxJava chains with retries and report into successEvent and
 * errorEvent. A 20-second CountDownTimer restarts the browser until the user check starts or
 * disposeAll runs, and onCleared releases what remains.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Network
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.nhk.communication.response.NHKPairingsResponse
import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import com.ellelix.nhk.extra.connection.NHKWiFiConnect
import com.ellelix.nhk.extra.connection.NHKWiFiLegacyConnect
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.device.http.NhkDeviceApiService
import com.ellelix.nhk.extra.discovery.service.It4WiFiService
import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiConfig
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiProtocol
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.CountryCodeListener
import com.ellelix.welcome.data.utils.CountryCodeManager
import com.ellelix.welcome.data.utils.MyNiceErrorCodes
import com.ellelix.welcome.data.utils.getAvailableNetworkList
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanTen
import com.ellelix.welcome.data.utils.isAppConnectionError
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.data.utils.isWiFiScanCompletedSuccessfully
import com.ellelix.welcome.data.utils.mapT4AccessoryParametersToUpdate
import com.ellelix.welcome.data.utils.mapT4AutomationParametersToUpdate
import com.ellelix.welcome.data.mappers.toDaoAutomation
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.exceptions.AccessoryWasUnableToProcessCommand
import com.ellelix.welcome.domain.exceptions.AdminUserAlreadyPresentException
import com.ellelix.welcome.domain.models.UserPosition
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.timeoutOneMinute
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.usecases.automation.GetBonjourAccessoryListUseCase
import com.ellelix.welcome.domain.usecases.environment.GetDefaultEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.location.GetUserLocationUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryParameters
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.entity.SmartDevice
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithoutSeparator
import com.ellelix.welcome.presentation.utils.orUnknown
import com.ellelix.welcome.presentation.utils.toLowercase
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.AccessoryConfigurationErrorDetails
import com.ellelix.welcome.presentation.view.extensions.checkMacAddressByLast3Digits
import com.ellelix.welcome.presentation.view.extensions.getExposedFullMacAddress
import com.ellelix.welcome.presentation.view.extensions.isNapService
import com.ellelix.welcome.presentation.view.extensions.isWncService
import com.quaronia.sdk.web.api.enumeration.ProductTypeEnum
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.InetAddress
import java.net.SocketException
import java.util.concurrent.TimeUnit
import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceInfo
import javax.jmdns.ServiceListener
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Drives the IT4WiFi set-up: joins the accessory's access point, sends it the home Wi-Fi (WNC_CONFIG),
 * comes back to the home network, sends /configured, then creates the app and cloud users on the
 * accessory over NHK. An accessory set up by the old app is also synced with the cloud here.
 * Progress goes out as successEvent, failures as errorEvent.
 */
class AutomationWiFiConfiguringViewModel(
    application: Application,
    private val getUserUseCase: GetUserUseCase,
    private val credentialsRepository: NhkCredentialsRepository,
    private val smartDeviceRepository: SmartDeviceRepository,
    private val getBonjourAccessoryListUseCase: GetBonjourAccessoryListUseCase,
    private val resourceProvider: ResourceProvider,
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val syncCloudWithWifiAccessoryUseCase: SyncCloudWithWifiAccessoryUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val automationRepository: AutomationRepository,
    private val getDefaultEnvironmentUseCase: GetDefaultEnvironmentUseCase,
    private val getHomeUseCase: GetHomeUseCase
) : BaseViewModel(), ServiceListener {

    /**
     * Fixed names given to JmDNS, to the multicast lock and to the cloud user's pairing, plus the
     * bound on SocketExceptions the browser may hit before the flow gives up.
     */
    companion object {
        private const val JMDNS_NAME = "nhk-android"
        private const val CLOUD_UUID = "CLOUD"
        private const val DEFAULT_DESC_USER_CLOUD = "used_by_cloud"
        private const val MULTICAST_NAME_TAG = "com.ellelix.welcome"
        /**
         * Compared with ==, so the error fires exactly on the fifth SocketException. disposeAll
         * then sets the counter back to zero.
         */
        private const val MAX_SOCKET_EXCEPTION_TIMES = 5
    }

    /** Arguments */
    lateinit var username: String
    /**
     * Parsed with toInt wherever the home is looked up, so it must hold a number. Inside an Rx
     * chain a failed parse becomes that chain's error.
     */
    lateinit var homeId: String
    /**
     * Its macAddress picks the target accessory and may be overwritten by setFullMacAddress. Its
     * setupCode is required only when the accessory reports no users.
     */
    var accessoryConfigurationInfo: NiceAccessoryConfigurationParams? = null
    var wifiConfigurationInfo: NiceWiFiConfigurationParams? = null
    /**
     * When discovery already lists the MAC, only a configuration that is not the first one skips
     * the access point steps.
     */
    private var isFirstConfig = true
    /**
     * Set only by getArgs. True sends the flow straight to the home-network Bonjour steps.
     */
    private var isNetworkConfigured = false
    /**
     * When true, cloud-user creation follows the connection with stored credentials, and a cloud
     * sync follows the user chain.
     */
    private var isConfiguredFromOldApp = false
    /**
     * Assigned in startConfigurationFlow. Every later step reads its sessionID, so none of them
     * may run before that assignment.
     */
    lateinit var currentUser: User

    /** Observables */
    val successEvent = MutableLiveData<AccessoryConfigurationSuccessEvent>()
    val errorEvent = MutableLiveData<AccessoryConfigurationErrorDetails>()
    /**
     * Starts at false and turns true together with any Wi-Fi scan error event.
     */
    val showWifiScanErrorDialog = MutableLiveData<Boolean>().apply { postValue(false) }
    /**
     * Fed only by the observer set in init. The user chain reads its current value once, at the
     * moment the accessory is given its position.
     */
    val userLocationLiveData = SingleLiveEvent<UserPosition>()
    /**
     * Carries the cloud sync source. The sync outcome is handled only while this mediator has an
     * active observer, because MediatorLiveData forwards sources only while it is active.
     */
    val syncAccessoryFound = MediatorLiveData<Unit>()

    /** Helpers */
    private var mJmDNS: JmDNS? = null
    /**
     * A new lock is created for each browser run. stopBonjourServiceScan releases it, or
     * onPostExecute does when JmDNS could not be created.
     */
    private var multiCastLock: WifiManager.MulticastLock? = null
    /**
     * Counts SocketExceptions across browser restarts. Only disposeAll resets it.
     */
    private var bonjourServiceBrowserSocketExceptionCounter = 0
    /**
     * Together with the next two flags, gates the branches of serviceResolved. Internal visibility
     * lets other classes of the module read and set them.
     */
    internal var connectedToAccessoryNetwork = false
    internal var connectedToTargetNetwork = false
    internal var isWifiNetworkConfigured = false
    /**
     * Set when WNC configuration starts, so repeated WNC resolutions on the access point do not
     * start it twice. In this class only resetFlags clears it.
     */
    private var isWncConfigProcessing = false
    /**
     * Set when the user check starts, so later NAP resolutions cannot start a second user chain.
     */
    private var registrationInProgress = false
    /**
     * True while a /configured request or the user chain is in flight. Every branch of
     * serviceResolved requires it to be false.
     */
    private var connecting = false
    /**
     * Once true, the WNC branch on the home network never sends /configured again.
     */
    private var isConfiguredSent = false
    /**
     * The countdown restarts Bonjour when it finishes. isRunning turns true on the first tick
     * rather than at start, and false on finish or cancel.
     */
    private var timer: CountDownTimer? = null
    private var isRunning = false
    /**
     * Kept apart from compositeDisposable and disposed only in onCleared.
     */
    private var syncDisposable: Disposable? = null

    /** Timers and delays */
    internal var sleepTimeTwo: Long = 2
    /** Retry bound (attempt < 5), not a time */
    internal var retryLimit: Long = 5
    /**
     * Tick interval of the countdown, in milliseconds.
     */
    private var postDelayOne: Long = 1000
    /**
     * Pause between attempts to open the accessory socket, in milliseconds.
     */
    internal var postDelayTwo: Long = 2000
    /**
     * Pause between /configured attempts, in milliseconds.
     */
    private var postDelayFour: Long = 4000
    /**
     * 20 * 1000 = 20000 ms, the countdown length after which Bonjour is restarted.
     */
    private var postDelayTwenty: Long = 20 * 1000

    /**
     * Kept for the context calls: receiver registration, the Wi-Fi manager, network binding and
     * the Wi-Fi connectors.
     */
    internal val viewModelApplication: Application = application
    /** Renewed on start: the screen disposes it whenever it stops or retries */
    var compositeDisposable = CompositeDisposable()

    /** Prefix plus the last three MAC bytes: the accessory access point SSID and the name written to it */
    internal val it4WiFiPrefix = "NiceIT4WIFI"
    /**
     * Holds only the MAC suffix from the configuration, or stays empty when no MAC is given. It is
     * used for the access point SSID, the discovery match and the name of a new automation.
     */
    internal var targetDeviceMacAddress = ""
    /**
     * Set once from the configuration in startConfigurationFlow. serviceResolved matches every
     * event against it, and setFullMacAddress does not change it.
     */
    private var fullTargetDeviceMacAddress = ""

    /** App and cloud users on the accessory */
    private var accessoryUsername = ""
    /**
     * Starts as the smart device's controller ID. It is replaced by the stored one when the flow
     * connects with stored credentials.
     */
    internal var accessoryControllerId = ""
    /**
     * Filled from firstPair's calculated password or from stored credentials. It is later used to
     * connect as the app user.
     */
    private var accessoryPairingPassword = ""
    private var cloudUsername = ""
    private var cloudControllerId = ""
    /**
     * Taken from the cloud pairing's calculated password and stored with the CLOUD credentials.
     */
    private var cloudPairingPassword = ""
    /**
     * Holds the last cloud user read from pairings. When a lookup misses, it keeps its previous
     * value, which at first is a new empty User.
     */
    private var cloudUser = com.ellelix.nhk.communication.element.User()

    /**
     * Decoded from the capabilities of the scanned home network before the flow starts.
     */
    internal var networkSecurityType: String = ""
    /**
     * Stored by the country code listener just before startConfigurationFlow runs.
     */
    internal var countryCodeISO: String = ""

    init {
        val gpsLocationLiveData = getUserLocationUseCase.observe()
        // addSource throws when the same source is already attached with a different observer, so
        // any earlier attachment of this source is removed first.
        _errorLiveData.removeSource(gpsLocationLiveData)
        _errorLiveData.addSource(gpsLocationLiveData) {
            if (it is Result.Error) {
                // A failed location posts a GPS error and stops the timer, Bonjour and network
                // binding. The flow then stays stopped.
                errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        AccessoryConfigurationErrorEvent.GETTING_GPS_ERROR,
                        false, MyNiceErrorCodes.NULLABLE_LOCATION_RECEIVED_FROM_GPS.code, null
                    )
                )
                disposeAll()
            }
        }
        // Only a successful result whose data is a UserPosition reaches userLocationLiveData.
        // Other results are ignored here.
        userLocationLiveData.addSource(gpsLocationLiveData) {
            if (it is Result.Success<*>) (it.data as? UserPosition)?.let { position -> userLocationLiveData.postValue(position) }
        }

        // The cloud sync of an accessory set up by the old app ends the flow
        val syncCloudLiveData = syncCloudWithWifiAccessoryUseCase.observe()
        // Mediator observers run on the main thread, so setValue is allowed in this callback.
        syncAccessoryFound.addSource(syncCloudLiveData) { result ->
            when (result) {
                is Result.Success<*> -> {
                    Timber.w("IT4WIFI_CONF_PROCESS - Synced with cloud")
                    // setValue delivers at once and postValue later, so observers see both events
                    // in this order. Two postValue calls in a row could deliver only the second.
                    successEvent.value = AccessoryConfigurationSuccessEvent.SYNCED_WITH_CLOUD
                    successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURATION_COMPLETE)
                    disposeAll()
                }
                is Result.Error -> postSyncError()
                else -> Unit
            }
        }
    }

    /**
     * Copies the navigation arguments, including the two flags that setArgs does not take, then
     * fetches the location in a coroutine. The result arrives through the sources wired in init.
     */
    fun getArgs(arguments: AutomationWiFiConfiguringFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        accessoryConfigurationInfo = arguments.accessoryConfigurationParams
        wifiConfigurationInfo = arguments.wifiConfigurationParams
        isNetworkConfigured = arguments.isNetworkConfigured
        isConfiguredFromOldApp = arguments.isConfiguredFromOldApp
        isFirstConfig = arguments.isFirstConfiguration

        viewModelScope.launch { getUserLocationUseCase.execute(Unit) }
    }

    /**
     * isNetworkConfigured and isConfiguredFromOldApp keep their current values here. They are
     * false unless getArgs ran before.
     */
    fun setArgs(
        username: String,
        homeId: String,
        wifiConfigurationParams: NiceWiFiConfigurationParams,
        accessoryConfigurationParams: NiceAccessoryConfigurationParams,
        isFirstConfig: Boolean
    ) {
        this.username = username
        this.homeId = homeId
        accessoryConfigurationInfo = accessoryConfigurationParams
        wifiConfigurationInfo = wifiConfigurationParams
        this.isFirstConfig = isFirstConfig

        viewModelScope.launch { getUserLocationUseCase.execute(Unit) }
    }

    fun setFirstConfiguration(isFirstConfiguration: Boolean) {
        isFirstConfig = isFirstConfiguration
    }

    /**
     * Only posts the error. Unlike the GPS failure in init, it leaves the timer and Bonjour
     * running.
     */
    fun showPermissionDeniedError() {
        errorEvent.postValue(
            AccessoryConfigurationErrorDetails(
                AccessoryConfigurationErrorEvent.GETTING_GPS_ERROR,
                false, MyNiceErrorCodes.LOCALIZATION_PERMISSION_DENIED.code, null
            )
        )
    }

    /**
     * The Bonjour browser starts at once; the accessory steps wait for the Wi-Fi scan (security type
     * of the home network) and the country code.
     */
    fun startConfiguration() {
        // A disposed CompositeDisposable disposes anything added later at once, so a new run needs
        // a fresh one.
        if (compositeDisposable.isDisposed) compositeDisposable = CompositeDisposable()
        // resetFlags clears the step flags only. The socket exception counter, the timer state and
        // the credentials held in fields stay as they were.
        resetFlags()
        checkBonjourServiceTask()
        // The receiver given here continues the flow: security type first, then country code, then
        // startConfigurationFlow.
        NHKConnectionUtils.requestNewNetworkScan(viewModelApplication, wifiScanReceiver)
    }

    private fun resetFlags() {
        connectedToAccessoryNetwork = false
        connectedToTargetNetwork = false
        isWifiNetworkConfigured = false
        isWncConfigProcessing = false
        registrationInProgress = false
        connecting = false
        isConfiguredSent = false
    }

    /**
     * Handles one scan. It unregisters itself after a success or a failure, which is why onCleared
     * has to tolerate a receiver that is already unregistered.
     */
    private val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isWiFiScanCompletedSuccessfully(intent)) {
                val connectedWifiSSID = getCurrentWiFiSSID(viewModelApplication)
                // The current network is found by exact SSID match among the scan results. No
                // match means the phone's own network was not among the scanned networks.
                val connectedNetwork = getAvailableNetworkList(context, viewModelApplication).firstOrNull { it.SSID == connectedWifiSSID }
                if (connectedNetwork != null) {
                    networkSecurityType = NHKConnectionUtils.decodeSecurityType(connectedNetwork.capabilities)
                    getCountryCode()
                } else {
                    Timber.w("IT4WIFI_CONF_PROCESS - Network '$connectedWifiSSID' not found on SSIDs list")
                    postScanError(MyNiceErrorCodes.NETWORK_NOT_FOUND.code)
                }
            } else {
                Timber.w("IT4WIFI_CONF_PROCESS - Wi-Fi SSIDs scanning error")
                postScanError(MyNiceErrorCodes.SCAN_WIFI_ERROR.code)
            }
            viewModelApplication.unregisterReceiver(this)
        }
    }

    /**
     * Posts the error event and raises the dialog flag. The flow stops here until
     * startConfiguration runs again.
     */
    private fun postScanError(code: Int) {
        errorEvent.postValue(
            AccessoryConfigurationErrorDetails(AccessoryConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR, false, code, null)
        )
        showWifiScanErrorDialog.postValue(true)
    }

    private fun getCountryCode() {
        // When the system is not ready, the country lookup is skipped and the flow ends with an
        // error.
        if (isSystemReady(viewModelApplication)) {
            CountryCodeManager(viewModelApplication, countryCodeListener).getCountryCode()
        } else {
            errorEvent.postValue(
                AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.GETTING_GPS_ERROR,
                    false, MyNiceErrorCodes.SIM_OR_GPS_NOT_ENABLED.code, null
                )
            )
        }
    }

    private val countryCodeListener: CountryCodeListener = object : CountryCodeListener {
        // Only a country code that is ready moves on to startConfigurationFlow. An error just
        // posts an event and ends the flow.
        override fun onCountryCodeReady(countryCode: String) {
            Timber.w("IT4WIFI_CONF_PROCESS - Country code iso: $countryCode")
            countryCodeISO = countryCode
            startConfigurationFlow()
        }

        override fun onCountryCodeError(exception: Exception) {
            Timber.e("IT4WIFI_CONF_PROCESS - Country code iso error: ${exception.message}")
            errorEvent.postValue(
                AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.GETTING_GPS_ERROR,
                    false, MyNiceErrorCodes.COUNTRY_CODE_ISO_ERROR.code, null
                )
            )
        }
    }

    /**
     * An accessory already on the home network (network configured, or listed by discovery on a
     * later run) skips the access point steps and is looked for on Bonjour.
     */
    private fun startConfigurationFlow() {
        Timber.w("IT4WIFI_CONF_PROCESS - Configuration started")
        // An absent MAC leaves both addresses empty. takeIf keeps the suffix function from running
        // on an empty string.
        fullTargetDeviceMacAddress = accessoryConfigurationInfo?.macAddress.orEmpty()
        targetDeviceMacAddress = fullTargetDeviceMacAddress.takeIf { it.isNotEmpty() }?.getLast3DigitsFromMACAddressWithoutSeparator().orEmpty()

        currentUser = getUserUseCase(username)
        // A null session ID ends the flow before any network change is made.
        val sessionId = currentUser.sessionID ?: run {
            Timber.w("IT4WIFI_CONF_PROCESS - Current user sessionId is null")
            postAccessoryNetworkError(MyNiceErrorCodes.SESSION_ID_NULLABILITY.code)
            return
        }
        // This generated username is used unless stored credentials replace it later.
        accessoryUsername = MyNiceNhkUtils.generateAccessoryUserUsername(currentUser)
        val smartDevice: SmartDevice? = smartDeviceRepository.getSmartDeviceFromId(sessionId)
        // The smart device is looked up by session ID. Without its controller ID the flow stops.
        accessoryControllerId = smartDevice?.controllerID ?: run {
            Timber.w("IT4WIFI_CONF_PROCESS - Current smart device controllerId is null")
            postAccessoryNetworkError(MyNiceErrorCodes.CONTROLLER_ID_NULLABILITY.code)
            return
        }

        // Matches the MAC suffix of every discovered IT4WiFi service against the target suffix,
        // ignoring case.
        val isMacPresent = getBonjourAccessoryListUseCase(Accessory.ProductType.IT4WIFI).any {
            it is It4WiFiService && it.macAddress.getLast3DigitsFromMACAddressWithoutSeparator().equalsIgnoreCase(targetDeviceMacAddress)
        }
        // Example: with isNetworkConfigured false, the MAC listed and isFirstConfig true, the flow
        // still takes the access point path. The same case with isFirstConfig false skips it.
        if (isNetworkConfigured || (isMacPresent && !isFirstConfig)) {
            Timber.w("IT4WIFI_CONF_PROCESS - Accessory already in network, check on bonjour")
            connectedToTargetNetwork = true
            isWifiNetworkConfigured = true
            // Marking Wi-Fi as configured and /configured as sent leaves only the NAP branch of
            // serviceResolved able to act.
            isConfiguredSent = true
            checkBonjourServiceTask()
        } else {
            Timber.w("IT4WIFI_CONF_PROCESS - First accessory configuration")
            connectToAccessoryNetwork()
        }
    }

    private fun postAccessoryNetworkError(code: Int) {
        errorEvent.postValue(
            AccessoryConfigurationErrorDetails(AccessoryConfigurationErrorEvent.CONNECTING_TO_ACCESSORY_NETWORK_ERROR, false, code, null)
        )
    }

    /**
     * Joins the accessory's own access point. Its SSID is the fixed prefix followed directly by
     * the MAC suffix, with no separator.
     */
    private fun connectToAccessoryNetwork() {
        successEvent.postValue(AccessoryConfigurationSuccessEvent.CONNECTING_TO_ACCESSORY_NETWORK)
        val accessorySSID = it4WiFiPrefix + targetDeviceMacAddress
        Timber.w("IT4WIFI_CONF_PROCESS - I'm connecting to '$accessorySSID'")
        // Runs on io threads and is bounded by timeoutOneMinute. On success the process is bound
        // to the returned Network before Bonjour restarts, so the new browser is created after the
        // switch.
        connectToWifi(accessorySSID)
            .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
            .doOnSubscribe(ConnectionCompositeDisposableAdder(this))
            .timeoutOneMinute()
            .subscribe({
                Timber.w("IT4WIFI_CONF_PROCESS - App connected to accessory network")
                connectedToAccessoryNetwork = true
                successEvent.postValue(AccessoryConfigurationSuccessEvent.CONNECTED_TO_ACCESSORY_NETWORK)
                NHKConnectionUtils.bindProcessToNetwork(viewModelApplication, it)
                checkBonjourServiceTask()
            }, {
                Timber.w("IT4WIFI_CONF_PROCESS - App not connected to accessory network: ${it.localizedMessage}")
                // A null cause is reported as the text "null".
                errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        AccessoryConfigurationErrorEvent.CONNECTING_TO_ACCESSORY_NETWORK_ERROR,
                        false, MyNiceErrorCodes.TIMEOUT.code, it.cause.toString()
                    )
                )
            })
    }

    /** From Android 10 the connector gives a pair, of which only the Network is kept */
    internal fun connectToWifi(ssid: String, password: String? = null): Single<Network> =
        if (isAndroidBiggerOrEqualsThanTen()) {
            // Callers in this class pass no password, so the access point is joined with the
            // default null.
            NHKWiFiConnect(viewModelApplication, ssid, password).invoke()
                .doOnSuccess(NetworkPairConnectedLogger(ssid))
                .map(NetworkFromPairMapper)
        } else {
            NHKWiFiLegacyConnect(viewModelApplication, ssid, password).invoke()
                .doOnSuccess(NetworkConnectedLogger(ssid))
        }

    //region Bonjour
    private fun startCountdown() {
        // Counts 20000 ms in 1000 ms ticks. The finish restarts the browser, which starts the next
        // countdown, so Bonjour is refreshed in a loop until cancelTimer.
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
     * After a cancel no finish fires, so nothing restarts Bonjour. isRunning is cleared so a later
     * check can start a new countdown.
     */
    private fun cancelTimer() {
        timer?.cancel()
        isRunning = false
    }

    /**
     * Opens JmDNS off the main thread on the phone's Wi-Fi address and listens for the WNC and NAP
     * service types. Failures are counted and logged, not thrown.
     */
    private inner class BonjourServiceBrowser : AsyncTask<String, Void, String>() {
        override fun doInBackground(vararg params: String): String {
            try {
                val wifiManager = NHKConnectionUtils.getWifiManager(viewModelApplication)
                val addressToUse: InetAddress = NHKConnectionUtils.getDeviceIpAddress(wifiManager)
                // A multicast lock lets the Wi-Fi stack pass the multicast packets that mDNS
                // needs. A held lock is released before acquire, so its count stays at one.
                multiCastLock = wifiManager.createMulticastLock(MULTICAST_NAME_TAG)
                multiCastLock?.setReferenceCounted(true)
                if (multiCastLock?.isHeld == true) multiCastLock?.release()
                multiCastLock?.acquire()

                // The listener callbacks for both service types come from JmDNS, not from the main
                // thread.
                mJmDNS = JmDNS.create(addressToUse, JMDNS_NAME)
                val serviceTypeList = arrayOf(resourceProvider.getString(R.string.wnc_type), resourceProvider.getString(R.string.nap_type))
                for (serviceType in serviceTypeList) mJmDNS?.addServiceListener(serviceType, this@AutomationWiFiConfiguringViewModel)
            } catch (e: Exception) {
                Timber.e("IT4WIFI_CONF_PROCESS - BonjourServiceBrowser - ${e.localizedMessage}")
                checkBonjourServiceException(e)
            }
            // The result string is unused. onPostExecute checks the fields instead.
            return ""
        }

        override fun onPostExecute(result: String) {
            // Runs on the main thread. If JmDNS creation failed, the lock acquired before that
            // failure is released here.
            if (mJmDNS == null && multiCastLock?.isHeld == true) multiCastLock?.release()
        }
    }

    /** Restarts the Bonjour browser; a rescan follows every 20 s until disposeAll */
    fun checkBonjourServiceTask() {
        // The old JmDNS is closed and its lock released before the new browser runs, so the new
        // task does not find the old instance in mJmDNS.
        Timber.w("IT4WIFI_CONF_PROCESS - Stopping and checking bonjour services")
        if (!isRunning) startCountdown()
        stopBonjourServiceScan()
        BonjourServiceBrowser().execute()
    }

    /**
     * Errors while closing are only logged. The finally block still releases and drops the lock.
     */
    private fun stopBonjourServiceScan() {
        try {
            mJmDNS?.let {
                it.unregisterAllServices()
                it.close()
                mJmDNS = null
            }
        } catch (e: Exception) {
            Timber.e("IT4WIFI_CONF_PROCESS - stopBonjourServiceScan - $e")
        } finally {
            multiCastLock?.let {
                if (it.isHeld) it.release()
                multiCastLock = null
            }
        }
    }

    /**
     * Only SocketExceptions are counted. Other failures are logged, and the next 20-second rescan
     * tries again.
     */
    private fun checkBonjourServiceException(exception: Exception) {
        if (exception is SocketException) {
            bonjourServiceBrowserSocketExceptionCounter++
            if (bonjourServiceBrowserSocketExceptionCounter == MAX_SOCKET_EXCEPTION_TIMES) {
                errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR,
                        false, MyNiceErrorCodes.TIMEOUT.code, exception.cause.toString()
                    )
                )
                disposeAll()
            }
        }
    }

    /**
     * Only resolved services carry the info that the steps need, so additions and removals are
     * ignored.
     */
    override fun serviceAdded(serviceEvent: ServiceEvent?) {}

    override fun serviceRemoved(serviceEvent: ServiceEvent?) {}

    /**
     * Each resolved WNC or NAP service of the target accessory moves the flow one step: WNC on the
     * access point gets the Wi-Fi configuration, WNC on the home network gets /configured, NAP on
     * the home network gets the users.
     */
    override fun serviceResolved(event: ServiceEvent?) {
        // A null event is ignored, and events from other accessories are dropped by the MAC check.
        val serviceEvent = event ?: return
        val serviceInfo: ServiceInfo = serviceEvent.info
        if (!serviceEvent.checkMacAddressByLast3Digits(fullTargetDeviceMacAddress)) return
        val serviceModel = BaseWifiServiceModel(serviceInfo)
        // A fresh protocol is built for each resolution, pointed at port 443 of the resolved
        // service.
        val protocol = IT4WifiProtocol().also { it.configuration = IT4WifiConfig(serviceModel, 443) }
        when {
            // First branch: runs on the access point only, only once, and only before Wi-Fi is
            // marked as configured.
            serviceEvent.isWncService() && connectedToAccessoryNetwork && !isWncConfigProcessing && !connecting && !isWifiNetworkConfigured -> {
                Timber.w("IT4WIFI_CONF_PROCESS - Accessory is in WNC, start wifi network configuration")
                isWncConfigProcessing = true
                setFullMacAddress(serviceEvent)
                startWifiNetworkConfigurationOnAccessory(protocol, serviceModel)
            }
            // Second branch: runs on the home network after Wi-Fi configuration, until /configured
            // succeeds. The request goes to the resolved service address.
            serviceEvent.isWncService() && connectedToTargetNetwork && isWifiNetworkConfigured && !connecting && !isConfiguredSent -> {
                Timber.w("IT4WIFI_CONF_PROCESS - Accessory is in WNC on target network, sending /configured")
                setFullMacAddress(serviceEvent)
                sendAccessoryConfiguredRequest(serviceModel.address.orEmpty())
            }
            // Third branch: NAP on the home network starts the user check. That check sets
            // registrationInProgress and connecting, which blocks any later branch.
            serviceEvent.isNapService() && connectedToTargetNetwork && !registrationInProgress && !connecting -> {
                Timber.w("IT4WIFI_CONF_PROCESS - Accessory is in NAP, checking users")
                setFullMacAddress(serviceEvent)
                successEvent.postValue(AccessoryConfigurationSuccessEvent.SWITCHED_TO_NHK_PROTOCOL)
                checkUsersOnAccessory(protocol, serviceModel)
            }
            else -> Timber.d("IT4WIFI_CONF_PROCESS - connectedToAccessoryNetwork=$connectedToAccessoryNetwork, connecting=$connecting, isWifiNetworkConfigured=$isWifiNetworkConfigured, connectedToTargetNetwork=$connectedToTargetNetwork, isConfiguredSent=$isConfiguredSent, registrationInProgress=$registrationInProgress")
        }
    }

    /**
     * Writes the MAC exposed by the event into the configuration, when the event has one. Later
     * steps and the cloud calls use serviceModel.mac instead.
     */
    private fun setFullMacAddress(event: ServiceEvent) {
        event.getExposedFullMacAddress()?.let { accessoryConfigurationInfo?.macAddress = it }
    }
    //endregion

    /** WNC_CONFIG goes out once the socket is open (WncConfigSender); its answer is WifiConfigResponseConsumer's */
    private fun startWifiNetworkConfigurationOnAccessory(protocol: IT4WifiProtocol, serviceModel: BaseWifiServiceModel) {
        successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY)
        // The socket opening waits two seconds. The wait repeats on every retry, because retry
        // resubscribes to everything above it.
        protocol.openConnection()
            .delaySubscription(sleepTimeTwo, TimeUnit.SECONDS)
            .doOnSubscribe(ConnectionCompositeDisposableAdder(this))
            .retry(::retryOpenConnection)
            .subscribe(WncConfigSender(protocol, this, serviceModel)) { error ->
                Timber.w("IT4WIFI_CONF_PROCESS - Accessory unreachable: ${error.localizedMessage}")
                // Reached only after the last retry has failed.
                errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_UNREACHABLE_ERROR,
                        true, AccessoryErrorCodes.ACCESSORY_UNREACHABLE.code, "ACCESSORY_UNREACHABLE"
                    )
                )
            }
    }

    /** Up to five attempts, two seconds apart, while the accessory opens its socket */
    private fun retryOpenConnection(count: Int, error: Throwable): Boolean =
        if (count < retryLimit) {
            // Thread.sleep blocks the thread that delivered the error. The count starts at 1, so
            // counts 1 to 4 retry and the fifth failure ends the chain.
            Thread.sleep(postDelayTwo)
            true
        } else false

    private fun sendAccessoryConfiguredRequest(deviceUrl: String) {
        // Keeps serviceResolved from sending again while this request is in flight.
        connecting = true
        successEvent.postValue(AccessoryConfigurationSuccessEvent.SENDING_CONFIGURED_REQUEST)
        // Worst case: 2 s before the first try, then for each of four retries a 4 s sleep plus the
        // 2 s delay again. That is about 26 s plus request time before the error.
        NhkDeviceApiService.DeviceApiFactory.create(deviceUrl).configuredRequest()
            .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
            .delaySubscription(postDelayTwo, TimeUnit.MILLISECONDS)
            .doOnSubscribe(ConnectionCompositeDisposableAdder(this))
            .retry { count: Int, _: Throwable ->
                if (count < retryLimit) {
                    Thread.sleep(postDelayFour)
                    true
                } else false
            }
            .subscribe({
                Timber.w("IT4WIFI_CONF_PROCESS - /configured has been sent successfully")
                successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURED_REQUEST_SUCCEED)
                connecting = false
                isConfiguredSent = true
            }, { error: Throwable ->
                // The accessory restarts after /configured and may drop the answer: only an error
                // before any success counts.
                if (!isConfiguredSent) {
                    Timber.w("IT4WIFI_CONF_PROCESS - /configured failed -> ${error.localizedMessage}")
                    errorEvent.postValue(
                        AccessoryConfigurationErrorDetails(
                            AccessoryConfigurationErrorEvent.SENDING_CONFIGURED_REQUEST_ERROR,
                            false, MyNiceErrorCodes.CONFIGURED_NOT_SENT.code, "CONFIGURED_NOT_SENT"
                        )
                    )
                    // Clearing connecting lets a later WNC resolution send /configured again.
                    connecting = false
                }
            })
    }

    /**
     * Verify with a random user tells whether the accessory has users. With none, the app and cloud
     * users are created with the setup code; with users, the phone's stored credentials connect.
     * Then the accessory is renamed and given the phone position.
     */
    private fun checkUsersOnAccessory(protocol: IT4WifiProtocol, serviceModel: BaseWifiServiceModel) {
        // The flags are set first, so further NAP resolutions are skipped. Bonjour and the rescan
        // timer stop because the accessory has been found.
        registrationInProgress = true
        connecting = true
        stopBonjourServiceScan()
        cancelTimer()

        protocol.openConnection()
            .delaySubscription(sleepTimeTwo, TimeUnit.SECONDS)
            .doOnSubscribe(ConnectionCompositeDisposableAdder(this))
            .retry(::retryOpenConnection)
            .concatMap(VerifyRequestMapper(protocol, serviceModel))
            .concatMap { verifyResponse ->
                when (verifyResponse.error?.code) {
                    // No users: firstPair needs the setup code. Without one, the chain fails as a
                    // wrong setup code.
                    AccessoryErrorCodes.NO_USERS_INSIDE_ACCESSORY.code -> {
                        if (accessoryConfigurationInfo?.setupCode.isNullOrEmpty())
                            throw AccessoryWasUnableToProcessCommand(AccessoryErrorCodes.WRONG_SETUP_CODE.code)
                        createLocalAndCloudCredentialsOnAccessory(protocol, serviceModel)
                    }
                    else -> connectWithStoredCredentials(protocol, serviceModel).let {
                        if (isConfiguredFromOldApp) it.concatMap { createAccessoryOnCloud(protocol, serviceModel) } else it
                    }
                }
            }
            .concatMap(AccessoryNameUpdateMapper(protocol, this))
            .concatMap { changeResponse ->
                userLocationLiveData.value?.let { position ->
                    Timber.w("IT4WIFI_CONF_PROCESS - Update position inside accessory")
                    protocol.firstSetupAccessory(position.latitude, position.longitude).map { Unit }
                } ?: changeResponse.toSingle().map { Unit }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                connecting = false
                successEvent.value = AccessoryConfigurationSuccessEvent.CREATED_NHK_CREDENTIALS
                // An old-app accessory goes on to the cloud sync. Its end is reported through
                // syncAccessoryFound, not here.
                if (isConfiguredFromOldApp) {
                    syncWithCloud(serviceModel.mac)
                } else {
                    Timber.w("IT4WIFI_CONF_PROCESS - Configuration ended")
                    successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURATION_COMPLETE)
                    disposeAll()
                }
            }, { error ->
                connecting = false
                // NHKException maps to refused connection. AdminUserAlreadyPresentException maps
                // to a phone without credentials for an accessory that has users.
                // AccessoryWasUnableToProcessCommand carries the accessory's code and step. Other
                // errors are split by isAppConnectionError.
                errorEvent.postValue(
                    when (error) {
                        is NHKException -> AccessoryConfigurationErrorDetails(
                            AccessoryConfigurationErrorEvent.ACCESSORY_CONNECTION_ERROR, false, MyNiceErrorCodes.CONNECTION_REFUSED.code, null
                        )
                        is AdminUserAlreadyPresentException -> AccessoryConfigurationErrorDetails(
                            AccessoryConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR, true, AccessoryErrorCodes.UNAUTHORIZED.code, null
                        )
                        is AccessoryWasUnableToProcessCommand -> AccessoryConfigurationErrorDetails(
                            AccessoryConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR, true, error.errorCode, error.description
                        )
                        else -> if (isAppConnectionError(error)) AccessoryConfigurationErrorDetails(
                            AccessoryConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR, false, MyNiceErrorCodes.SYNC_WITH_CLOUD_ERROR.code, "SYNC_WITH_CLOUD_ERROR"
                        ) else AccessoryConfigurationErrorDetails(
                            AccessoryConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR, false, MyNiceErrorCodes.TIMEOUT.code, error.toString()
                        )
                    }
                )
            })
    }

    /** The accessory already has users: only a phone that holds credentials for it may go on */
    private fun connectWithStoredCredentials(protocol: IT4WifiProtocol, serviceModel: BaseWifiServiceModel): Single<NHKPairingsResponse> {
        // With no stored NORMAL credentials for this user, session and MAC, this throws inside the
        // caller's lambda. The chain maps that to CURRENT_USER_NOT_PAIRED_ERROR.
        val credentials = credentialsRepository.getDeviceCredentialsForAccessory(
            username, currentUser.sessionID.orEmpty(), serviceModel.mac, NhkCredentials.Type.NORMAL
        ) ?: throw AdminUserAlreadyPresentException()
        accessoryUsername = credentials.nhkUsername.orEmpty()
        accessoryPairingPassword = credentials.nhkPassword.orEmpty()
        // A stored controller ID wins. Otherwise the smart device's ID stays.
        accessoryControllerId = credentials.nhkControllerID ?: accessoryControllerId
        // Any error code in the connect answer stops the chain with step CONNECT. Otherwise
        // pairings are read and returned.
        return protocol.connect(accessoryUsername, accessoryControllerId, serviceModel.mac, "", accessoryPairingPassword)
            .concatMap { connectResponse ->
                connectResponse.error?.code?.let { code -> throw AccessoryWasUnableToProcessCommand(code, "CONNECT") }
                protocol.pairings()
            }
    }

    /**
     * Pairs the app user with the setup code, stores its credentials, then creates the cloud user.
     */
    private fun createLocalAndCloudCredentialsOnAccessory(protocol: IT4WifiProtocol, serviceModel: BaseWifiServiceModel): Single<NHKPairingsResponse> {
        Timber.w("IT4WIFI_CONF_PROCESS - Creating app user")
        successEvent.postValue(AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
        val sessionId = currentUser.sessionID.orEmpty()
        return protocol.firstPair(
            accessoryUsername, accessoryControllerId, serviceModel.mac, "",
            accessoryConfigurationInfo?.setupCode.orEmpty(),
            MyNiceNhkUtils.generateAccessoryUserDescription(currentUser)
        ).concatMap {
            // A wrong setup code and any other error code both end the chain, each tagged
            // FIRST_PAIR.
            if (it.error?.code == AccessoryErrorCodes.WRONG_SETUP_CODE.code)
                throw AccessoryWasUnableToProcessCommand(AccessoryErrorCodes.WRONG_SETUP_CODE.code, "FIRST_PAIR")
            it.error?.code?.let { code -> throw AccessoryWasUnableToProcessCommand(code, "FIRST_PAIR") }
            // The credentials are stored before the cloud user exists, so the app user's password
            // is kept even if a later step fails.
            accessoryPairingPassword = it.calculatedPairingPassword.orEmpty()
            credentialsRepository.upsert(
                NhkCredentials(
                    serviceModel.mac, username, sessionId, accessoryUsername, accessoryPairingPassword,
                    accessoryControllerId, NhkCredentials.Type.NORMAL.name
                )
            )
            createCloudCredentialsOnAccessory(protocol, serviceModel)
        }
    }

    /** The cloud user: paired, then accepted as administrator by the app user */
    private fun createCloudCredentialsOnAccessory(protocol: IT4WifiProtocol, serviceModel: BaseWifiServiceModel): Single<NHKPairingsResponse> {
        // The steps run as pair, store, connect, pairings, userNew, pairings, userEdit, pairings.
        // Each answer that carries an error code throws with the name of its step.
        val sessionId = currentUser.sessionID.orEmpty()
        cloudUsername = MyNiceNhkUtils.generateAccessoryCloudUsername()
        // The cloud controller ID is always the fixed CLOUD value.
        cloudControllerId = CLOUD_UUID
        Timber.w("IT4WIFI_CONF_PROCESS - Creating cloud user")
        return protocol.pair(cloudUsername, cloudControllerId, serviceModel.mac, "", DEFAULT_DESC_USER_CLOUD, "linux", "unknown").concatMap {
            it.error?.code?.let { code -> throw AccessoryWasUnableToProcessCommand(code, "PAIR") }
            cloudPairingPassword = it.calculatedPairingPassword.orEmpty()
            credentialsRepository.upsert(
                NhkCredentials(
                    serviceModel.mac, username, sessionId, cloudUsername, cloudPairingPassword,
                    cloudControllerId, NhkCredentials.Type.CLOUD.name
                )
            )
            // Connects back as the app user, with the password from firstPair or from storage,
            // before the cloud user is accepted and edited.
            protocol.connect(accessoryUsername, accessoryControllerId, serviceModel.mac, "", accessoryPairingPassword)
        }.concatMap {
            it.error?.code?.let { code -> throw AccessoryWasUnableToProcessCommand(code, "CONNECT") }
            protocol.pairings()
        }.concatMap { pairingsResponse ->
            pairingsResponse.error?.code?.let { code -> throw AccessoryWasUnableToProcessCommand(code, "PAIRINGS") }
            // The cloud user waits among the pending users until an administrator accepts it
            pairingsResponse.pendingUsers?.find { it.username == cloudUsername }?.let { cloudUser = it }
            cloudUser.permissions = com.ellelix.nhk.communication.element.User.Permission.ADMIN.name.toLowercase()
            // userNew, with the permission set to the lower-cased ADMIN name, is sent for the
            // pending cloud user.
            protocol.userNew(cloudUser)
        }.concatMap {
            it.error?.code?.let { code -> throw AccessoryWasUnableToProcessCommand(code, "USER_NEW") }
            protocol.pairings()
        }.concatMap { pairingsResponse ->
            pairingsResponse.error?.code?.let { code -> throw AccessoryWasUnableToProcessCommand(code, "PAIRINGS") }
            // After acceptance the cloud user is looked up among the regular users, and userEdit
            // sets its permissions again.
            pairingsResponse.users?.find { it.username == cloudUsername }?.let { cloudUser = it }
            cloudUser.permissions = com.ellelix.nhk.communication.element.User.Permission.ADMIN.name.toLowercase()
            protocol.userEdit(cloudUser)
        }.concatMap {
            it.error?.code?.let { code -> throw AccessoryWasUnableToProcessCommand(code, "USER_EDIT") }
            // This final pairings answer is what the caller's chain receives.
            protocol.pairings()
        }
    }

    /**
     * An accessory that already had users, whose administrator accepted this phone: the cloud user
     * is created and the accessory added to the home on the cloud with both credentials, as
     * CoreConfiguringViewModel does for such a CORE.
     */
    private fun createAccessoryOnCloud(protocol: IT4WifiProtocol, serviceModel: BaseWifiServiceModel): Single<NHKPairingsResponse> =
        createCloudCredentialsOnAccessory(protocol, serviceModel).concatMap { pairingsResponse ->
            val sessionId = currentUser.sessionID.orEmpty()
            // The device info supplies firmware, hardware, serial number, DST and zone. Any
            // missing value becomes its orUnknown form.
            protocol.info().concatMap { info ->
                val infoInterface = info.anInterface
                // Both the NORMAL and the CLOUD credentials go to the cloud. A home with no
                // numeric cloud ID sends 0.
                accessoryRepository.createNewAccessory(
                    username,
                    NhkCredentials(serviceModel.mac, username, sessionId, accessoryUsername, accessoryPairingPassword, accessoryControllerId, NhkCredentials.Type.NORMAL.name),
                    getHomeUseCase(username, homeId.toInt())?.cloudID?.toIntOrNull() ?: 0,
                    NhkCredentials(serviceModel.mac, username, sessionId, cloudUsername, cloudPairingPassword, cloudControllerId, NhkCredentials.Type.CLOUD.name),
                    infoInterface?.versionFW.orUnknown(), infoInterface?.versionHW.orUnknown(),
                    com.ellelix.nhk.communication.element.User.Permission.ADMIN.name, ProductTypeEnum.IT4WIFI,
                    accessoryConfigurationInfo?.setupCode.orUnknown(), infoInterface?.serialNr.orUnknown(), infoInterface?.DST.orUnknown(), infoInterface?.zone.orUnknown()
                )
            }.map { pairingsResponse }
        }

    /**
     * An accessory set up by the old app: its automation is created in the home's default
     * environment when this phone does not know it yet, then hardware, automation and rules are
     * synced with the cloud. The outcome comes back through syncAccessoryFound.
     */
    private fun syncWithCloud(accessoryMacAddress: String) {
        successEvent.postValue(AccessoryConfigurationSuccessEvent.SYNCING_WITH_CLOUD)
        // Opens an NHK connection from stored credentials and reads the info, bounded by
        // timeoutOneMinute.
        syncDisposable = accessoryRepository.loadWiFiAccessoryConnection(username, accessoryMacAddress)
            .timeoutOneMinute()
            .concatMap { it.info() }
            .concatMap { info ->
                val automation = automationRepository.getAllAccessoryAutomations(accessoryMacAddress, username).lastOrNull()
                // The last stored automation for this MAC is reused. Only when there is none is
                // one created on the cloud.
                if (automation != null) return@concatMap Single.just(Pair(info, automation))
                // A missing home cloud ID becomes an empty string, which is passed to the default
                // environment lookup.
                val homeCloudId = getHomeUseCase(username, homeId.toInt())?.cloudID.orEmpty()
                val environment = getDefaultEnvironmentUseCase(homeCloudId)
                // The first device in the info describes the automation. With no device, the type
                // comes from a null and the ID defaults to "1".
                val device = info.anDevices?.firstOrNull()
                val mainType = Automation.MainType.getAutomationTypeFromT4Value(device?.type)
                // The new automation is named with the access point SSID: the prefix plus the MAC
                // suffix.
                automationRepository.createNewAutomation(
                    username, it4WiFiPrefix + targetDeviceMacAddress, accessoryMacAddress, environment.id.toInt(), homeCloudId,
                    environment.name, device?.prod, mainType.cloudType.value, device?.desc, device?.id?.toString() ?: "1",
                    mainType.name, device?.serialNr, device?.manuf, false, device?.prod, Automation.Protocol.NHK_BIDI,
                    "ACTIVE", device?.type, info.protocolVersion
                ).map {
                    // The database insert that follows the cloud's answer is not awaited: the cloud's automation is used
                    Pair(info, it.body()!!.ambientAutomation!!.toDaoAutomation(username, homeCloudId))
                }
            }
            .subscribe({ (info, automation) ->
                val automationId = automation.cloudId?.toIntOrNull() ?: return@subscribe postSyncError()
                // A cloud ID that is null or not a number has already ended the flow with a sync
                // error above. Otherwise the sync runs in a coroutine, and the observer set in
                // init posts its success or error.
                viewModelScope.launch {
                    syncCloudWithWifiAccessoryUseCase.execute(
                        SyncCloudWithWifiAccessoryParameters(
                            username, homeId, accessoryMacAddress,
                            info.anInterface.mapT4AccessoryParametersToUpdate(),
                            info.anDevices?.firstOrNull().mapT4AutomationParametersToUpdate(automationId)
                        )
                    )
                }
            }, {
                Timber.e("IT4WIFI_CONF_PROCESS - Sync with cloud failed: $it")
                postSyncError()
            })
    }

    /**
     * Posts the sync error, then stops discovery and network binding.
     */
    private fun postSyncError() {
        errorEvent.postValue(
            AccessoryConfigurationErrorDetails(
                AccessoryConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR,
                false, MyNiceErrorCodes.SYNC_WITH_CLOUD_ERROR.code, "SYNC_WITH_CLOUD_ERROR"
            )
        )
        disposeAll()
    }

    /** Stops the timer and Bonjour and unbinds the process (Android 10+) */
    fun disposeAll() {
        // The timer stops first, so no finish can restart Bonjour after Bonjour is stopped.
        cancelTimer()
        stopBonjourServiceScan()
        if (isAndroidBiggerOrEqualsThanTen()) {
            NHKConnectionUtils.unbindProcessToNetwork(viewModelApplication)
        }
        // Resetting the counter gives the next run another five SocketExceptions before it gives
        // up.
        bonjourServiceBrowserSocketExceptionCounter = 0
    }

    override fun onCleared() {
        super.onCleared()
        disposeAll()
        // compositeDisposable and syncDisposable are disposed only here, after discovery has
        // stopped.
        compositeDisposable.dispose()
        syncDisposable?.dispose()
        try {
            // The scan receiver unregisters itself after its answer, so an
            // IllegalArgumentException here only means it is already gone.
            viewModelApplication.unregisterReceiver(wifiScanReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.d("IT4WIFI_CONF_PROCESS - Wi-Fi scan receiver not registered")
        }
    }
}
