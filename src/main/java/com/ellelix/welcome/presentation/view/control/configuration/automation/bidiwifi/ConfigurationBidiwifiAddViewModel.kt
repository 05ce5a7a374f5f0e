/*
 * Drives the screen where the user picks an automation to configure. It browses the local network
 * over multicast DNS for accessory services, keeps a list of matching accessories with no repeated
 * MAC address, and routes the continue click either to serial-code entry for a found accessory or
 * to QR-code scanning for a new one. getArguments must run first, because it sets the username,
 * home id, product type and the user's stored credentials that both the discovery filter and
 * navigation read. startBonjourDiscovery stops any earlier scan, then runs a background task that
 * takes a multicast lock, creates the JmDNS instance and registers this view model as listener for
 * three service types. Resolved services arrive in serviceResolved and are posted to
 * automationList, and onCleared tears the scan down.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.buildBonjourDeviceAutomation
import com.ellelix.welcome.data.utils.isT4AccessoryWithLegitFlags
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel
import java.io.IOException
import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceListener
import timber.log.Timber

class ConfigurationBidiwifiAddViewModel(
    private val resourceProvider: ResourceProvider, private val nhkCredentials: NhkCredentialsRepository
) : BaseViewModel(), ServiceListener {

    /**
     * Set from the navigation arguments; continueButtonClick branches on NEW or EXISTING, and any
     * other value navigates nowhere.
     */
    val state = MutableLiveData<ConfigurationViewModel.State>()

    // The MLD for rv list of automations
    val automationList = MutableLiveData<List<Automation>>()

    // The MLD for the enabled state of the continue button
    val isContinueButtonEnabled = MutableLiveData<Boolean>()

    // The MLD for corrispective layout of product type
    val layoutProductType = MutableLiveData<Accessory.ProductType>()

    /**
     * -1 means "add new" is selected; otherwise it is a position in the list passed to
     * continueButtonClick, read with getOrNull.
     */
    var index: Int = -1

    // This is used for disable clicks for a certain amount of time
    // Usually it is the amount of waiting time for animation finish
    var postDelay: Long = 250L
    /**
     * Handler() binds to the looper of the thread that builds the view model; both delayed
     * navigations run there.
     */
    val handler = Handler()

    // The Navigation arguments
    lateinit var args: ConfigurationBidiwifiAddFragmentArgs

    // The username argument
    private lateinit var username: String

    // The home id argument
    private lateinit var homeId: String

    lateinit var productType: Accessory.ProductType

    /**
     * Replaced as a whole, never mutated in place, inside synchronized(this) in serviceResolved,
     * then posted to automationList.
     */
    var currentAccessoriesMappedList: List<Automation> = emptyList()

    /**
     * Filled in getArguments with the credentials whose userID equals the username; the discovery
     * filter checks each resolved service against it.
     */
    private var nhkCredentialsForUser: List<NhkCredentials> = arrayListOf()
    private lateinit var discoveryService: BonjourServiceBrowser
    /**
     * Created on the background thread in doInBackground and closed and nulled in stopBonjourScan;
     * onPostExecute reads null here as a failed start.
     */
    private var mJmDNS: JmDNS? = null

    init {
        discoveryService = BonjourServiceBrowser()
        currentAccessoriesMappedList = listOf()
        // Posting the empty list gives the observer an empty list before any service resolves.
        automationList.postValue(currentAccessoriesMappedList)
    }

    /**
     * Clearing isNetworkConfigured sends the NEW state to QR scanning, while index -1 does the
     * same for EXISTING.
     */
    fun addNewClick() {
        isContinueButtonEnabled.value = true
        index = -1
        isNetworkConfigured = false
    }

    fun automationClick(pos: Int) {
        isContinueButtonEnabled.value = true
        index = pos
        // Both flags mark an accessory already on the network, so either state leads to
        // serial-code entry.
        isNetworkConfigured = true
    }

    private fun automationConfigurationClick(
        activity: MainActivity?, automationList: List<Automation>
    ) {
        // In the null case below, loading is cleared at once; otherwise navigation comes one more
        // postDelay later.
        _loadingLiveData.postValue(true)
        // With index -1 or past the end of the list, getOrNull yields null, nothing navigates and
        // loading is cleared.
        val selectedAutomation = automationList.getOrNull(index)
        selectedAutomation?.let {
            handler.postDelayed({
                activity?.navigate(
                    ConfigurationBidiwifiAddFragmentDirections.actionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment(
                        username, homeId, NiceAccessoryConfigurationParams(
                            macAddress = it.accessoryMacAddress,
                            null,
                            productTypeSelected = productType
                        )
                    ).apply {
                        // Always true here, since this path starts only from an accessory found on
                        // the network.
                        setIsNetworkConfigured(true)
                    })
            }, postDelay)
        } ?: _loadingLiveData.postValue(false)
    }

    /**
     * The two click handlers set index and isNetworkConfigured together; NEW reads the flag,
     * EXISTING reads the index. Example: after automationClick(2) in NEW, one postDelay passes,
     * then automationConfigurationClick waits another, so navigation to serial entry comes after
     * 500 ms with the default 250.
     */
    fun continueButtonClick(activity: MainActivity?, automationList: List<Automation>) {
        _loadingLiveData.postValue(true)
        handler.postDelayed({
            activity?.apply {
                when (state.value) {
                    ConfigurationViewModel.State.NEW -> {
                        if (isNetworkConfigured) {
                            automationConfigurationClick(activity, automationList)
                        } else {
                            // Navigate to CONFIGURATION_BIDIWIFI_SCAN_QR_CODE
                            navigate(
                                ConfigurationBidiwifiAddFragmentDirections.actionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment(
                                    username, homeId, NiceAccessoryConfigurationParams(productTypeSelected = productType)
                                ).apply {
                                    // NEED_WIFI tells the QR screen that Wi-Fi still has to be set
                                    // up for the new accessory.
                                    setState(ScanQrCodeBidiwifiViewModel.State.NEED_WIFI)
                                })
                        }
                    }

                    ConfigurationViewModel.State.EXISTING -> {
                        if (index == -1) {
                            // Navigate to CONFIGURATION_BIDIWIFI_SCAN_QR_CODE
                            navigate(
                                ConfigurationBidiwifiAddFragmentDirections.actionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment(
                                    username, homeId, NiceAccessoryConfigurationParams(productTypeSelected = productType)
                                ).apply {
                                    setState(ScanQrCodeBidiwifiViewModel.State.NEED_WIFI)
                                })
                        } else {
                            automationConfigurationClick(activity, automationList)
                        }
                    }

                    else -> {}
                }
            }
        }, postDelay)
    }

    /**
     * Starts bonjour/jmdns discovery.
     */
    fun startBonjourDiscovery() {
        // Stopping first closes any earlier JmDNS instance and lock; a new task is built because
        // an AsyncTask can execute only once.
        stopBonjourScan()
        discoveryService = BonjourServiceBrowser()
        discoveryService.execute()
    }

    /**
     * Closes multicast DNS listening service
     */
    private fun stopBonjourScan() {
        try {
            // The outer finally releases the multicast lock even if unregistering or closing JmDNS
            // throws.
            try {
                Timber.i("Unregistering all services....")
                mJmDNS?.let {
                    it.unregisterAllServices()
                    it.close()
                    mJmDNS = null
                }
            } catch (e: Exception) {
                Timber.e("stopBonjourServiceScan - " + e)
            }
        } finally {
            multiCastLock?.let {
                if (it.isHeld) {
                    Timber.i("Releasing multicast lock...")
                    it.release()
                }
                multiCastLock = null
            }
        }

        try {
            // cancel(true) may interrupt the task if it is still starting; a failure here is only
            // logged.
            discoveryService.cancel(true)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Android drops incoming multicast packets on Wi-Fi unless a multicast lock is held, and JmDNS
     * depends on them.
     */
    private var multiCastLock: WifiManager.MulticastLock? = null

    private inner class BonjourServiceBrowser : AsyncTask<String, Void?, String>() {
        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: String): String {
            try {
                Timber.i("Acquiring Multicast Lock...")
                val wifi = NHKConnectionUtils.getWifiManager(MyNiceApplication.instance)
                // JmDNS is bound to this Wi-Fi address so queries go out on the wireless
                // interface.
                val wifiIpAddress = NHKConnectionUtils.getDeviceIpAddress(wifi)
                // DO the acquire
                multiCastLock = wifi.createMulticastLock("com.ellelix.welcome")
                // With reference counting, each acquire needs its own release before the lock is
                // freed.
                multiCastLock?.setReferenceCounted(true)
                if (multiCastLock?.isHeld == true) {
                    multiCastLock?.release()
                }
                multiCastLock?.acquire()

                Timber.i("Starting ZerConf probe....")
                // Any IOException from lock setup or JmDNS creation lands in the catch below and
                // leaves mJmDNS null.
                mJmDNS = JmDNS.create(wifiIpAddress, "nhk-android")

                val serviceArray = arrayOf(
                    resourceProvider.getString(R.string.mfi_type),
                    resourceProvider.getString(R.string.nap_type),
                    resourceProvider.getString(R.string.hap_type),
                )

                for (service in serviceArray) {
                    // The outer view model is the listener, so resolve callbacks reach
                    // serviceResolved on JmDNS threads.
                    mJmDNS?.addServiceListener(service, this@ConfigurationBidiwifiAddViewModel)
                }
            } catch (e: IOException) {
                Timber.e(e)
            }
            return ""
        }

        override fun onProgressUpdate(vararg values: Void?) {
            //empty body
        }

        /**
         * Runs on the main thread and keeps the lock held while JmDNS is running; stopBonjourScan
         * releases it later.
         */
        override fun onPostExecute(result: String) {
            multiCastLock?.let {
                if (it.isHeld && mJmDNS == null) {
                    Timber.i("Releasing multicast lock...")
                    it.release()
                }
            }
        }
    }

    override fun serviceResolved(event: ServiceEvent?) {
        // A null event, one rejected against the user's credentials and product type, or one that
        // builds no automation is dropped.
        if (event != null && isT4AccessoryWithLegitFlags(event, nhkCredentialsForUser, productType)) {
            buildBonjourDeviceAutomation(event, productType)?.let {
                // A service that resolves again replaces its earlier entry with the same MAC
                // address.
                synchronized(this) {
                    // Example: the list holds A (mac1) and B (mac2); a new entry for mac2 replaces
                    // B at position 1, one for mac3 is appended, giving three entries.
                    val existing = currentAccessoriesMappedList.indexOfFirst { a -> a.accessoryMacAddress == it.accessoryMacAddress }
                    currentAccessoriesMappedList = if (existing >= 0) {
                        currentAccessoriesMappedList.toMutableList().apply { set(existing, it) }
                    } else {
                        currentAccessoriesMappedList + it
                    }
                    // postValue is needed because this callback runs off the main thread.
                    automationList.postValue(currentAccessoriesMappedList)
                }
            }
        }
    }

    // Not implemented
    override fun serviceAdded(event: ServiceEvent?) {}

    // Not implemented
    override fun serviceRemoved(event: ServiceEvent?) {}

    /**
     * Reads the navigation arguments and keeps the stored credentials of the current user.
     */
    fun getArguments(arguments: ConfigurationBidiwifiAddFragmentArgs) {
        // The lateinit fields set here throw if discovery results or clicks read them before this
        // call.
        this.apply {
            username = arguments.username
            homeId = arguments.homeId
            state.value = arguments.state
            productType = arguments.productType
            layoutProductType.postValue(productType)
            nhkCredentialsForUser = nhkCredentials.getAllCredentialsFromDB().filter {
                it.userID == username
            }.toMutableList()
        }
    }

    private var isNetworkConfigured = false

    override fun onCleared() {
        super.onCleared()
        stopBonjourScan()
    }
}
