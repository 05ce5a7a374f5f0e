/*
 * ViewModel for a screen where the user either picks a CORE accessory found by zeroconf discovery
 * on the local network or chooses to add a new one, and which then decides where navigation goes.
 * getArguments must run first, because it fills the lateinit user fields and the credential list
 * that discovery filtering and the access probe rely on. startBonjourDiscovery starts a background
 * task that takes a multicast lock, opens JmDNS and registers this object as listener, so resolved
 * services arrive in serviceResolved and grow coreList. coreClick and addNewClick record the
 * choice, and continueButtonClick routes it after a short delay. For a new setup with a chosen
 * core, a verify call is sent whose result, via VerifyResponseMapper, is turned into one of the
 * navigation events with a RequestAccessStatus.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core

import android.net.wifi.WifiManager
import android.os.AsyncTask
import androidx.lifecycle.MutableLiveData
import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.buildBonjourCoreDevice
import com.ellelix.welcome.data.utils.doAfterDelay
import com.ellelix.welcome.data.utils.isCoreWithLegitFlags
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.domain.exceptions.AccessoryOfflineException
import com.ellelix.welcome.domain.exceptions.AdminUserAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.NoUsersFoundInsideAccessoryException
import com.ellelix.welcome.domain.exceptions.UserPairingAcceptedWithUserPermissionsException
import com.ellelix.welcome.domain.exceptions.UserPairingAlreadyRequestedException
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory.ProductType
import com.ellelix.welcome.presentation.entity.Core
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel
import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus
import java.io.IOException
import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceListener
import timber.log.Timber

/**
 * Implements ServiceListener so that the JmDNS instance opened in BonjourServiceBrowser delivers
 * its callbacks straight to this ViewModel.
 */
