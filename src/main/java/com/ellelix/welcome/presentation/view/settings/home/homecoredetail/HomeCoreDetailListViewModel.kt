/*
 * Backs a settings screen that shows a home's core accessory and lets the user reboot it, remove
 * it or switch its push notifications. Once getArgs supplies the ids, it loads the home and its
 * core, fills the fields with loading placeholders, then connects to the core. It reads the core's
 * info (which starts a firmware update check), then its pairings (the push state), and then checks
 * whether the cloud tables are in sync. Use-case results come back through LiveData sources wired
 * in init into shared error and loading streams and into one-shot events. Turning push off for the
 * core can lead on to turning it off for every device that had it on.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.AccessoryOfflineException
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.DeleteAccessoryUseCase
import com.ellelix.welcome.domain.usecases.accessory.DeleteAccessoryUseCaseParams
import com.ellelix.welcome.domain.usecases.accessory.DisableAllDevicePushNotificationsParams
import com.ellelix.welcome.domain.usecases.accessory.DisableAllDevicePushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsParams
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllDevicesWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.Tile.OperatingStatus
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.orUnknown
import com.ellelix.welcome.presentation.utils.removeExtraNewlineChar
import com.ellelix.welcome.presentation.view.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeCoreDetailListViewModel(
    private val resourceProvider: ResourceProvider,
    private val getHomeUseCase: GetHomeUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val enableAccessoryPushNotificationsUseCase: EnableAccessoryPushNotificationsUseCase,
    private val checkCoreTablesVersionUseCase: CheckCoreTablesVersionUseCase,
    private val checkAccessoryFirmwareUpdateUseCase: CheckAccessoryFirmwareUpdateUseCase,
    private val getAllDevicesWithPushEnabledUseCase: GetAllDevicesWithPushEnabledUseCase,
    private val disableAllDevicePushNotificationsUseCase: DisableAllDevicePushNotificationsUseCase,
    private val deleteAccessoryUseCase: DeleteAccessoryUseCase,
    private val nhkCredentialsRepository: NhkCredentialsRepository
) : BaseViewModel() {

    /**
     * Posted at construction so the screen shows a manufacturer before any core data is loaded.
     */
    val coreManufacturer = MutableLiveData<String>().apply { postValue(Accessory.Manufacturer.NICE.value) }
    val firmwareVersion = MutableLiveData<String>()
    /**
     * Starts false and is set from each successful firmware update check; resetFlags puts it back
     * to false.
     */
    val firmwareNewVersionAvailable = MutableLiveData<Boolean>().apply { postValue(false) }
    val hardwareVersion = MutableLiveData<String>()
    val coreState = MutableLiveData<OperatingStatus>()
    val coreMacAddressValue = MutableLiveData<String>()
    val pushNotificationsState = MutableLiveData<Boolean>()
    /**
     * Set to true when either the info request or the pairings request fails for good.
     */
    val anInfoErrorOccurred = MutableLiveData<Boolean>().apply { postValue(false) }

    private val _coreNotSyncedErrorFound = SingleLiveEvent<Boolean>()
    val coreNotSyncedErrorFound: SingleLiveEvent<Boolean> = _coreNotSyncedErrorFound

    private val _pushNotificationsEnabledLiveData = SingleLiveEventUnit()
    val pushNotificationsEnabledLiveData: SingleLiveEventUnit = _pushNotificationsEnabledLiveData

    private val _disableAllDevicePushNotificationsLiveData = SingleLiveEventUnit()
    val disableAllDevicePushNotificationsLiveData: SingleLiveEventUnit = _disableAllDevicePushNotificationsLiveData

    private val _firmwareUpdateFound = SingleLiveEvent<Boolean>()
    val firmwareUpdateFound: SingleLiveEvent<Boolean> = _firmwareUpdateFound

    private val _deleteAccessoryLiveData = SingleLiveEventUnit()
    val deleteAccessoryLiveData get() = _deleteAccessoryLiveData

    /**
     * Pause in milliseconds before each retry of the core connection in loadCoreDataFromAccessory.
     */
    private val postDelayTimer = 1000L
    /**
     * A retry count limit compared against the retry predicate's count, not a duration.
     */
    private val retryConnectionTime = 3L
    private val disposables = CompositeDisposable()

    /**
     * Both lateinit fields are set only by loadHome when the home and its core are found; methods
     * that read them before that throw UninitializedPropertyAccessException.
     */
    private lateinit var currentHome: Home
    private lateinit var currentCore: Accessory
    private var homeId: Int = 0
    private var coreId: String = buildEmptyString()
    private var userId: String = buildEmptyString()
    /**
     * The last choice passed to enablePushNotificationsForCore, read when the enable result
     * arrives to decide whether device pushes must be switched off too.
     */
    private var currentEnablingSelected: Boolean = false
    var firmwareVersionFromAccessory: String = ""
    var areThereMultipleFirmwareAvailable: Boolean = false
    /**
     * Filled once in loadHome; used both to decide whether the chained disable runs and as the
     * list it disables.
     */
    private var devicesListWithPushEnabled: List<HomeEnvironmentDevice> = mutableListOf()

    init {
        // Default kept when the accessory reports no firmware version, so the update check always
        // gets a non-null version.
        firmwareVersionFromAccessory = "99.99.99"

        // Each use case exposes a LiveData of Result that is wired into the shared error and
        // loading streams and one specific event. Removing before adding keeps one registration
        // per source, because MediatorLiveData throws when a source is added again with a
        // different observer.
        val firmwareUpdateSource = checkAccessoryFirmwareUpdateUseCase.observe()
        _errorLiveData.removeSource(firmwareUpdateSource)
        _errorLiveData.addSource(firmwareUpdateSource) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(firmwareUpdateSource)
        _loadingLiveData.addSource(firmwareUpdateSource) {
            // Every emission writes this stream: true only for Result.Loading. Since all sources
            // share it, the most recent emission from any of them decides the value.
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _firmwareUpdateFound.removeSource(firmwareUpdateSource)
        _firmwareUpdateFound.addSource(firmwareUpdateSource) {
            when (it) {
                is Result.Success -> {
                    // True only for a non-null list with more than one entry: two entries give
                    // true, one entry or null give false.
                    areThereMultipleFirmwareAvailable = it.data.firmwareList?.isNullOrEmpty() == false && it.data.firmwareList!!.count() > 1
                    firmwareNewVersionAvailable.postValue(it.data.updateAvailable)
                }
                else -> {}
            }
        }

        val checkCoreTablesVersionSource = checkCoreTablesVersionUseCase.observe()
        _errorLiveData.removeSource(checkCoreTablesVersionSource)
        _errorLiveData.addSource(checkCoreTablesVersionSource) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(checkCoreTablesVersionSource)
        _loadingLiveData.addSource(checkCoreTablesVersionSource) {
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _coreNotSyncedErrorFound.addSource(checkCoreTablesVersionSource) {
            when (it) {
                is Result.Success -> _coreNotSyncedErrorFound.postValue(it.data.isNotEmpty())
                else -> {}
            }
        }

        val enablePushNotificationSource = enableAccessoryPushNotificationsUseCase.observe()
        _errorLiveData.removeSource(enablePushNotificationSource)
        _errorLiveData.addSource(enablePushNotificationSource) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(enablePushNotificationSource)
        _loadingLiveData.addSource(enablePushNotificationSource) {
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _pushNotificationsEnabledLiveData.addSource(enablePushNotificationSource) {
            when (it) {
                is Result.Success -> {
                    // When the user turned push off and some devices still have push on, the
                    // result goes on to disableAllPushFromCoreDevices. In that case no event fires
                    // here; the caller hears back through
                    // disableAllDevicePushNotificationsLiveData.
                    if (!currentEnablingSelected && devicesListWithPushEnabled.isNotEmpty()) {
                        disableAllPushFromCoreDevices()
                    } else {
                        _pushNotificationsEnabledLiveData.call()
                    }
                }
                else -> {}
            }
        }

        val disableAllPushSource = disableAllDevicePushNotificationsUseCase.observe()
        _errorLiveData.removeSource(disableAllPushSource)
        _errorLiveData.addSource(disableAllPushSource) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(disableAllPushSource)
        _loadingLiveData.addSource(disableAllPushSource) {
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _disableAllDevicePushNotificationsLiveData.addSource(disableAllPushSource) {
            when (it) {
                is Result.Success -> {
                    _disableAllDevicePushNotificationsLiveData.call()
                }
                else -> {}
            }
        }

        val deleteAccessorySource = deleteAccessoryUseCase.observe()
        _errorLiveData.removeSource(deleteAccessorySource)
        _errorLiveData.addSource(deleteAccessorySource) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(deleteAccessorySource)
        _loadingLiveData.addSource(deleteAccessorySource) {
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _deleteAccessoryLiveData.addSource(deleteAccessorySource) {
            when (it) {
                is Result.Success -> {
                    _deleteAccessoryLiveData.call()
                }
                else -> {}
            }
        }
    }

    /**
     * Entry point after the view model is built; the ids it stores are read by every later
     * use-case call, so it must run before rebootCore, removeCore or the push methods.
     */
    fun getArgs(arguments: HomeCoreDetailListFragmentArgs) {
        userId = arguments.userId
        homeId = arguments.homeId
        coreId = arguments.coreId
        loadHome()
    }

    /**
     * Posts false so an earlier firmware-update or not-synced result is not acted on again.
     */
    fun resetFlags() {
        firmwareNewVersionAvailable.postValue(false)
        _coreNotSyncedErrorFound.postValue(false)
    }

    /**
     * If the home is missing, has no cloud ID or has no core, nothing is posted and no connection
     * is tried. The placeholders are posted before connecting so the screen shows a loading state
     * until populateCOREAccessory or an error replaces them.
     */
    private fun loadHome() {
        getHomeUseCase(userId, homeId)?.let { home ->
            currentHome = home
            home.cloudID?.let {
                accessoryRepository.getCoreForHome(it)?.let { core ->
                    currentCore = core
                    devicesListWithPushEnabled = getAllDevicesWithPushEnabledUseCase(core.id)
                    coreState.postValue(OperatingStatus.LOADING)
                    coreMacAddressValue.postValue(resourceProvider.getString(R.string.loading_status))
                    firmwareVersion.postValue(resourceProvider.getString(R.string.loading_status))
                    hardwareVersion.postValue(resourceProvider.getString(R.string.loading_status))
                    loadCoreDataFromAccessory(it)
                }
            }
        }
    }

    /**
     * The local variable carries the protocol from flatMap to the success callback, which needs it
     * for the pairings request.
     */
    private fun loadCoreDataFromAccessory(homeIdOnCloud: String) {
        var currentActiveCore: CoreProtocol? = null
        disposables.add(accessoryRepository.loadCoreConnectionForHome(userId, homeIdOnCloud)
            .flatMap {
                currentActiveCore = it
                // populateCOREAccessory runs in doOnSuccess, on the thread that delivers the info
                // response rather than the main thread; it uses postValue only.
                it.info().doOnSuccess { response ->
                    this.populateCOREAccessory(response.anInterface)
                }.doOnError { error ->
                    Timber.w("CORE Info attempt failed: ${error.localizedMessage}")
                }
            }.retry { retryCount, _ ->
                // Retries the connection a limited number of times, pausing between attempts
                if (retryCount < retryConnectionTime) {
                    // retry subscribes upstream again, so each retry loads a new core connection
                    // and reassigns currentActiveCore. The sleep blocks the thread that delivered
                    // the error for the whole pause.
                    Thread.sleep(postDelayTimer)
                    true
                } else {
                    false
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs only after the info request succeeded; the pairings read and then the sync
                // check follow from it.
                checkIfPushNotificationsAreEnabled(currentActiveCore)
            }, {
                Timber.e("CORE Info Response Received With Error: ${it.localizedMessage}")
                // Reached only after retries run out or the predicate returns false.
                _errorLiveData.postValue(AccessoryOfflineException())
                anInfoErrorOccurred.postValue(true)
            }))
    }

    /**
     * Public for tests; in normal use it is called only from the info response.
     */
    @VisibleForTesting
    fun populateCOREAccessory(anInterface: Interface?) {
        coreState.postValue(OperatingStatus.OK)
        // The core's id is what is shown as the MAC address.
        coreMacAddressValue.postValue(currentCore.id)
        anInterface?.versionFW.run {
            // The shown text is cleaned of extra newlines and falls back to orUnknown when the
            // field is null.
            firmwareVersion.postValue(this?.removeExtraNewlineChar().orUnknown())
        }
        anInterface?.versionHW.run {
            hardwareVersion.postValue(this?.removeExtraNewlineChar().orUnknown())
        }
        // Keeps the raw reported version, or the previous value if none came back. It is set
        // before checkForFirmwareUpdate because that call reads it.
        firmwareVersionFromAccessory = anInterface?.versionFW ?: firmwareVersionFromAccessory
        checkForFirmwareUpdate()
    }

    /**
     * Finds the stored credential whose deviceID matches the core id and takes its username. If
     * none matches, pairing users are compared against null. A null protocol skips the whole step,
     * including the sync check.
     */
    private fun checkIfPushNotificationsAreEnabled(activeCoreProtocol: CoreProtocol?) {
        val nhkCredentials = nhkCredentialsRepository.getAllCredentialsFromDB()
        val currentUserNhkAccessoryUsername =
            nhkCredentials.firstOrNull { core -> core.deviceID == currentCore.id }?.nhkUsername

        activeCoreProtocol?.let {
            disposables.add(it.pairings().flatMap { pairingsRs ->
                run {
                    // The elvis branch runs when users is null, and also when no user matches or
                    // the match has a null notify, because the inner let then yields null. In
                    // every such case false is posted and the chain still succeeds.
                    pairingsRs.users?.let { pairingsUsers ->
                        pairingsUsers.filter { user ->
                            user.username == currentUserNhkAccessoryUsername
                        }.firstOrNull()?.run {
                            notify?.let { state ->
                                pushNotificationsState.postValue(state)
                                Single.just(Unit)
                            }
                        }
                    } ?: run {
                        pushNotificationsState.postValue(false)
                        Single.just(Unit)
                    }
                }
            }.subscribe({
                // The sync check runs only after the pairings have been read successfully.
                checkSyncCloudTablesStatus(currentCore.id)
            }, { throwable: Throwable ->
                Timber.e(throwable.localizedMessage)
                // On failure the socket is closed and the error is shown as an offline core.
                it.nhkConnection.closeSocket()
                _errorLiveData.postValue(AccessoryOfflineException())
                anInfoErrorOccurred.postValue(true)
            }))
        }
    }

    override fun onCleared() {
        // Cancels the connection and pairings subscriptions still running; the reboot subscription
        // is not held here.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The outcome arrives through the firmware source wired in init, not as a return value. It
     * uses coreId from the arguments, not currentCore.id.
     */
    private fun checkForFirmwareUpdate() {
        viewModelScope.launch {
            checkAccessoryFirmwareUpdateUseCase.execute(Triple(userId, coreId, firmwareVersionFromAccessory))
        }
    }

    /**
     * The result goes to coreNotSyncedErrorFound through the source wired in init; homeId is sent
     * as a string.
     */
    private fun checkSyncCloudTablesStatus(coreMacAddress: String) {
        viewModelScope.launch {
            checkCoreTablesVersionUseCase.execute(Triple(userId, homeId.toString(), coreMacAddress))
        }
    }

    /**
     * Uses currentHome, so it needs loadHome to have succeeded. The result is only logged and
     * nothing is posted to the screen.
     */
    fun rebootCore() {
        currentHome.cloudID?.let {
            accessoryRepository.rebootCore(userId, it)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.w("CORE rebooted with success!")
                },
                    {
                        Timber.e(it.localizedMessage)
                    })
        }
    }

    /**
     * Completion is reported through deleteAccessoryLiveData, set up in init.
     */
    fun removeCore() {
        viewModelScope.launch {
            deleteAccessoryUseCase.execute(
                DeleteAccessoryUseCaseParams(
                    userId, homeId, coreId
                )
            )
        }
    }

    fun enablePushNotificationsForCore(enabled: Boolean) {
        // Stored before launching so the success observer in init can see which way the user
        // switched push.
        currentEnablingSelected = enabled
        viewModelScope.launch {
            enableAccessoryPushNotificationsUseCase.execute(
                EnableAccessoryPushNotificationsParams.CoreAccessoryParams(
                    homeId.toString(), userId, enabled
                )
            )
        }
    }

    /**
     * Reloads the home to get its cloud ID instead of using currentHome. Inside the nested run,
     * this@run is that cloud ID string. It sends the device list captured in loadHome with push
     * set to false.
     */
    private fun disableAllPushFromCoreDevices() {
        getHomeUseCase(userId, homeId)?.run {
            cloudID?.run {
                viewModelScope.launch {
                    disableAllDevicePushNotificationsUseCase.execute(
                        DisableAllDevicePushNotificationsParams(
                            username = userId,
                            homeId = homeId,
                            homeIdOnCloud = this@run,
                            devicesList = devicesListWithPushEnabled,
                            pushNotificationsEnabled = false
                        )
                    )
                }
            }
        }
    }
}
