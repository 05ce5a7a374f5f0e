/*
 * Lets the user pick an IT4WIFI accessory found on the local Wi-Fi network and, on continue,
 * decides which screen comes next. getArguments must run first, because it fills the lateinit user
 * fields and the credential list that discovery and verification read. startBonjourDiscovery runs
 * a background task that takes a multicast lock, opens JmDNS and registers this view model as
 * listener for three service types. serviceResolved appends each new accessory to the shared list
 * that drives automationList. addNewClick and automationClick set the selection that
 * continueButtonClick reads, and the verify chain in hasAccessoryUsersInside turns cloud,
 * credential and accessory answers into one navigation event. onCleared disposes the last verify
 * subscription and stops the scan.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation

import android.net.wifi.WifiManager
import android.os.AsyncTask

import androidx.lifecycle.MutableLiveData

import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.buildBonjourDeviceAutomation
import com.ellelix.welcome.data.utils.doAfterDelay
import com.ellelix.welcome.data.utils.isT4AccessoryWithLegitFlags
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.exceptions.AccessoryIsNowRebootingException
import com.ellelix.welcome.domain.exceptions.AccessoryOfflineException
import com.ellelix.welcome.domain.exceptions.AdminUserAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.NoUsersFoundInsideAccessoryException
import com.ellelix.welcome.domain.exceptions.UserPairingAcceptedWithUserPermissionsException
import com.ellelix.welcome.domain.exceptions.UserPairingAlreadyRequestedException
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel
import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus

import java.io.IOException

import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceListener

import timber.log.Timber

class ConfigurationAutomationAddViewModel(
    private val resourceProvider: ResourceProvider,
    private val nhkCredentials: NhkCredentialsRepository,
    private val getUserUseCase: GetUserUseCase,
    private val smartDeviceRepository: SmartDeviceRepository,
    private val accessoryRepository: AccessoryRepository,
    private val getAccessoryFromCloudUseCase: GetAccessoryFromCloudUseCase,
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase
) : BaseViewModel(), ServiceListener {

    lateinit var args: ConfigurationAutomationAddFragmentArgs

    /**
     * Chooses the branch in continueButtonClick: NEW runs the accessory verification, every other
     * value goes straight to the MAC or serial code screens.
     */
    val state = MutableLiveData<ConfigurationViewModel.State>()
    private lateinit var homeId: String

    var automationList = MutableLiveData<List<Automation>>()
    val isContinueButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Position of the selected entry in the discovered list, or -1 after addNewClick or before any
     * click; it is not checked against the list size until continueButtonClick uses getOrNull.
     */
    var index = -1
    /**
     * Milliseconds between posting the loading flag and running the branch in continueButtonClick.
     */
    var postDelay: Long = 250L
    /**
     * Discovered accessories. Each addition builds a new list under synchronized(this), so a list
     * already posted to automationList is never changed afterwards.
     */
    var currentAccessoriesMappedList: List<Automation> = listOf()
    /**
     * True only after automationClick and reset by addNewClick; in the NEW state it separates
     * verifying a listed accessory from typing a MAC by hand.
     */
    private var isNetworkConfigured = false
    /**
     * Filled by getArguments and passed to isT4AccessoryWithLegitFlags for every resolved service,
     * so discovery filtering depends on getArguments having run.
     */
    private var nhkCredentialsForUser: MutableList<NhkCredentials> = mutableListOf()
    private lateinit var username: String
    private lateinit var currentUser: User
    private var discoveryService = BonjourServiceBrowser()
    private var multiCastLock: WifiManager.MulticastLock? = null
    private var mJmDNS: JmDNS? = null
    /**
     * Written inside the verify chain and read later in the subscribe callbacks. It stays true if
     * the chain fails before the credential lookup runs.
     */
    private var areUserCredentialsAvailable: Boolean = true
    /**
     * Each call to hasAccessoryUsersInside overwrites this, so onCleared disposes only the most
     * recent verify subscription.
     */
    private var disposeVerify: (() -> Unit)? = null

    /**
     * Carries the accessory MAC address, its product type and the access status to show.
     */
    private val _navigateToAccessoryRequestAccessFragment = SingleLiveEvent<Triple<String, Accessory.ProductType, RequestAccessStatus>>()
    val navigateToAccessoryRequestAccessFragment: SingleLiveEvent<Triple<String, Accessory.ProductType, RequestAccessStatus>>
        get() = _navigateToAccessoryRequestAccessFragment

    private val _navigateToInsertMacFragment = SingleLiveEventUnit()
    val navigateToInsertMacFragment: SingleLiveEventUnit
        get() = _navigateToInsertMacFragment

    private val _navigateToInsertSerialCodeFragment = SingleLiveEvent<String>()
    val navigateToInsertSerialCodeFragment: SingleLiveEvent<String>
        get() = _navigateToInsertSerialCodeFragment

    /**
     * Posts an empty list so observers get a non-null value before any service resolves.
     */
    init {
        currentAccessoriesMappedList = emptyList()
        automationList.postValue(listOf())
    }

    /**
     * Must be called before any click handler or discovery result needs username, currentUser or
     * credentials. The credentials kept are those from getAllCredentialsWithoutTempFromDB whose
     * userID equals username.
     */
    fun getArguments(arguments: ConfigurationAutomationAddFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        state.value = arguments.state
        currentUser = getUserUseCase(username)
        this.nhkCredentialsForUser = nhkCredentials.getAllCredentialsWithoutTempFromDB().filter { it.userID == username }.toMutableList()
    }

    /**
     * The automationList parameter shadows the field of the same name. For example, with state NEW
     * after automationClick(0), the first entry is verified; with any other state and index 0, its
     * MAC goes to the serial code screen. Navigation branches do not clear the loading flag here.
     */
    fun continueButtonClick(automationList: List<Automation>) {
        _loadingLiveData.postValue(true)
        doAfterDelay(postDelay) {
            when (state.value) {
                ConfigurationViewModel.State.NEW -> if (isNetworkConfigured) {
                    hasAccessoryUsersInside(automationList)
                } else {
                    _navigateToInsertMacFragment.call()
                }

                else -> if (index != -1) {
                    // An index beyond the list clears loading and posts nothing.
                    automationList.getOrNull(index)?.accessoryMacAddress?.let { macAddress ->
                        _navigateToInsertSerialCodeFragment.postValue(macAddress)
                    } ?: _loadingLiveData.postValue(false)
                } else {
                    _navigateToInsertMacFragment.call()
                }
            }
        }
    }

    /**
     * Clears the selection, so the next continue leads to the MAC entry screen whatever the state.
     */
    fun addNewClick() {
        isContinueButtonEnabled.value = true
        index = -1
        isNetworkConfigured = false
    }

    /**
     * Marks the entry as chosen from the network list, so the NEW branch verifies it instead of
     * asking for a MAC.
     */
    fun automationClick(pos: Int) {
        isContinueButtonEnabled.value = true
        index = pos
        isNetworkConfigured = true
    }

    /**
     * Clears loading and returns without navigating when there is no selected entry, session ID or
     * controller ID.
     */
    private fun hasAccessoryUsersInside(automationList: List<Automation>) {
        val selectedAutomation = automationList.getOrNull(index) ?: return _loadingLiveData.postValue(false)
        val sessionId = currentUser.sessionID ?: return _loadingLiveData.postValue(false)
        // The controller ID comes from the smart device whose ID equals the user's session ID.
        val controllerId = smartDeviceRepository.getSmartDeviceFromId(sessionId)?.controllerID ?: return _loadingLiveData.postValue(false)

        // True when the cloud accessory belongs to one of the user's homes
        val isAccessoryFound = try {
            // For example, a cloud accessory with homeId 42 counts as found only if one of the
            // user's homes has cloudID "42".
            getAccessoryFromCloudUseCase(selectedAutomation.accessoryMacAddress)?.let { acc ->
                val homes = getAllUserHomeUseCase(username)
                homes.map { it.cloudID }.contains(acc.homeId?.toString())
            }.orFalse()
        } catch (_: Exception) {
            // A failing cloud lookup counts as not found, so verification still runs.
            false
        }

        // Opens an unauthenticated connection to the accessory, fails after ten seconds, calls
        // verify and maps error codes and permission values to typed exceptions. The subscribe
        // callbacks then route each outcome to a navigation event.
        val verifyDisposable = accessoryRepository.loadAccessoryConnectionWithoutAuth(
            Accessory.ProductType.IT4WIFI,
            selectedAutomation.accessoryMacAddress
        )
            .timeoutTenSeconds()
            .concatMap { nhkWifiProtocol ->
                val matches =
                    nhkCredentials.getDeviceCredentialsForAccessory(
                        username = username,
                        smartDeviceId = sessionId,
                        accessoryMacAddress = selectedAutomation.accessoryMacAddress,
                        NhkCredentials.Type.NORMAL
                    )
                // Recorded before verify, so the success and AdminUserAlreadyPresent paths can
                // tell stored credentials from a generated username.
                areUserCredentialsAvailable = matches?.nhkUsername != null
                val usernameToVerify = matches?.nhkUsername
                                ?: run {
                                    Timber.w("No credentials available for user '${username}' with accessory '${selectedAutomation.accessoryMacAddress}'")
                                    // With no NORMAL credentials stored for this user, session and
                                    // MAC, verify uses a username generated from currentUser.
                                    MyNiceNhkUtils.generateAccessoryUserUsername(currentUser)
                                }
                nhkWifiProtocol.verify(
                    controllerId,
                    selectedAutomation.accessoryMacAddress,
                    usernameToVerify
                )
            }
            .concatMap { verifyResponse ->
                verifyResponse.error?.let { error ->
                    val responseErrorCode = error.code
                    // The two error codes are checked before the permission value. An error that
                    // matches none of the cases is passed on as a successful response.
                    when {
                        responseErrorCode == AccessoryErrorCodes.NO_USERS_INSIDE_ACCESSORY.code -> {
                            Timber.w("Error code 10 - No users found inside accessory")
                            // The accessory's device type is compared, ignoring case, with the
                            // hap_type string; on a match the no-users error is reported as a
                            // reboot instead.
                            if (selectedAutomation.specificDeviceType.equalsIgnoreCase(
                                    resourceProvider.getString(R.string.hap_type)
                                )
                            ) {
                                throw AccessoryIsNowRebootingException()
                            } else {
                                throw NoUsersFoundInsideAccessoryException()
                            }
                        }
                        responseErrorCode == AccessoryErrorCodes.UNAUTHORIZED.code -> {
                            Timber.w("Error code 1 - A user is already present inside accessory")
                            throw AdminUserAlreadyPresentException()
                        }
                        verifyResponse.authentication?.perm == USER_WAITING_PARAM -> {
                            Timber.w("Current user is inside temporary accessory user list")
                            throw UserPairingAlreadyRequestedException()
                        }
                        else -> verifyResponse.toSingle()
                    }
                } ?: run {
                    // With no error, "wait" means a pairing request is pending and "user" means
                    // access with standard permissions; any other value, including null, is
                    // treated as success.
                    when (verifyResponse.authentication?.perm) {
                        USER_WAITING_PARAM -> {
                            Timber.w("Current user is inside temporary accessory user list")
                            throw UserPairingAlreadyRequestedException()
                        }

                        USER_STANDARD_PARAM -> {
                            Timber.w("Current user is accepted but with standard permissions inside accessory user list")
                            throw UserPairingAcceptedWithUserPermissionsException()
                        }

                        else ->  verifyResponse.toSingle()
                    }
                }
            }
            .subscribe({
                // Success path: an accessory in one of the user's cloud homes goes to serial code
                // entry; otherwise stored credentials give ACCEPTED_ADMIN and a generated username
                // gives STANDARD.
                if (isAccessoryFound) {
                    Timber.w("Accessory found on MyNice cloud")
                    _navigateToInsertSerialCodeFragment.postValue(selectedAutomation.accessoryMacAddress)
                } else {
                    if (areUserCredentialsAvailable) {
                        Timber.w("Accessory from Welcome app and accepted")
                        _navigateToAccessoryRequestAccessFragment.postValue(
                            Triple(
                                selectedAutomation.accessoryMacAddress,
                                Accessory.ProductType.IT4WIFI,
                                RequestAccessStatus.ACCEPTED_ADMIN
                            )
                        )
                    } else {
                        Timber.w("Accessory not found on MyNice cloud and with old current owner")
                        _navigateToAccessoryRequestAccessFragment.postValue(
                            Triple(
                                selectedAutomation.accessoryMacAddress,
                                Accessory.ProductType.IT4WIFI,
                                RequestAccessStatus.STANDARD
                            )
                        )
                    }
                }
            }, {
                // Each typed exception from the chain maps to one destination. Any other error,
                // including the ten second timeout, clears loading and reports the accessory as
                // offline.
                when (it) {
                    is AdminUserAlreadyPresentException -> {
                        // Unlike the success path, missing cloud ownership here always leads to
                        // STANDARD; the credential flag only changes the log text.
                        if (isAccessoryFound) {
                            Timber.w("Accessory found on MyNice cloud")
                            _navigateToInsertSerialCodeFragment.postValue(selectedAutomation.accessoryMacAddress)
                        } else {
                            if (areUserCredentialsAvailable) {
                                Timber.w("Accessory not found on MyNice cloud and with old current owner")
                            } else {
                                Timber.w("Accessory from Welcome app or MyNice server is not available")
                            }
                            _navigateToAccessoryRequestAccessFragment.postValue(
                                Triple(
                                    selectedAutomation.accessoryMacAddress,
                                    Accessory.ProductType.IT4WIFI,
                                    RequestAccessStatus.STANDARD
                                )
                            )
                        }
                    }

                    is NoUsersFoundInsideAccessoryException -> {
                        Timber.w("Accessory without users")
                        _navigateToInsertSerialCodeFragment.postValue(selectedAutomation.accessoryMacAddress)
                    }

                    is UserPairingAlreadyRequestedException -> {
                        Timber.w("Accessory from Welcome app and pending")
                        _navigateToAccessoryRequestAccessFragment.postValue(
                            Triple(
                                selectedAutomation.accessoryMacAddress,
                                Accessory.ProductType.IT4WIFI,
                                RequestAccessStatus.PENDING
                            )
                        )
                    }

                    is UserPairingAcceptedWithUserPermissionsException -> {
                        Timber.w("Accessory from Welcome app and accepted but with user limitations")
                        _navigateToAccessoryRequestAccessFragment.postValue(
                            Triple(
                                selectedAutomation.accessoryMacAddress,
                                Accessory.ProductType.IT4WIFI,
                                RequestAccessStatus.ACCEPTED_USER
                            )
                        )
                    }

                    is AccessoryIsNowRebootingException -> {
                        // This branch and the fallback branch are the only error paths that clear
                        // the loading flag themselves.
                        Timber.w("Accessory was in hap, now will be rebooted")
                        _loadingLiveData.postValue(false)
                        _showToastMessage.postValue(R.string.t4_accessory_reboot_success)
                    }

                    else -> {
                        _loadingLiveData.postValue(false)
                        _errorLiveData.postValue(AccessoryOfflineException())
                    }
                }
            })
        // Kept as a function reference so onCleared can dispose the subscription without holding
        // the disposable's type.
        disposeVerify = verifyDisposable::dispose
    }

    /**
     * An AsyncTask instance can be executed only once, so the previous scan is stopped and a fresh
     * task is created for each start.
     */
    fun startBonjourDiscovery() {
        stopBonjourScan()
        discoveryService = BonjourServiceBrowser()
        discoveryService.execute()
    }

    /**
     * Disposes the verify stream first, so no navigation event is posted after the view model is
     * gone, then releases network resources.
     */
    override fun onCleared() {
        disposeVerify?.invoke()
        stopBonjourScan()
        super.onCleared()
    }

    /**
     * JmDNS is closed first. The finally block releases the multicast lock even when unregistering
     * or closing throws, and the task is cancelled last with its own error handling.
     */
    private fun stopBonjourScan() {
        try {
            Timber.i("Unregistering all services....")
            mJmDNS?.let { jmDns ->
                jmDns.unregisterAllServices()
                jmDns.close()
                mJmDNS = null
            }
        } catch (e: Exception) {
            Timber.e("stopBonjourServiceScan - $e")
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
            discoveryService.cancel(true)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Runs network setup off the main thread and stores the lock and JmDNS instance in the outer
     * view model's fields; the result string is always empty.
     */
    private inner class BonjourServiceBrowser : AsyncTask<String, Void, String>() {
        override fun doInBackground(vararg params: String?): String {
            try {

                Timber.i("Acquiring Multicast Lock...")
                val wifi = NHKConnectionUtils.getWifiManager(MyNiceApplication.instance)
                val inetAddr = NHKConnectionUtils.getDeviceIpAddress(wifi)
                // Android may filter multicast packets on Wi-Fi unless a MulticastLock is held,
                // and mDNS discovery depends on those packets.
                multiCastLock = wifi.createMulticastLock("com.ellelix.welcome")
                // With reference counting, each acquire needs a matching release before the lock
                // is actually freed.
                multiCastLock?.setReferenceCounted(true)

                multiCastLock?.let {
                    if (it.isHeld) {
                        it.release()
                    }
                }

                multiCastLock?.acquire()

                Timber.i("Starting ZerConf probe....")
                // Binds the mDNS responder to the device's current IP address.
                mJmDNS = JmDNS.create(inetAddr, "nhk-android")

                val serviceTypes = arrayOf(
                    resourceProvider.getString(R.string.mfi_type),
                    resourceProvider.getString(R.string.nap_type),
                    resourceProvider.getString(R.string.hap_type)
                )

                // Registers the same listener for the mfi, nap and hap service types; resolved
                // services from any of them reach serviceResolved.
                for (st in serviceTypes) {
                    mJmDNS?.addServiceListener(st, this@ConfigurationAutomationAddViewModel)
                }
            } catch (e: IOException) {
                // Only IOException is caught here; on that path mJmDNS may stay null, which lets
                // onPostExecute release the lock.
                Timber.e(e)
            }

            return ""
        }

        override fun onPreExecute() {}

        override fun onPostExecute(result: String) {
            multiCastLock?.let { lock ->
                // While discovery is running the lock stays held; stopBonjourScan releases it.
                if (lock.isHeld && mJmDNS == null) {
                    Timber.i("Releasing multicast lock...")
                    lock.release()
                }
            }
        }

        override fun onProgressUpdate(vararg values: Void?) {}
    }

    /**
     * Keeps only services that pass isT4AccessoryWithLegitFlags for the user's credentials and can
     * be built into an automation. Entries are unique by MAC address: an accessory resolved twice,
     * for example under two service types, is added only the first time.
     */
    override fun serviceResolved(event: ServiceEvent?) {
        if (event != null && isT4AccessoryWithLegitFlags(
                event,
                nhkCredentialsForUser,
                Accessory.ProductType.IT4WIFI
            )) {
            buildBonjourDeviceAutomation(event, Accessory.ProductType.IT4WIFI)?.let {
                synchronized(this) {
                    if (currentAccessoriesMappedList.none { a -> a.accessoryMacAddress == it.accessoryMacAddress }) {
                        currentAccessoriesMappedList = currentAccessoriesMappedList.toMutableList().apply {
                            add(it)
                        }
                        automationList.postValue(currentAccessoriesMappedList)
                    }
                }
            }
        }
    }

    /**
     * Ignored: the list grows only through serviceResolved and entries are never removed while
     * scanning.
     */
    override fun serviceAdded(event: ServiceEvent?) {
    }

    override fun serviceRemoved(event: ServiceEvent?) {
    }

    /**
     * Values of verifyResponse.authentication.perm that turn into pending and standard-permission
     * outcomes.
     */
    companion object {
        private const val USER_WAITING_PARAM = "wait"
        private const val USER_STANDARD_PARAM = "user"
    }
}