class ConfigurationCoreAddViewModel(
    private val resourceProvider: ResourceProvider,
    private val nhkCredentials: NhkCredentialsRepository,
    private val getUserUseCase: GetUserUseCase,
    private val smartDeviceRepository: SmartDeviceRepository,
    private val accessoryRepository: AccessoryRepository,
    private val getAccessoryFromCloudUseCase: GetAccessoryFromCloudUseCase,
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase
) : BaseViewModel(), ServiceListener {

    companion object {
        private const val USER_STANDARD_PARAM = "user"
        private const val USER_WAITING_PARAM = "wait"
    }

    /**
     * Filled from the fragment arguments; continueButtonClick only runs the on-device access probe
     * when this is NEW.
     */
    val state: MutableLiveData<ConfigurationViewModel.State> = MutableLiveData()

    /**
     * These three are set only in getArguments, so calling continueButtonClick or
     * hasAccessoryUsersInside earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var username: String
    private lateinit var homeId: String
    private lateinit var currentUser: User

    /**
     * Written with postValue because serviceResolved is invoked from JmDNS callbacks rather than
     * the main thread.
     */
    val coreList: MutableLiveData<List<Core>> = MutableLiveData()
    val isContinueButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private var isNetworkConfigured: Boolean = false
    /**
     * -1 means "add new" or nothing chosen; otherwise it is a position in the list later passed to
     * continueButtonClick.
     */
    var index: Int = -1
    /**
     * Milliseconds that continueButtonClick waits, after showing the loader, before it routes.
     */
    var postDelay = 250L

    /**
     * Replaced by a new list on every resolve, so a list already posted to coreList is never
     * changed in place.
     */
    var currentCoreList = emptyList<Core>()
    internal var areUserCredentialsAvailable = true

    /**
     * Both are created by BonjourServiceBrowser and cleared back to null by stopBonjourScan.
     */
    private var mJmDNS: JmDNS? = null
    private var multiCastLock: WifiManager.MulticastLock? = null

    /**
     * Empty until getArguments runs; used by serviceResolved to decide which discovered services
     * count as cores.
     */
    private var nhkCredentialsForUser: MutableList<NhkCredentials> = mutableListOf()

    /**
     * A fresh task is built per discovery run because an AsyncTask instance can be executed only
     * once.
     */
    private var discoveryService: BonjourServiceBrowser = BonjourServiceBrowser()

    internal val _navigateToCoreRequestAccessFragment = SingleLiveEvent<Pair<String, RequestAccessStatus>>()
    val navigateToCoreRequestAccessFragment: SingleLiveEvent<Pair<String, RequestAccessStatus>> = _navigateToCoreRequestAccessFragment

    private val _navigateToScanQrCodeFragment = SingleLiveEventUnit()
    val navigateToScanQrCodeFragment: SingleLiveEventUnit = _navigateToScanQrCodeFragment

    internal val _navigateToInsertCodesManuallyFragment = SingleLiveEvent<String>()
    val navigateToInsertCodesManuallyFragment: SingleLiveEvent<String> = _navigateToInsertCodesManuallyFragment

    init {
        currentCoreList = emptyList()
        coreList.postValue(emptyList())
    }

    /**
     * Must run before any other call that uses the user. It stores the arguments and loads the
     * current user. It keeps only the non-temporary credentials whose userID equals the given
     * username.
     */
    fun getArguments(arguments: ConfigurationCoreAddFragmentArgs) {

        username = arguments.username
        homeId = arguments.homeId
        state.value = arguments.state

        currentUser = getUserUseCase.invoke(username)

        // Reading users credentials
        nhkCredentialsForUser = nhkCredentials.getAllCredentialsWithoutTempFromDB()
            .filter { it.userID == username }
            .toMutableList()
    }

    /**
     * Routes the continue press. Example: state NEW after coreClick(2) probes the core at position
     * 2 through hasAccessoryUsersInside. State NEW after addNewClick goes to QR scanning. In any
     * other state, index -1 also goes to QR scanning, while index 1 posts coreList[1].id to the
     * manual code screen. An index outside the list makes getOrNull return null, so no event is
     * posted.
     */
    fun continueButtonClick(coreList: List<Core>) {

        // Within this class, only the generic error branch of hasAccessoryUsersInside posts false
        // to this loader.
        _loadingLiveData.postValue(true)

        doAfterDelay(postDelay) {
            if (state.value == ConfigurationViewModel.State.NEW) {
                if (isNetworkConfigured) {

                    hasAccessoryUsersInside(coreList)

                } else {
                    _navigateToScanQrCodeFragment.call()
                }
            } else {
                if (index == -1) {
                    _navigateToScanQrCodeFragment.call()
                } else {
                    coreList.getOrNull(index)?.id?.let { macAddress ->
                        _navigateToInsertCodesManuallyFragment.postValue(macAddress)
                    }
                }
            }
        }
    }

    /**
     * Resets the selection so continueButtonClick takes the QR-scan path in both states.
     */
    fun addNewClick() {
        isContinueButtonEnabled.value = true
        index = -1
        isNetworkConfigured = false
    }

    /**
     * Marks an existing discovered core as chosen; isNetworkConfigured = true is what makes the
     * NEW state probe the device instead of scanning a code.
     */
    fun coreClick(pos: Int) {
        isContinueButtonEnabled.value = true
        index = pos
        isNetworkConfigured = true
    }

    /**
     * Probes the chosen core and maps the outcome to a destination. Nothing at all happens if the
     * index is out of range, the user has no sessionID, no smart device matches that session, or
     * the device has no controllerID.
     */
    private fun hasAccessoryUsersInside(coreList: List<Core>) {
        // Check if current user CORE/Welcome app is already enabled as user and is not temporary
        coreList.getOrNull(index)?.id?.let { macAddress ->

            var isAccessoryKnownFromCloud = false

            currentUser.sessionID?.let {

                smartDeviceRepository.getSmartDeviceFromId(it)?.let { smartDevice ->

                    smartDevice.controllerID?.let { controllerId ->

                        try {
                            // Check whether the accessory belongs to one of the user's cloud homes. If error arrived ignore it
                            isAccessoryKnownFromCloud = getAccessoryFromCloudUseCase.invoke(macAddress)
                            .let { accessory -> accessory != null && getAllUserHomeUseCase.invoke(username).any { it.cloudID == accessory.homeId?.toString() } }
                        } catch (exception : Exception) {
                        }

                        // Any failure here, in the timeout wrapper or in verify, other than the
                        // four exceptions VerifyResponseMapper raises, lands in the else branch as
                        // offline.
                        accessoryRepository.loadAccessoryConnectionWithoutAuth(ProductType.CORE, macAddress)
                            .timeoutTenSeconds()
                            .concatMap { coreConnection ->

                                var accessoryUserName =
                                    nhkCredentials.getDeviceCredentialsForAccessory(
                                        username,
                                        it,
                                        macAddress,
                                        NhkCredentials.Type.NORMAL
                                    )?.nhkUsername
                                // Marks whether this probe uses a generated username; the success
                                // and AdminUserAlreadyPresent branches choose their target from this.
                                areUserCredentialsAvailable = accessoryUserName != null

                                // If no credentials are found for the current accessory and current user it generate a new username
                                if (accessoryUserName == null) {
                                    Timber.w("No credentials available for user '$username' with accessory '$macAddress'")
                                    // The device is then verified under a freshly generated name
                                    // for this user.
                                    accessoryUserName = MyNiceNhkUtils.generateAccessoryUserUsername(currentUser)
                                }

                                // VerifyResponseMapper turns pending, user-level, no-users and
                                // unauthorized replies into exceptions, so only an admin-level or
                                // unflagged reply reaches the success callback.
                                coreConnection.verify(controllerId, macAddress, accessoryUserName)
                                    .concatMap(VerifyResponseMapper)

                            }.subscribe({
                                // The accessory responds, current user is accepted inside the accessorys user list
                                if (isAccessoryKnownFromCloud) {
                                    Timber.w("CORE found on MyNice cloud")
                                    // CORE known from MyNice cloud
                                    _navigateToInsertCodesManuallyFragment.postValue(macAddress)
                                } else {
                                    // CORE not known from MyNice cloud
                                    if (areUserCredentialsAvailable) {
                                        Timber.w("CORE from Welcome app and accepted")
                                        // CORE from Welcome app and accepted
                                        _navigateToCoreRequestAccessFragment.postValue(Pair(macAddress, RequestAccessStatus.ACCEPTED_ADMIN))
                                    } else {
                                        // CORE old owner
                                        Timber.w("CORE not found on MyNice cloud and with old current owner")
                                        _navigateToCoreRequestAccessFragment.postValue(Pair(macAddress, RequestAccessStatus.STANDARD))
                                    }
                                }
                            }, { throwable ->
                                when (throwable) {
                                    is AdminUserAlreadyPresentException -> {
                                        if (isAccessoryKnownFromCloud) {
                                            Timber.w("CORE found on MyNice cloud")
                                            // CORE known from MyNice cloud
                                            _navigateToInsertCodesManuallyFragment.postValue(macAddress)
                                        } else {
                                            // CORE not known from MyNice cloud
                                            if (areUserCredentialsAvailable) {
                                                Timber.w("CORE not found on MyNice cloud and with old current owner")
                                                // Credentials are available but accessory is not known on MyNice cloud
                                            } else {
                                                Timber.w("CORE from Welcome app or MyNice server is not available")
                                                // Credentials are not available
                                            }
                                            _navigateToCoreRequestAccessFragment.postValue(Pair(macAddress, RequestAccessStatus.STANDARD))
                                        }
                                    }
                                    is NoUsersFoundInsideAccessoryException -> {
                                        Timber.w("CORE without users")
                                        // Accessory without users inside
                                        _navigateToInsertCodesManuallyFragment.postValue(macAddress)
                                    }
                                    is UserPairingAlreadyRequestedException -> {
                                        Timber.w("CORE from Welcome app and pending")
                                        // CORE from Welcome app and pending
                                        _navigateToCoreRequestAccessFragment.postValue(Pair(macAddress, RequestAccessStatus.PENDING))
                                    }
                                    is UserPairingAcceptedWithUserPermissionsException -> {
                                        // CORE from Welcome app and accepted but with user permissions, so it has not administrator role
                                        Timber.w("CORE from Welcome app and accepted but with user limitations")
                                        _navigateToCoreRequestAccessFragment.postValue(Pair(macAddress, RequestAccessStatus.ACCEPTED_USER))
                                    }
                                    else -> {
                                        // Any other error: the accessory is reported as offline
                                        _loadingLiveData.postValue(false)
                                        _errorLiveData.postValue(AccessoryOfflineException())
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Stops any earlier run first, so the previous JmDNS instance and multicast lock are released
     * before a new task creates replacements.
     */
    fun startBonjourDiscovery() {
        stopBonjourScan()

        discoveryService = BonjourServiceBrowser()

        discoveryService.execute()
    }

    /**
     * Closes JmDNS first, then releases the lock in finally, so the lock is freed even if
     * unregistering or closing throws. Finally it cancels the task, and cancelling a task that has
     * already finished has no effect.
     */
    private fun stopBonjourScan() {
        try {
            try {
                Timber.i("Unregistering all services....")
                mJmDNS?.let { jmDNS ->
                    jmDNS.unregisterAllServices()
                    jmDNS.close()
                    mJmDNS = null
                }
            } catch (e: Exception) {
                Timber.e("stopBonjourServiceScan - $e")
            }
        } finally {
            multiCastLock?.let { lock ->
                if (lock.isHeld) {
                    Timber.i("Releasing multicast lock...")
                    lock.release()
                }
                multiCastLock = null
            }
        }

        try {
            discoveryService.cancel(true)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * Ends discovery when the ViewModel is destroyed, so the lock and sockets do not outlive the
     * screen.
     */
    override fun onCleared() {
        stopBonjourScan()
        super.onCleared()
    }

    /**
     * Inner class so the background work can assign the outer mJmDNS and multiCastLock fields and
     * register the outer instance as listener.
     */
    private inner class BonjourServiceBrowser : AsyncTask<String, Void, String>() {

        override fun onPreExecute() {}

        /**
         * Only IOException is caught and logged. If JmDNS.create fails that way, mJmDNS stays null
         * and onPostExecute releases the lock.
         */
        override fun doInBackground(vararg strings: String): String {

            try {

                // ZeroConf probe
                Timber.i("Acquiring Multicast Lock...")

                val wifiManager = NHKConnectionUtils.getWifiManager(
                    MyNiceApplication.instance
                )

                val deviceIpAddress =
                    NHKConnectionUtils.getDeviceIpAddress(wifiManager)

                // With reference counting on, each acquire must be matched by its own release
                // before the lock is actually freed.
                multiCastLock = wifiManager.createMulticastLock(
                    "com.ellelix.welcome"
                )
                multiCastLock?.setReferenceCounted(true)

                multiCastLock?.let {
                    if (it.isHeld) {
                        it.release()
                    }
                }

                // Android Wi-Fi drops incoming multicast packets unless such a lock is held, and
                // mDNS discovery depends on multicast.
                multiCastLock?.acquire()

                Timber.i("Starting ZerConf probe....")
                // Binds the responder to the device's current IP address, so discovery covers only
                // that network interface.
                mJmDNS = JmDNS.create(
                    deviceIpAddress,
                    "nhk-android"
                )

                // Two service types are watched, and results for either one flow into the same
                // serviceResolved callback.
                val serviceNames = arrayOf(
                    resourceProvider.getString(R.string.nap_type),
                    resourceProvider.getString(R.string.wnc_type)
                )

                for (serviceType in serviceNames) {
                    mJmDNS?.addServiceListener(serviceType, this@ConfigurationCoreAddViewModel)
                }

            } catch (e: IOException) {
                Timber.e(e)
            }

            return ""
        }

        override fun onProgressUpdate(vararg values: Void) {}

        /**
         * Runs on the main thread after doInBackground; it releases the lock only when JmDNS could
         * not be opened, since an active scan still needs it.
         */
        override fun onPostExecute(params: String) {
            multiCastLock?.let { lock ->
                if (mJmDNS == null && lock.isHeld) {
                    Timber.i("Releasing multicast lock...")
                    lock.release()
                }
            }
        }
    }

    //******************************************
    // ZEROCONF
    override fun serviceResolved(event: ServiceEvent?) {
        event?.let {

            if (isCoreWithLegitFlags(event, nhkCredentialsForUser)) {

                currentCoreList = mutableListOf<Core>().apply {
                    addAll(currentCoreList)
                    add(buildBonjourCoreDevice(event))
                }

                coreList.postValue(currentCoreList)
            }
        }
    }

    /**
     * Removals are ignored, so a core that disappears stays listed until a new discovery run.
     */
    override fun serviceAdded(event: ServiceEvent?) {}

    override fun serviceRemoved(event: ServiceEvent?) {}
}
