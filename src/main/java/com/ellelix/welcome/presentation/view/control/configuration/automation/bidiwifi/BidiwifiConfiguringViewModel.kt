/*
 * Runs the setup of a BIDIWIFI or CU_WIFI accessory as a ViewModel whose steps are driven by
 * callbacks. A Wi-Fi scan and a country code lookup come first. The flow then either joins the
 * accessory's own access point or, when the accessory is already advertised and this is not a
 * first configuration, looks for it on the current network. JmDNS browsing of the WNC and NAP
 * service types restarts every 20 s through a CountDownTimer. serviceResolved acts as a state
 * machine over shared boolean flags: one WNC announcement starts the home Wi-Fi configuration, a
 * later WNC announcement sends /configured, and a NAP announcement runs verify, pairing, naming
 * and position setup. setArgs or getArgs must run before startConfiguration; results leave only
 * through successEvent and errorEvent, and disposeAll stops the timer, browsing and network
 * binding.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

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
import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import com.ellelix.nhk.extra.connection.NHKWiFiConnect
import com.ellelix.nhk.extra.connection.NHKWiFiLegacyConnect
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.device.http.NhkDeviceApiService
import com.ellelix.nhk.extra.discovery.service.BiDiWiFiService
import com.ellelix.nhk.extra.discovery.service.CentralUnitService
import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.nhk_wifi_accessory.protocols.bidiwifi.BiDiWiFiConfig
import com.ellelix.nhk_wifi_accessory.protocols.bidiwifi.BiDiWiFiProtocol
import com.ellelix.nhk_wifi_accessory.protocols.cuwifi.CUWiFiConfig
import com.ellelix.nhk_wifi_accessory.protocols.cuwifi.CUWiFiProtocol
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
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.exceptions.AccessoryWasUnableToProcessCommand
import com.ellelix.welcome.domain.exceptions.AdminUserAlreadyPresentException
import com.ellelix.welcome.domain.models.UserPosition
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.timeoutOneMinute
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.usecases.automation.GetBonjourAccessoryListUseCase
import com.ellelix.welcome.domain.usecases.location.GetUserLocationUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.entity.SmartDevice
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithoutSeparator
import com.ellelix.welcome.presentation.utils.toLowercase
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.AccessoryConfigurationErrorDetails
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationErrorEvent
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationSuccessEvent
import com.ellelix.welcome.presentation.view.extensions.checkMacAddressByLast3Digits
import com.ellelix.welcome.presentation.view.extensions.getExposedFullMacAddress
import com.ellelix.welcome.presentation.view.extensions.isNapService
import com.ellelix.welcome.presentation.view.extensions.isWncService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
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
 * Implements ServiceListener itself, so this instance receives the JmDNS callbacks for both
 * browsed service types. The constructor's repositories and use cases supply the user, its smart
 * device, stored accessory credentials, the list of already advertised accessories and the GPS
 * position.
 */
class BidiwifiConfiguringViewModel(
    application: Application,
    private val getUserUseCase: GetUserUseCase,
    private var credentialsRepository: NhkCredentialsRepository,
    private val smartDeviceRepository: SmartDeviceRepository,
    private val getBonjourAccessoryListUseCase: GetBonjourAccessoryListUseCase,
    private val resourceProvider: ResourceProvider,
    private val getUserLocationUseCase: GetUserLocationUseCase
) : BaseViewModel(),
    ServiceListener {

    companion object {
        /**
         * Instance name passed to JmDNS.create each time a browser starts.
         */
        private const val JMDNS_NAME = "nhk-android"
        /**
         * Controller ID given to the cloud user in its pair request and stored with its CLOUD
         * credentials.
         */
        private const val CLOUD_UUID = "CLOUD"
        /**
         * Description sent with the cloud user's pair request.
         */
        private const val DEFAULT_DESC_USER_CLOUD = "used_by_cloud"

        //Multicast name tag used for jmdns acquire socket
        private const val MULTICAST_NAME_TAG = "com.ellelix.welcome"
        /**
         * Number of SocketExceptions from the browser after which checkBonjourServiceException
         * reports a timeout and stops everything. The check is an equality, so it fires on the
         * fifth exception, and disposeAll then resets the count.
         */
        private const val MAX_SOCKET_EXCEPTION_TIMES = 5
    }

    /**
     * Common mandatory variables
     */
    lateinit var username: String
    lateinit var homeId: String
    /**
     * Read at the start of the flow for the target MAC and the product type. productTypeSelected
     * also picks the SSID prefix, the protocol class and the device name, and setupCode is
     * required for first pairing. setFullMacAddress overwrites macAddress with the MAC that an
     * mDNS event exposes.
     */
    lateinit var accessoryConfigurationParams: NiceAccessoryConfigurationParams
    /**
     * The initial texts are posted in init, and this class does not change them afterwards.
     */
    val progressLongText: MutableLiveData<String>
    val progressTitleText: MutableLiveData<String>
    /**
     * Receives each progress step in order, from CONFIGURATION_STARTED to CONFIGURATION_COMPLETE;
     * CREATING_NHK_CREDENTIALS is posted again at every pairing step.
     */
    val successEvent: MutableLiveData<AccessoryConfigurationSuccessEvent>
    /**
     * Every failure path posts here; the flow's callbacks report errors through this LiveData
     * instead of throwing them to the caller.
     */
    val errorEvent: MutableLiveData<AccessoryConfigurationErrorDetails>

    /** Common optional variables */
    private var isFirstConfig = true
    /**
     * Loaded in startConfigurationFlow. checkUsersOnAccessory and the credential chain read it, so
     * they depend on that step having run.
     */
    lateinit var currentUser: User


    /**
     * BIDIWIFI specific variables
     */
    lateinit var bidiwifiConfigurationInformation: NiceWiFiConfigurationParams
    private var isNetworkConfigured = false
    /**
     * When true, the flow joins the accessory network even if the accessory is already advertised
     * on the current network.
     */
    var isFirstConfiguration = false
    /**
     * Set to true when the scan fails or the connected SSID is missing from the scan results.
     */
    val showWifiScanErrorDialog: MutableLiveData<Boolean>

    // Helpers
    private var mJmDNS: JmDNS? = null
    private var multiCastLock: WifiManager.MulticastLock? = null
    /**
     * Counts the SocketExceptions thrown while starting BonjourServiceBrowser; only disposeAll
     * resets it.
     */
    private var bonjourServiceBrowserSocketExceptionCounter = 0
    /**
     * Set after the accessory access point is joined; the WNC configuration branch of
     * serviceResolved requires it.
     */
    internal var connectedToAccessoryNetwork = false
    /**
     * Set once, when WNC configuration begins. Nothing in this class clears it, so that branch
     * runs at most once per instance.
     */
    private var isWncConfigProcessing = false
    /**
     * Set when the accessory was already found on the current network or when WNC configuration
     * begins. The /configured and NAP branches require it.
     */
    internal var connectedToTargetNetwork = false
    /**
     * Set when checkUsersOnAccessory starts and never cleared here, so the NAP branch runs at most
     * once.
     */
    private var registrationInProgress = false
    /**
     * Read by serviceResolved to tell the first WNC phase from the second. No code in this class
     * assigns it, and internal visibility lets other code in the module set it.
     */
    internal var isWifiNetworkConfigured = false
    /**
     * True while a request sequence is active. Every branch of serviceResolved requires it to be
     * false, so announcements that arrive meanwhile fall through to the logging branch.
     */
    internal var connecting = false
    /**
     * Set only when /configured succeeds. It blocks resending and suppresses the error of an
     * attempt that fails afterwards.
     */
    private var isConfiguredSent = false
    /**
     * The countdown that re-triggers browsing; it stays null until the first start.
     */
    private var timer: CountDownTimer? = null

    /** Timers and delays - helpers */
    internal var sleepTimeTwo: Long = 2
    /**
     * The retry predicates compare a count that starts at 1 with this limit. That allows 4
     * retries, so 5 attempts in all.
     */
    private var retryLimit: Long = 5
    /**
     * Tick interval in milliseconds. sleepTimeTwo is in seconds, while the postDelay values are in
     * milliseconds.
     */
    private var postDelayOne: Long = 1000
    internal var postDelayTwo: Long = 2000
    private var postDelayFour: Long = 4000
    /**
     * Length of one browse round. When it ends, browsing is stopped and started again.
     */
    private var postDelayTwenty: Long = 20 * 1000
    /**
     * True from the first tick until onFinish, so checkBonjourServiceTask starts no second
     * countdown while one is running.
     */
    private var isRunning = false

    /** Application context for retrieving resources like strings */
    internal val viewModelApplication: Application
    /**
     * Collects the subscriptions added in doOnSubscribe by the Wi-Fi join and the accessory
     * requests.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Each prefix, joined with the MAC suffix, forms both the access point SSID to join and the
     * name written to the accessory.
     */
    private val bidiWiFiPrefix = "NiceBIDIWIFI"
    private val cuWiFiPrefix = "NiceCU_WIFI"
    /**
     * MAC suffix taken in startConfigurationFlow; it stays empty until then, or when no MAC was
     * given.
     */
    private var targetDeviceLast3DigitsMacAddress = ""

    //Mac address used by jmdns to retrieve the specific accessory
    private var fullTargetDeviceMacAddress = ""

    /** Variables that will contain the communication information stored and retrieved from the accessory:
     *
     * Accessory user = the application creates a temporary user, needed to perform actions on the accessory
     * Cloud user = the application adds a temporary user, needed to perform actions after the accessory is added to the Wi-Fi network
     *
     * - <accessoryUsername> will contain the application user used to perform requests to the accessory
     * - <accessoryPairingPassword> will contain the app user accepted pairing password (needed to perform local requests)
     * - <accessoryControllerId> will contain the app controller ID (needed to perform local request)
     * - <cloudUsername> will contain the cloud user used to perform requests to the accessory
     * - <cloudPairingPassword> will contain the cloud user accepted pairing password (needed to perform local requests)
     */
    private var accessoryUsername = ""
    /**
     * Taken from the smart device's controllerID; internal visibility exposes it within the
     * module.
     */
    internal var accessoryControllerId = ""
    private var accessoryPairingPassword = ""
    private var cloudUsername = ""
    /**
     * Set to CLOUD_UUID when the cloud user is paired.
     */
    private var cloudControllerId = ""
    private var cloudPairingPassword = ""

    /** User created using accessory user credentials - helpers */
    private var cloudUser = com.ellelix.nhk.communication.element.User()

    /**
     * Holds the last GPS position forwarded from the location use case. checkUsersOnAccessory
     * reads its value to set the accessory position and skips that step when the value is null.
     */
    val userLocationLiveData = SingleLiveEvent<UserPosition>()

    /**
     * Builds the LiveData outputs with their initial texts and routes the location use case's
     * results. Errors become a GPS error event and stop all work; successes holding a UserPosition
     * fill userLocationLiveData.
     */
    init {
        val loadingText = application.getString(R.string.configuring_wifi_automation_in_progress_long)
        progressLongText = MutableLiveData<String>().apply { postValue(loadingText) }
        val loadingTitle = application.getString(R.string.configuring_wifi_automation_in_progress)
        progressTitleText = MutableLiveData<String>().apply { postValue(loadingTitle) }
        successEvent = MutableLiveData<AccessoryConfigurationSuccessEvent>()
        errorEvent = MutableLiveData<AccessoryConfigurationErrorDetails>()
        showWifiScanErrorDialog = MutableLiveData<Boolean>().apply { postValue(false) }
        viewModelApplication = application

        val gpsLocationLiveData = getUserLocationUseCase.observe()
        // Removing the source first leaves a single observer on this LiveData even if it was
        // already registered.
        _errorLiveData.removeSource(gpsLocationLiveData)
        _errorLiveData.addSource(gpsLocationLiveData) {
            when (it) {
                is Result.Error -> {
                    errorEvent.postValue(
                        AccessoryConfigurationErrorDetails(
                            AccessoryConfigurationErrorEvent.GETTING_GPS_ERROR,
                            false, MyNiceErrorCodes.NULLABLE_LOCATION_RECEIVED_FROM_GPS.code, null)
                    )
                    // A failed location lookup ends browsing, the timer and the network binding.
                    disposeAll()
                }
                else -> Unit
            }
        }

        _loadingLiveData.removeSource(gpsLocationLiveData)
        // The empty observer forwards nothing. It only keeps the location LiveData attached while
        // loading is observed.
        _loadingLiveData.addSource(gpsLocationLiveData) { }

        userLocationLiveData.addSource(gpsLocationLiveData) {
            when (it) {
                is Result.Success<*> -> {
                    // A success whose data is not a UserPosition is logged and otherwise ignored.
                    Timber.d("My GPS location position: ${it.data}")
                    (it.data as? UserPosition)?.apply {
                        userLocationLiveData.postValue(this)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Stores the arguments and starts the location lookup. This method or getArgs must run before
     * startConfiguration, because the flow reads these lateinit fields.
     */
    fun setArgs(
        username: String,
        homeId: String,
        accessoryConfigurationParams: NiceAccessoryConfigurationParams,
        bidiwifiConfigurationInformation: NiceWiFiConfigurationParams,
        isFirstConfig: Boolean = true,
        isNetworkConfigured: Boolean = false
    ) {
        this.username = username
        this.homeId = homeId
        this.accessoryConfigurationParams = accessoryConfigurationParams
        this.bidiwifiConfigurationInformation = bidiwifiConfigurationInformation
        this.isFirstConfig = isFirstConfig
        this.isNetworkConfigured = isNetworkConfigured

        getUserPosition()
    }

    /**
     * Does the same as setArgs but reads the navigation arguments. It also takes
     * isFirstConfiguration from them, while isFirstConfig is always set to true here.
     */
    fun getArgs(arguments: BidiwifiConfiguringFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        accessoryConfigurationParams = arguments.accessoryConfigurationParams
        bidiwifiConfigurationInformation = arguments.wifiConfigurationParams
        isNetworkConfigured = arguments.isNetworkConfigured
        isFirstConfiguration = arguments.isFirstConfiguration
        isFirstConfig = true

        getUserPosition()
    }

    /**
     * Launches the location use case in viewModelScope. The result arrives through the sources
     * wired in init, not as a return value.
     */
    private fun getUserPosition() {
        // GPS data
        viewModelScope.launch {
            getUserLocationUseCase.execute(Unit)
        }
    }

    /**
     * Each run lasts postDelayTwenty, with a tick every postDelayOne. onFinish calls
     * checkBonjourServiceTask, which starts a new countdown, so browsing restarts every 20 s until
     * cancelTimer is called.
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
     * Cancelling stops the re-browse cycle; checkUsersOnAccessory and disposeAll call it.
     */
    private fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Decodes the scan-result capabilities string of the connected network and keeps the result in
     * networkSecurityType.
     */
    private fun getNetworkSecurityType(networkCapabilities: String) {
        networkSecurityType = NHKConnectionUtils.decodeSecurityType(networkCapabilities)
    }

    /**
     * Continues only if isSystemReady passes, and the country code then arrives asynchronously in
     * countryCodeListener. Otherwise a SIM_OR_GPS_NOT_ENABLED error is posted and the flow stops
     * here.
     */
    private fun getCountryCode() {
        if(isSystemReady(viewModelApplication)) {
            CountryCodeManager(viewModelApplication, countryCodeListener).getCountryCode()
        }else {
            errorEvent.postValue(
                AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.GETTING_GPS_ERROR,
                    false,
                    MyNiceErrorCodes.SIM_OR_GPS_NOT_ENABLED.code, null
                )
            )
        }
    }

    /**
     * Bridges the country code lookup back into the flow. A code is stored in countryCodeISO and
     * starts startConfigurationFlow; an error posts COUNTRY_CODE_ISO_ERROR and ends the flow.
     */
    private val countryCodeListener: CountryCodeListener = object : CountryCodeListener {
        override fun onCountryCodeReady(countryCode: String) {
            Timber.w("My country code iso: $countryCode")
            countryCodeISO = countryCode
            startConfigurationFlow() //Continue the configuration flow
        }
        override fun onCountryCodeError(exception: Exception) {
            Timber.e("My country code iso error: ${exception.message}")
            errorEvent.postValue(
                AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.GETTING_GPS_ERROR,
                    false,
                    MyNiceErrorCodes.COUNTRY_CODE_ISO_ERROR.code, null
                )
            )
        }
    }

    /**
     * Set from the connected network's capabilities after a successful scan.
     */
    var networkSecurityType: String? = null
    /**
     * Set by countryCodeListener just before the configuration flow starts; internal visibility
     * exposes it within the module.
     */
    internal var countryCodeISO: String? = null

    // Extended Broadcast Receiver Class for Wi-Fi Scan Results
    private val wifiScanReceiver = object : BroadcastReceiver() {
        // On a successful scan, looks up the currently connected SSID among the scan results and
        // continues with the country code. A missing network or a failed scan posts an error and
        // raises the dialog flag.
        override fun onReceive(context: Context, intent: Intent) {
            val success = isWiFiScanCompletedSuccessfully(intent)
            if (success) {
                val connectedWifiSSID = getCurrentWiFiSSID(viewModelApplication)
                // The current network is matched by exact SSID; if it is absent from the scan
                // list, the flow stops with NETWORK_NOT_FOUND.
                val connectedNetwork = getAvailableNetworkList(context, viewModelApplication).firstOrNull { networkInformation -> networkInformation.SSID == connectedWifiSSID }
                if (connectedNetwork != null) {
                    getNetworkSecurityType(connectedNetwork.capabilities)
                    getCountryCode()
                } else {
                    Timber.w("BIDIWIFI_CONF_PROCESS - Network '$connectedWifiSSID' not found on SSIDs list")
                    errorEvent.postValue(
                        AccessoryConfigurationErrorDetails(
                            AccessoryConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR,
                            false,
                            MyNiceErrorCodes.NETWORK_NOT_FOUND.code, null
                        )
                    )
                    showWifiScanErrorDialog.postValue(true)
                }
            } else {
                Timber.w("BIDIWIFI_CONF_PROCESS - Wi-Fi SSIDs scanning error")
                errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        AccessoryConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR,
                        false,
                        MyNiceErrorCodes.SCAN_WIFI_ERROR.code, null
                    )
                )
                showWifiScanErrorDialog.postValue(true)
            }
            // The receiver unregisters itself on every outcome, so each registration handles
            // exactly one scan result.
            viewModelApplication.unregisterReceiver(this)
        }
    }

    /**
     * Posts the permission-denied GPS error without stopping any running work.
     */
    fun showPermissionDeniedError() {
        errorEvent.postValue(
            AccessoryConfigurationErrorDetails(
                AccessoryConfigurationErrorEvent.GETTING_GPS_ERROR,
                false,
                MyNiceErrorCodes.LOCALIZATION_PERMISSION_DENIED.code, null
            )
        )
    }

    /**
     * Starts the countdown and browsing before the scan, then requests a Wi-Fi scan whose result
     * reaches wifiScanReceiver. The configuration itself begins only after the scan and country
     * code steps succeed.
     */
    fun startConfiguration() {
        checkBonjourServiceTask()
        NHKConnectionUtils.requestNewNetworkScan(viewModelApplication, wifiScanReceiver)
    }

    /** AsyncTask to retrieve the list of accessories found using mDNS */
    private inner class BonjourServiceBrowser : AsyncTask<String, Void, String>() {
        override fun onPreExecute() {
        }

        override fun onProgressUpdate(vararg values: Void) {
        }

        /**
         * Android filters multicast packets unless a MulticastLock is held, and JmDNS depends on
         * multicast. A lock left held is released before acquiring, so the reference count stays
         * at one. The lock stays held while browsing and is released in stopBonjourServiceScan, or
         * in onPostExecute when JmDNS could not be started.
         */
        override fun doInBackground(vararg params: String): String {
            try {
                Timber.w("BIDIWIFI_CONF_PROCESS - BonjourServiceBrowser - Acquiring multicast lock...")
                val wifiManager = NHKConnectionUtils.getWifiManager(viewModelApplication)
                val addressToUse: InetAddress = NHKConnectionUtils.getDeviceIpAddress(wifiManager)
                // A new lock object is created on each run. The previous one was released and
                // cleared by stopBonjourServiceScan, which checkBonjourServiceTask calls first.
                multiCastLock = wifiManager.createMulticastLock(MULTICAST_NAME_TAG)
                multiCastLock?.setReferenceCounted(true)
                if (multiCastLock?.isHeld == true) {
                    multiCastLock?.release()
                }
                multiCastLock?.acquire()

                Timber.i("Starting all services....")

                // JmDNS is bound to the device's current Wi-Fi address, so it browses the network
                // the device is on at that moment.
                mJmDNS = JmDNS.create(addressToUse, JMDNS_NAME)

                val serviceTypeList = arrayOf(resourceProvider.getString(R.string.wnc_type), resourceProvider.getString(R.string.nap_type))
                // Both the WNC and the NAP service types report to this ViewModel, which filters
                // them in serviceResolved.
                for (serviceType in serviceTypeList) mJmDNS?.addServiceListener(serviceType, this@BidiwifiConfiguringViewModel)

            } catch (e: Exception) {
                // Every failure is logged, but only SocketExceptions count toward the limit in
                // checkBonjourServiceException.
                Timber.e("BonjourServiceBrowser - ${e.localizedMessage}")
                checkBonjourServiceException(e)
            }
            // The result string is not used; onPostExecute checks the shared fields instead.
            return ""
        }

        /**
         * If stopBonjourServiceScan ran in the meantime, both fields are already null, so nothing
         * is released twice.
         */
        override fun onPostExecute(result: String) {
            if (mJmDNS == null && multiCastLock?.isHeld == true) {
                Timber.w("BIDIWIFI_CONF_PROCESS - BonjourServiceBrowser - Releasing multicast lock...")
                multiCastLock?.release()
            }
        }
    }

    /** Start the full scan of Bonjour Accessories */
    fun checkBonjourServiceTask() {
        Timber.w("BIDIWIFI_CONF_PROCESS - Stopping and checking bonjour services")
        // Each call replaces the running browser. The countdown starts only if none is running,
        // the old JmDNS instance and lock are released, and then a new browser task starts.
        if(!isRunning) startCountdown()
        stopBonjourServiceScan()
        startBonjourServiceScan()
    }

    private fun startBonjourServiceScan() {
        // A new AsyncTask is created for each browse, because a task instance can execute only
        // once.
        BonjourServiceBrowser().execute()
    }

    /**
     * Closes the current JmDNS instance and releases the multicast lock. The finally block
     * releases and clears the lock even when unregistering or closing JmDNS throws.
     */
    fun stopBonjourServiceScan() {
        try {
            try {
                Timber.w("BIDIWIFI_CONF_PROCESS - Unregistering all services....")
                mJmDNS?.let {
                    it.unregisterAllServices()
                    it.close()
                    mJmDNS = null
                }
            } catch (e: Exception) {
                Timber.e("BIDIWIFI_CONF_PROCESS - stopBonjourServiceScan - $e")
            }
        } finally {
            multiCastLock?.let {
                if(it.isHeld) {
                    Timber.w("BIDIWIFI_CONF_PROCESS - stopBonjourServiceScan - Releasing multicast lock...")
                    it.release()
                }

                Timber.w("BIDIWIFI_CONF_PROCESS - stopBonjourServiceScan - Nullifying multicast lock...")
                // Clearing the reference makes the next browser create a fresh lock.
                multiCastLock = null
            }
        }
    }

    /**
     * Reads the target MAC, the user and the controller ID of the user's smart device, then
     * decides whether to join the accessory access point or to look for the accessory on the
     * current network. A missing session ID or controller ID posts an error and stops the flow.
     */
    private fun startConfigurationFlow() {
        Timber.w("BIDIWIFI_CONF_PROCESS - Configuration started")
        successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURATION_STARTED)
        connectedToAccessoryNetwork = false

        fullTargetDeviceMacAddress = accessoryConfigurationParams.macAddress ?: ""
        // The suffix is used for the SSID and the device name, while mDNS events are matched
        // against the full MAC.
        targetDeviceLast3DigitsMacAddress = accessoryConfigurationParams.macAddress?.let { it.getLast3DigitsFromMACAddressWithoutSeparator() } ?: ""

        currentUser = getUserUseCase.invoke(username)
        currentUser.sessionID?.let { sessionId ->
            Timber.w("BIDIWIFI_CONF_PROCESS - Checking smart device controllerId")
            // The generated accessory username is used by verify on a first configuration and by
            // firstPair and connect.
            accessoryUsername = MyNiceNhkUtils.generateAccessoryUserUsername(currentUser)
            // The smart device is looked up by the user's session ID. Its controllerID becomes
            // accessoryControllerId, the appUdid sent with verify, firstPair and connect.
            val smartDevice: SmartDevice? = smartDeviceRepository.getSmartDeviceFromId(sessionId)
            smartDevice?.controllerID?.let { controllerId ->
                accessoryControllerId = controllerId
                //Check if the first configuration is an already added Bidiwifi in the network
                val isMacPresent = when (accessoryConfigurationParams.productTypeSelected) {
                    // An accessory counts as present when an advertised service of the matching
                    // type has the same MAC suffix, compared ignoring case; other product types
                    // never count.
                    Accessory.ProductType.BIDIWIFI -> getBonjourAccessoryListUseCase(Accessory.ProductType.BIDIWIFI)
                        .any {
                            it is BiDiWiFiService && it.macAddress.getLast3DigitsFromMACAddressWithoutSeparator().equalsIgnoreCase(fullTargetDeviceMacAddress.getLast3DigitsFromMACAddressWithoutSeparator())
                        }
                    Accessory.ProductType.CU_WIFI -> getBonjourAccessoryListUseCase(Accessory.ProductType.CU_WIFI)
                        .any {
                            it is CentralUnitService && it.macAddress.getLast3DigitsFromMACAddressWithoutSeparator().equalsIgnoreCase(fullTargetDeviceMacAddress.getLast3DigitsFromMACAddressWithoutSeparator())
                        }
                    else -> false
                }
                // Example: for a BIDIWIFI accessory that is already advertised, with
                // isFirstConfiguration false, the flow skips the access point and waits for a NAP
                // announcement with connectedToTargetNetwork set. In every other case the app
                // joins the accessory network.
                if (isMacPresent && !isFirstConfiguration) {
                    Timber.w("BIDIWIFI_CONF_PROCESS - Accessory already in network, check on bonjour")
                    connectedToTargetNetwork = true
                    checkBonjourServiceTask()
                } else {
                    Timber.w("BIDIWIFI_CONF_PROCESS - First accessory configuration")
                    connectToAccessoryNetwork()
                }
            } ?: run {
                Timber.w("BIDIWIFI_CONF_PROCESS - Current smart device controllerId is null")
                errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        AccessoryConfigurationErrorEvent.CONNECTING_TO_ACCESSORY_NETWORK_ERROR,
                        false, MyNiceErrorCodes.CONTROLLER_ID_NULLABILITY.code, null
                    )
                )
            }
        } ?: run {
            Timber.w("BIDIWIFI_CONF_PROCESS - Current user sessionId is null")
            errorEvent.postValue(
                AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.CONNECTING_TO_ACCESSORY_NETWORK_ERROR,
                    false, MyNiceErrorCodes.SESSION_ID_NULLABILITY.code, null
                )
            )
        }
    }

    /**
     * Joins the accessory's own access point, binds the process to it and restarts browsing, so
     * that the accessory's WNC announcement can reach serviceResolved.
     */
    private fun connectToAccessoryNetwork() {
        successEvent.postValue(AccessoryConfigurationSuccessEvent.CONNECTING_TO_ACCESSORY_NETWORK)

        // Example: with the MAC suffix 1A2 on a BIDIWIFI product, the SSID is bidiWiFiPrefix
        // followed by 1A2. Other product types fall through to buildEmptyString.
        val targetSSID = when (this.accessoryConfigurationParams.productTypeSelected) {
            Accessory.ProductType.BIDIWIFI -> {
                Timber.w("BIDIWIFI_CONF_PROCESS - I'm connecting to '$bidiWiFiPrefix$targetDeviceLast3DigitsMacAddress'")
                bidiWiFiPrefix + targetDeviceLast3DigitsMacAddress
            }
            Accessory.ProductType.CU_WIFI -> {
                Timber.w("BIDIWIFI_CONF_PROCESS - I'm connecting to '$cuWiFiPrefix$targetDeviceLast3DigitsMacAddress'")
                cuWiFiPrefix + targetDeviceLast3DigitsMacAddress
            }
            else -> buildEmptyString()
        }

        // The connection Single is subscribed on the io scheduler, and its subscription is added
        // to compositeDisposable.
        val couldConnectToWiFi = connectToWifi(targetSSID).observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io()).doOnSubscribe {
                compositeDisposable.add(it)
            }

        // Any failure passed to the error callback posts CONNECTING_TO_ACCESSORY_NETWORK_ERROR
        // with the TIMEOUT code and the error's cause as text.
        couldConnectToWiFi.timeoutOneMinute().subscribe({
            Timber.w("BIDIWIFI_CONF_PROCESS - App connected to accessory network")
            connectedToAccessoryNetwork = true
            successEvent.postValue(AccessoryConfigurationSuccessEvent.CONNECTED_TO_ACCESSORY_NETWORK)
            // Bind the process to the accessory network
            NHKConnectionUtils.bindProcessToNetwork(viewModelApplication, it)
            checkBonjourServiceTask()
        }, {
            Timber.w("BIDIWIFI_CONF_PROCESS - App not connected to accessory network due to error: ${it.localizedMessage}")
            errorEvent.postValue(
                AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.CONNECTING_TO_ACCESSORY_NETWORK_ERROR,
                    false, MyNiceErrorCodes.TIMEOUT.code, it.cause.toString()
                )
            )
        })
    }

    /**
     * Picks the connector by Android version. Both paths return the joined Network, the newer one
     * by taking the first element of its pair, and both log the SSID on success.
     */
    internal fun connectToWifi(networkSSID: String, networkPassword: String? = null): Single<Network> {

        if (isAndroidBiggerOrEqualsThanTen()) {
            return NHKWiFiConnect(viewModelApplication, networkSSID, networkPassword).invoke()
                .doOnSuccess {
                    Timber.w("BIDIWIFI_CONF_PROCESS - Connected to '$networkSSID'")
                }
                .map { it.first }
        }

        return NHKWiFiLegacyConnect(viewModelApplication, networkSSID, networkPassword).invoke()
            .doOnSuccess {
                Timber.w("BIDIWIFI_CONF_PROCESS - Connected to '$networkSSID'")
            }
    }

    /**
     * Counts only SocketExceptions; other browser failures are ignored here.
     */
    private fun checkBonjourServiceException(exception: Exception) {
        if (exception is SocketException) {
            bonjourServiceBrowserSocketExceptionCounter++
            Timber.e("BonjourServiceBrowser - socketExceptionCounter=$bonjourServiceBrowserSocketExceptionCounter")
            // Example: with the limit 5, the fifth SocketException posts
            // CONNECTING_TO_TARGET_NETWORK_ERROR and calls disposeAll, which resets the counter to
            // 0.
            if (bonjourServiceBrowserSocketExceptionCounter == MAX_SOCKET_EXCEPTION_TIMES) {
                errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR,
                        false,
                        MyNiceErrorCodes.TIMEOUT.code,
                        exception.cause.toString()
                    )
                )
                disposeAll()
            }
        }
    }

    /**
     * Removed services change no state.
     */
    override fun serviceRemoved(serviceEvent: ServiceEvent?) {
        //Not needed
    }

    /**
     * JmDNS calls this for each resolved WNC or NAP service. Events for other MACs are ignored,
     * and the flags select at most one of three steps per event, so repeated announcements do not
     * restart a step that is running or done.
     */
    override fun serviceResolved(event: ServiceEvent?) {
        event?.let { serviceEvent ->
            Timber.i("\n\rService Available: -> \n\r " + serviceEvent)
            val serviceInfo: ServiceInfo = serviceEvent.info
            val baseWiFiServiceModel = BaseWifiServiceModel(serviceInfo = serviceInfo)

            // A protocol object for the selected product is built for every event from the
            // service's resolved data, with port 443. For other product types the event does
            // nothing.
            val wifiProtocol: BaseWiFiProtocol? = when (this.accessoryConfigurationParams.productTypeSelected) {
                Accessory.ProductType.BIDIWIFI -> BiDiWiFiProtocol().also { bidiWiFiProtocol ->
                    bidiWiFiProtocol.configuration = BiDiWiFiConfig(baseWiFiServiceModel, 443)
                }
                Accessory.ProductType.CU_WIFI -> CUWiFiProtocol().also { cuWiFiProtocol ->
                    cuWiFiProtocol.configuration = CUWiFiConfig(baseWiFiServiceModel, 443)
                }
                else -> null
            }

            // Events whose MAC suffix does not match fullTargetDeviceMacAddress are dropped before
            // any flag is checked.
            wifiProtocol?.let { protocol ->
                if (serviceEvent.checkMacAddressByLast3Digits(fullTargetDeviceMacAddress)) {
                    when {
                        // Phase 1: the accessory announces WNC while the app is on its access
                        // point and the Wi-Fi is not yet configured.
                        serviceEvent.isWncService() && !isWncConfigProcessing && connectedToAccessoryNetwork && !connecting && !isWifiNetworkConfigured -> {
                            Timber.w("BIDIWIFI_CONF_PROCESS - Accessory is in WNC, start wifi network configuration -> \n\r $serviceEvent")
                            isWncConfigProcessing = true
                            setFullMacAddress(serviceEvent)
                            startWifiNetworkConfigurationOnAccessory(baseWiFiServiceModel, protocol)
                        }
                        // Phase 2: the accessory still announces WNC, but the Wi-Fi is now
                        // configured, so /configured is sent to its advertised address.
                        serviceEvent.isWncService() && connectedToTargetNetwork && isWifiNetworkConfigured && !connecting && !isConfiguredSent -> {
                            Timber.w("BIDIWIFI_CONF_PROCESS - Accessory is in WNC connected to target network with wifi configured, attempting /configured request -> \n\r $serviceEvent")
                            setFullMacAddress(serviceEvent)
                            sendAccessoryConfiguredRequest(baseWiFiServiceModel.address.orEmpty())
                        }
                        // Phase 3: a NAP announcement on the target network starts user
                        // verification and pairing.
                        serviceEvent.isNapService() && !registrationInProgress && !connecting && connectedToTargetNetwork -> {
                            Timber.w("BIDIWIFI_CONF_PROCESS - Accessory is in NAP, checking flags -> \n\r $serviceEvent")
                            setFullMacAddress(serviceEvent)
                            checkUsersOnAccessory(wifiProtocol, baseWiFiServiceModel)
                        }
                        else -> {
                            // No branch matched. Only the MAC suffixes and the flags are logged,
                            // which shows which condition blocked the step.
                            val info = StringBuilder()
                            val eventMacAddress = serviceEvent.getExposedFullMacAddress()?.let { it.getLast3DigitsFromMACAddressWithoutSeparator() }
                            info.append("eventMacAddress=$eventMacAddress, ")
                                .append("viewModelMacAddress=${fullTargetDeviceMacAddress.getLast3DigitsFromMACAddressWithoutSeparator()}, ")
                                .append("connectedToAccessoryNetwork=$connectedToAccessoryNetwork, ")
                                .append("connecting=$connecting, ")
                                .append("isWifiNetworkConfigured=$isWifiNetworkConfigured, ")
                                .append("connectedToTargetNetwork=$connectedToTargetNetwork, ")
                                .append("isConfiguredSent=$isConfiguredSent, ")
                                .append("registrationInProgress=$registrationInProgress")
                            Timber.d("BIDIWIFI_CONF_PROCESS - $info")
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the full MAC from the event into the shared params, replacing the value the caller
     * gave.
     */
    private fun setFullMacAddress(event: ServiceEvent) {
        accessoryConfigurationParams.macAddress = event.getExposedFullMacAddress()
    }

    /**
     * Opens a connection to the accessory in WNC mode and hands the result to
     * WncConfigSendConsumer, which also receives this ViewModel. A connection that still fails
     * after the retries posts ACCESSORY_UNREACHABLE.
     */
    private fun startWifiNetworkConfigurationOnAccessory(
        baseWiFiServiceModel: BaseWifiServiceModel,
        baseWiFiProtocol: BaseWiFiProtocol
    ) {
        // The target network is marked before the result arrives, so the later WNC and NAP
        // branches can match once the Wi-Fi is configured.
        connectedToTargetNetwork = true
        connecting = true
        successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY)
        // Waits 2 s before the first attempt. The retry predicate gets a count that starts at 1,
        // and `count < retryLimit` allows 4 retries, so there are 5 attempts at most, each
        // after a 2 s sleep. Once the connection is open, WNC_CONFIG sends the home Wi-Fi.
        baseWiFiProtocol.openConnection().delaySubscription(
            sleepTimeTwo, TimeUnit.SECONDS, Schedulers.io()
        ).observeOn(Schedulers.io()).doOnSubscribe { compositeDisposable.add(it) }
            .retry { count: Int, _: Throwable ->
                if (count < retryLimit) {
                    Thread.sleep(postDelayTwo)
                    return@retry true
                } else false
            }.observeOn(AndroidSchedulers.mainThread()).subscribe(WncConfigSendConsumer<Boolean>(baseWiFiProtocol, this, baseWiFiServiceModel),
                Consumer<Throwable> { error ->
                Timber.w("BIDIWIFI_CONF_PROCESS - Accessory unreachable: ${error.localizedMessage}")
                // Reached only after the fifth failed attempt, on the main thread.
                errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        AccessoryConfigurationErrorEvent.ACCESSORY_UNREACHABLE,
                        true,
                        AccessoryErrorCodes.ACCESSORY_UNREACHABLE.code,
                        "ACCESSORY_UNREACHABLE"
                    )
                )
            })
    }

    /**
     * Sends /configured to the accessory at most until one attempt succeeds; once isConfiguredSent
     * is true, a call only raises connecting.
     */
    private fun sendAccessoryConfiguredRequest(deviceUrl: String) {

        Timber.w("BIDIWIFI_CONF_PROCESS - Sending /configured to accessory")
        connecting = true
        if (!isConfiguredSent) {
            successEvent.postValue(AccessoryConfigurationSuccessEvent.SENDING_CONFIGURED_REQUEST)
            // The first request waits postDelayTwo ms. Each retry sleeps postDelayFour and then
            // waits that delay again, because retry resubscribes above delaySubscription. Example:
            // 2 s, then up to 4 retries of 4 + 2 s, about 26 s before the error is reported.
            NhkDeviceApiService.DeviceApiFactory.create(deviceUrl).configuredRequest().observeOn(Schedulers.io())
                .subscribeOn(
                    Schedulers.io()
                ).delaySubscription(postDelayTwo, TimeUnit.MILLISECONDS)
                .doOnSubscribe { compositeDisposable.add(it) }.retry { count: Int, _: Throwable ->
                    if (count < retryLimit) {
                        Thread.sleep(postDelayFour)
                        return@retry true
                    } else return@retry false
                }.subscribe(Action {
                    Timber.w("BIDIWIFI_CONF_PROCESS - /configured has been sent successfully")
                    successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURED_REQUEST_SUCCEED)
                    connecting = false
                    // Setting the flag also stops the phase 2 branch from sending again on later
                    // announcements.
                    isConfiguredSent = true
                }, Consumer<Throwable> { error ->
                    //In the time between the post /configured and the error there is a period in which the
                    //accessory restarts and restore the communication with the application.
                    //It can happen that the error is issued just before and then the if does not execute.
                    if (!isConfiguredSent) {
                        Timber.w("BIDIWIFI_CONF_PROCESS - /configured failed -> ${error.localizedMessage}")
                        errorEvent.postValue(
                            AccessoryConfigurationErrorDetails(
                                AccessoryConfigurationErrorEvent.SENDING_CONFIGURED_REQUEST_ERROR,
                                false, MyNiceErrorCodes.CONFIGURED_NOT_SENT.code,
                                "CONFIGURED_NOT_SENT"
                            )
                        )
                        // Only a failure with no earlier success resets connecting, so the phase 2
                        // branch can try again on the next announcement.
                        connecting = false
                    }
                })
        }
    }

    /**
     * Runs the NAP phase as one chain: open a connection, verify the app user, pair when the
     * accessory has no users, name the accessory and set its position. Browsing and the countdown
     * stop first, and completion or any error ends the flow.
     */
    private fun checkUsersOnAccessory(
        baseWiFiProtocol: BaseWiFiProtocol,
        baseWiFiServiceModel: BaseWifiServiceModel
    ) {
        registrationInProgress = true

        // With browsing stopped, no new announcements reach serviceResolved while this chain runs.
        stopBonjourServiceScan()
        cancelTimer()

        // Example: the first attempt comes after 2 s, and each of up to 4 retries sleeps
        // postDelayTwo and waits the 2 s delay again, so attempts are about 4 s apart. Every
        // attempt sets connecting and adds its disposable.
        baseWiFiProtocol.openConnection()//Let's wait 2 seconds and then try to connect
            .delaySubscription(sleepTimeTwo, TimeUnit.SECONDS)
            .doOnSubscribe {
                compositeDisposable.add(it)
                connecting = true
            }.retry { count: Int, _: Throwable ->
                if (count < retryLimit) {
                    Thread.sleep(postDelayTwo)
                    return@retry true
                } else return@retry false
            }.concatMap {
                Timber.w("BIDIWIFI_CONF_PROCESS - Checking users on accessory")
                //Base on whether the first configuration or second (pairing needed) we use the local or an already available
                val accessoryUser: String = when (isFirstConfig) {
                    true -> {
                        accessoryUsername
                    }
                    else -> {
                        // When this is not the first configuration, the stored NORMAL credentials
                        // for this user, smart device and accessory MAC supply the username, with
                        // the generated one as fallback.
                        credentialsRepository.getDeviceCredentialsForAccessory(
                            username = username,
                            smartDeviceId = currentUser.sessionID ?: "",
                            accessoryMacAddress = baseWiFiServiceModel.mac,
                            type = NhkCredentials.Type.NORMAL
                        )?.nhkUsername ?: accessoryUsername
                    }
                }
                // 1) Verify the admin role
                baseWiFiProtocol.verify(
                    appUdid = accessoryControllerId,
                    target = baseWiFiServiceModel.mac,
                    username = accessoryUser
                )
            }.concatMap {
                // Check if this accessory already has a user
                it.error?.let { error ->
                    when (error.code) {
                        // UNAUTHORIZED from verify is treated as an admin user already present and
                        // is mapped to CURRENT_USER_NOT_PAIRED_ERROR with the UNAUTHORIZED code.
                        AccessoryErrorCodes.UNAUTHORIZED.code -> {
                            Timber.w("BIDIWIFI_CONF_PROCESS - Admin user already present")
                            throw AdminUserAlreadyPresentException()
                        }
                        AccessoryErrorCodes.NO_USERS_INSIDE_ACCESSORY.code -> {
                            // Pairing needs the setup code, so a null or empty one fails as
                            // WRONG_SETUP_CODE before any pairing request is sent.
                            if (accessoryConfigurationParams.setupCode.isNullOrEmpty()) {
                                throw AccessoryWasUnableToProcessCommand(
                                    AccessoryErrorCodes.WRONG_SETUP_CODE.code
                                )
                            }
                            //2a) This accessory has no users yet, so it requires pairing.
                            //Set app user and accept it to gain admin role.
                            //Now an accessory user has been created. We have to add an app - controller - user association
                            //with our specific controller ID.
                            createLocalAndCloudCredentialsOnAccessory(baseWiFiProtocol, baseWiFiServiceModel)
                        }
                        else -> throw AccessoryWasUnableToProcessCommand(
                            error.code ?: AccessoryErrorCodes.GENERIC_ERROR.code, "VERIFY"
                        )
                    }
                } ?: run {
                    //2b)  This accessory has been already added to the network:
                    // -> we have already created user
                    // -> we may have already finished initial setup.
                    it.toSingle()
                }
            // 3) Set an accessory name
            }.concatMap {
                Timber.w("BIDIWIFI_CONF_PROCESS - Update name inside accessory")
                // The name uses the same prefix and MAC suffix as the SSID; other product types
                // use the manufacturer value plus the suffix.
                val deviceName = when (this.accessoryConfigurationParams.productTypeSelected) {
                    Accessory.ProductType.BIDIWIFI -> bidiWiFiPrefix + targetDeviceLast3DigitsMacAddress
                    Accessory.ProductType.CU_WIFI -> cuWiFiPrefix + targetDeviceLast3DigitsMacAddress
                    else -> Accessory.Manufacturer.NICE.value + targetDeviceLast3DigitsMacAddress
                }
                baseWiFiProtocol.updateName(deviceName)
                // 4) Set an accessory initial UserPosition
            }.concatMap {
                // Reads the last posted position. When none has arrived yet, the previous response
                // passes through unchanged and no position is sent.
                userLocationLiveData.value?.let { position ->
                    Timber.d("User location available: $position")
                    Timber.w("BIDIWIFI_CONF_PROCESS - Update position inside accessory")
                    baseWiFiProtocol.firstSetupAccessory(position.latitude, position.longitude)
                } ?: run {
                    Timber.e("User location not found")
                    it.toSingle()
                }
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                // 5) Mark the accessory configuration as ended.
                Timber.w("BIDIWIFI_CONF_PROCESS - Configuration ended")
                // Completion ends browsing, the timer and the network binding through disposeAll.
                successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURATION_COMPLETE)
                connecting = false
                disposeAll()
            },
                {
                    // Errors are mapped by type. NHKException becomes CONNECTION_REFUSED, the
                    // admin exception becomes UNAUTHORIZED, and command failures carry their own
                    // code and description; every other error becomes a cloud sync error or
                    // TIMEOUT, depending on isAppConnectionError.
                    when (it) {
                        is NHKException -> errorEvent.postValue(
                            AccessoryConfigurationErrorDetails(
                                AccessoryConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR,
                                false,
                                MyNiceErrorCodes.CONNECTION_REFUSED.code,
                                null
                            )
                        )
                        //We send a generic error - User already present. This Accessory is already associated to another Nice Account.
                        is AdminUserAlreadyPresentException -> errorEvent.postValue(
                            AccessoryConfigurationErrorDetails(
                                AccessoryConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR,
                                true,
                                AccessoryErrorCodes.UNAUTHORIZED.code,
                                null
                            )
                        )
                        is AccessoryWasUnableToProcessCommand -> errorEvent.postValue(
                            AccessoryConfigurationErrorDetails(
                                AccessoryConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR,
                                true,
                                it.errorCode,
                                it.description
                            )
                        )
                        else -> {
                            Timber.e("Error when creating credentials: $it")
                            if(isAppConnectionError(it)) {
                                errorEvent.postValue(
                                    AccessoryConfigurationErrorDetails(
                                        AccessoryConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR,
                                        false,
                                        MyNiceErrorCodes.SYNC_WITH_CLOUD_ERROR.code,
                                        "SYNC_WITH_CLOUD_ERROR"
                                    )
                                )
                            } else {
                                errorEvent.postValue(
                                    AccessoryConfigurationErrorDetails(
                                        AccessoryConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR,
                                        false,
                                        MyNiceErrorCodes.TIMEOUT.code,
                                        it.toString()
                                    )
                                )
                            }
                        }
                    }
                })
    }

    //############################ CREATING CREDENTIALS ##########################################
    private fun createLocalAndCloudCredentialsOnAccessory(baseWiFiProtocol: BaseWiFiProtocol, baseWiFiServiceModel: BaseWifiServiceModel): Single<Any> {
        // Builds the pairing chain for an accessory without users. The app user is paired with the
        // setup code and saved as NORMAL credentials, and a cloud user is paired and saved as
        // CLOUD credentials. The app then connects as its own user, and the cloud user is taken
        // from the pending users, created with admin permission, looked up again and edited. The
        // final pairings response is the value of the Single, and each step throws
        // AccessoryWasUnableToProcessCommand on the error codes it checks, which fails the outer
        // chain.
        Timber.w("BIDIWIFI_CONF_PROCESS - Creating app user")
        successEvent.postValue(AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
        // gwId is sent empty, and the description is generated from the current user.
        return baseWiFiProtocol .firstPair(
                username = accessoryUsername,
                appUdid = accessoryControllerId,
                target = baseWiFiServiceModel.mac,
                gwId = "",
                setupCode = accessoryConfigurationParams.setupCode ?: "",
                desc = MyNiceNhkUtils.generateAccessoryUserDescription(currentUser)
            )
            // 1b) Save credentials to local storage
            .concatMap {
                // Any error code stops the chain here. Otherwise the returned pairing password, or
                // an empty one, is stored.
                if(it.error?.code != null) {
                    throw AccessoryWasUnableToProcessCommand(
                        it.error?.code ?: AccessoryErrorCodes.GENERIC_ERROR.code, "FIRST_PAIR"
                    )
                } else {
                    successEvent.postValue(AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                    //Set the app password
                    accessoryPairingPassword = it.calculatedPairingPassword ?: ""
                    val accessoryNhkCredentials = NhkCredentials(
                        deviceID = baseWiFiServiceModel.mac,
                        userID = username,
                        cloudID = currentUser.sessionID ?: "",
                        nhkUsername = accessoryUsername,
                        nhkPassword = accessoryPairingPassword,
                        nhkControllerID = accessoryControllerId,
                        type = NhkCredentials.Type.NORMAL.name
                    )
                    credentialsRepository.upsert(accessoryNhkCredentials)
                    // 2a) Add a cloud user
                    cloudUsername = MyNiceNhkUtils.generateAccessoryCloudUsername()
                    cloudControllerId = CLOUD_UUID

                    Timber.w("BIDIWIFI_CONF_PROCESS - Creating cloud user")
                    baseWiFiProtocol .pair(
                        username = cloudUsername,
                        appUdid = cloudControllerId,
                        target = baseWiFiServiceModel.mac,
                        gwId = "",
                        desc = DEFAULT_DESC_USER_CLOUD, osType = "linux",
                        cType = "unknown"
                    )
                }
            }
            // 2b) Save credentials to local storage
            .concatMap {
                // Only WRONG_SETUP_CODE stops the chain at this step. With any other result, the
                // returned password, or an empty one, is stored as the CLOUD credentials.
                if(it.error?.code == AccessoryErrorCodes.WRONG_SETUP_CODE.code) {
                    throw AccessoryWasUnableToProcessCommand(
                        AccessoryErrorCodes.WRONG_SETUP_CODE.code, "PAIR"
                    )
                } else {
                    successEvent.postValue(AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                    //Set the cloud user password
                    cloudPairingPassword = it.calculatedPairingPassword ?: ""
                    val cloudNhkCredentials = NhkCredentials(
                        deviceID = baseWiFiServiceModel.mac,
                        userID = username,
                        cloudID = currentUser.sessionID ?: "",
                        nhkUsername = cloudUsername,
                        nhkPassword = cloudPairingPassword,
                        nhkControllerID = cloudControllerId,
                        type = NhkCredentials.Type.CLOUD.name
                    )
                    credentialsRepository.upsert(cloudNhkCredentials)
                    // The app then connects as its own user, with the pairing password returned by
                    // firstPair.
                    baseWiFiProtocol.connect(
                        appUdid = accessoryControllerId,
                        username = accessoryUsername,
                        target = baseWiFiServiceModel.mac,
                        gwId = "",
                        pairingPassword = accessoryPairingPassword
                    )
                }
            }
            // 3a) Retrieves the NHK pairings
            .concatMap { nhkConnectResponse ->
                nhkConnectResponse.error?.code?.let { code ->
                    throw AccessoryWasUnableToProcessCommand(code, "CONNECT")
                }
                successEvent.postValue(AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                baseWiFiProtocol.pairings()
            }
            // 3b) create the new cloud user
            .concatMap { nhkPairingsResponse ->
                nhkPairingsResponse.error?.code?.let { code ->
                    throw AccessoryWasUnableToProcessCommand(code, "PAIRINGS")
                }
                successEvent.postValue(AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                // If the cloud user is not among the pending users, cloudUser keeps its previous
                // value, an empty User at first, and that object is sent to userNew.
                nhkPairingsResponse.pendingUsers?.find {
                    it.username == cloudUsername
                }?.apply {
                    cloudUser = this
                    cloudUser.permissions = com.ellelix.nhk.communication.element.User.Permission.ADMIN.name.toLowercase()
                }
                baseWiFiProtocol.userNew(cloudUser)
            }
            // 3c) Retrieves again the NHK pairings
            .concatMap { nhkUserNewResponse ->
                nhkUserNewResponse.error?.code?.let { code ->
                    throw AccessoryWasUnableToProcessCommand(code, "USER_NEW")
                }
                successEvent.postValue(AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                baseWiFiProtocol.pairings()
            }
            // 3d) Confirm the new cloud user
            .concatMap { nhkPairingsResponse ->
                nhkPairingsResponse.error?.code?.let { code ->
                    throw AccessoryWasUnableToProcessCommand(code, "PAIRINGS")
                }
                successEvent.postValue(AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                // This time the cloud user is looked up among the confirmed users, with the same
                // fallback to the previous cloudUser.
                nhkPairingsResponse.users?.find {
                    it.username == cloudUsername
                }?.apply {
                    cloudUser = this
                    cloudUser.permissions = com.ellelix.nhk.communication.element.User.Permission.ADMIN.name.toLowercase()
                }
                baseWiFiProtocol.userEdit(cloudUser)
            }
            // 3e) Retrieves the final NHK pairings
            .concatMap { nhkUserEditResponse ->
                nhkUserEditResponse.error?.code?.let { code ->
                    throw AccessoryWasUnableToProcessCommand(code, "USER_EDIT")
                }
                successEvent.postValue(AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS)
                // The pairings response becomes the chain's value, which the next step of
                // checkUsersOnAccessory receives.
                baseWiFiProtocol.pairings()
            }
    }

    /**
     * Stops the timer and browsing, and on Android 10 and later unbinds the process from the
     * accessory network.
     */
    fun disposeAll() {
        cancelTimer()
        stopBonjourServiceScan()
        if (isAndroidBiggerOrEqualsThanTen()) {
            NHKConnectionUtils.unbindProcessToNetwork(viewModelApplication)
        }
        // Resetting the counter lets a new run tolerate another five SocketExceptions.
        bonjourServiceBrowserSocketExceptionCounter = 0
    }

    /**
     * Added services change no state; the flow waits for serviceResolved.
     */
    override fun serviceAdded(serviceEvent: ServiceEvent?) {
        //Not needed
    }
}
