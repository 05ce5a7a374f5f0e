/*
 * Drives the home control screen: it loads the user's homes from cache, picks the current one, and
 * fills LiveData with its environments and their automations, scenes, favourites and weather.
 * Loading is one chain, loadCurrentHome → loadEnvironments → loadScenarios → loadFavourite, and
 * the last step starts live updates for every loaded accessory. CORE accessories get a
 * change-event listener plus one status subscription per bidirectional automation, taken in turn
 * through the shared index. WiFi accessories get a status read plus a change-event loop. Every
 * live result becomes a copied Automation that replaces its match in the environment and favourite
 * lists. getArguments must run first, because selectedUsername is lateinit.
 */
package com.ellelix.welcome.presentation.view.control

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.DeviceStatusRequest
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.R
import com.ellelix.welcome.data.mappers.kelvinToCelsiusApproximated
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.CloudErrorCodes
import com.ellelix.welcome.data.utils.doAfterDelay
import com.ellelix.welcome.data.utils.mutableListOfNotNull
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.ConnectionException
import com.ellelix.welcome.domain.exceptions.DuplicatedSequenceNumberException
import com.ellelix.welcome.domain.exceptions.OpenConnectionException
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.WeatherRepository
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.SetHomeSelectedUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.domain.usecases.scene.RunScenarioUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionParameters
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.MainType
import com.ellelix.welcome.presentation.entity.Automation.NetworkStatus as AutomationNetworkStatus
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus
import com.ellelix.welcome.presentation.entity.favourite.Favourite
import com.ellelix.welcome.presentation.entity.favourite.Favourite.FavouriteType
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.toCapitalize
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.control.models.ControlUIListItem
import com.ellelix.welcome.presentation.view.control.models.EnvironmentUiModel
import com.ellelix.welcome.presentation.view.control.models.mappers.toEnvironmentUiModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.Companion.orStandardRole
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE

/**
 * The _errorLiveData and _loadingLiveData wired in init come from BaseViewModel and accept
 * addSource and removeSource. Both are shared by the permission check and the CORE table check.
 */
class ControlViewModel(
    private val automationRepository: AutomationRepository,
    private val weatherRepository: WeatherRepository,
    private val accessoryRepository: AccessoryRepository,
    private val favouriteRepository: FavouriteRepository,
    private val getAllAccessoriesHomeFromDBUseCase: GetAllAccessoriesHomeFromDBUseCase,
    private val getAllScenesUseCase: GetAllScenesUseCase,
    private val runScenarioUseCase: RunScenarioUseCase,
    private val checkCoreTablesVersionUseCase: CheckCoreTablesVersionUseCase,
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val getCurrentHomeUserPermissionUseCase: GetCurrentHomeUserPermissionUseCase,
    private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
    private val resourceProvider: ResourceProvider,
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase,
    private val setHomeSelectedUseCase: SetHomeSelectedUseCase
) : BaseViewModel() {

    enum class DummyAlarmStatus {
        OFF, ON, PARTIAL, NO_UNIT, UNIT_MAINTENANCE
    }

    /**
     * - Main lists
     */
    val homeList: MutableLiveData<List<Home>> = MutableLiveData()
    /**
     * Set only by loadCurrentHome. Its cloudID drives the DB loads and the weather lookup, while
     * its id is what scenarioClick, getCoreForHome and the core table check send.
     */
    val currentHome: MutableLiveData<Home> = MutableLiveData()

    /**
     * The initial false is posted, not set, so value reads null until the main looper has run the
     * post.
     */
    val weatherVisible = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    /**
     * Set to true just before a CORE table check runs. Set back to false on that check's Success
     * or Error.
     */
    val isCoreSyncProcessing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * - Exposed Home Data sections and tiles
     */
    private var _environmentDeviceList = MutableLiveData<List<ControlUIListItem>>()
    /**
     * Flat list for the UI. Each environment that has devices adds an EnvironmentUiModel header
     * followed by its Automation items. updateAutomationStatusUI later swaps single items for
     * updated copies.
     */
    val environmentDeviceList: LiveData<List<ControlUIListItem>> = _environmentDeviceList
    private var _sceneList = MutableLiveData<List<ControlUIListItem>>()
    /**
     * Either empty, or a "scenarios" header followed by the scenes of the home's first CORE.
     */
    val sceneList: LiveData<List<ControlUIListItem>> = _sceneList
    private var _favoriteList = MutableLiveData<List<ControlUIListItem>>()
    /**
     * Favourites in rank order, resolved to the Scene or Automation objects they point at.
     * Automations here are the same instances as in the environment list until a live update
     * replaces them.
     */
    val favoriteList: LiveData<List<ControlUIListItem>> = _favoriteList

    /**
     * - Internal list to help Automation status update
     */
    private val loadedAccessories: MutableList<Accessory> = mutableListOf()
    /**
     * Rebuilt by loadEnvironments. Each Environment gets its deviceList overwritten with its
     * automations.
     */
    private val loadedEnvironmentList: MutableList<Environment> = mutableListOf()
    /**
     * Every automation of the current home, including those whose environment is missing. The WiFi
     * handlers and setCoreConnectionError look automations up here by accessoryMacAddress. These
     * objects are mutated in place by loadEnvironments and never replaced by live updates.
     */
    private var loadedAutomations: MutableList<Automation> = mutableListOf()
    /**
     * Filled per home in loadCurrentHome, ordered by rank, and cleared at the start of each home
     * load.
     */
    private var loadedFavourites: MutableList<Favourite> = mutableListOf()
    /**
     * Scenes of the first CORE found among loadedAccessories. Used only to resolve SCENA
     * favourites.
     */
    private var loadedScenarios: MutableList<Scene> = mutableListOf()

    /**
     * - Weather
     */
    val weatherTemp: MutableLiveData<String> = MutableLiveData()
    val weatherLocation: MutableLiveData<String> = MutableLiveData()
    val weatherDescription: MutableLiveData<String> = MutableLiveData()
    val weatherTemperatureMinMax: MutableLiveData<String> = MutableLiveData()
    val weatherHumidity: MutableLiveData<String> = MutableLiveData()
    val weatherIcon: MutableLiveData<String> = MutableLiveData()

    /**
     * - Alarm General State
     */
    val alarm = MutableLiveData<AlarmStatus>()
    val environmentMessage = MutableLiveData<String>()

    var currentUserRole: String = Role.RoleType.STANDARD_USER.value

    /**
     * - Live updates
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Read by nearly every loader and command. Any access before getArguments throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedUsername: String
    /**
     * Date and timezone are pushed to accessories only when this is true.
     */
    private var isFromLogin = false

    companion object {
        internal const val MAX_RETRY_TIMES = 3
        /**
         * Pause used in connectCore's error handler with Thread.sleep before it reconnects. The
         * WiFi constant below plays the same role for WiFi accessories.
         */
        internal const val RETRY_CORE_ACCESSORY_CONNECT_MS = 8000L
        /**
         * Delay before a CORE reset-and-connect action runs after a duplicated sequence number or
         * a runtime error.
         */
        private const val RETRY_CORE_ACCESSORY_LIVE_UPDATE_MS = 2000L
        internal const val RETRY_WIFI_ACCESSORY_CONNECT_MS = 8000L
        private const val RETRY_WIFI_ACCESSORY_LIVE_UPDATE_MS = 2000L
        /**
         * Gap between one bidirectional automation's status subscription and the next, on the same
         * CORE.
         */
        private const val NEXT_CORE_AUTOMATION_SUB_MS = 500L
        /**
         * Step for staggered per-automation updates: automation i (0-based) is updated after (i +
         * 1) × 100 ms.
         */
        private const val ONE_HUNDRED_MS = 100L
        private const val ONE_SECOND = 1000L

        /**
         * Subscription active time: 10 minutes
         */
        internal const val CORE_SUB_ACTIVE_SECONDS = "600"
    }

    /**
     * Debounce flag for automationClick. It is true for one second after an accepted tap.
     */
    private var isCommandActionProcessing = false

    // region LiveUpdate - Methods
    internal var index = 0

    /**
     * Called before each new live-update round and on every environment reload. The next CORE
     * status subscription therefore starts from the first bidirectional automation.
     */
    internal fun resetIndex() {
        index = 0
    }

    /**
     * True only while the chain is on its first automation. It gates the single
     * _startSubscriptionsCountdown call.
     */
    private fun isFirstAutomation(): Boolean {
        return index == 0
    }

    /**
     * Stop all CORE and WiFi Accessory live update subscriptions.
     */
    fun stopAllUpdates() {
        // A disposed CompositeDisposable disposes anything added to it afterwards. This is why
        // listenAllAutomations creates a fresh one before subscribing again.
        compositeDisposable.dispose()
    }

    /**
     * Stops every subscription, then after one second rewinds the bidirectional index and
     * reconnects all loaded accessories.
     */
    fun refreshSubscriptions() {
        stopAllUpdates()
        doAfterDelay(ONE_SECOND) {
            resetIndex()
            listenAllAutomations()
        }
    }

    /**
     * Opens one connection per entry in loadedAccessories. When the list is empty, only the
     * composite is renewed.
     */
    private fun listenAllAutomations() {
        /** Reset the Disposable here to release the disposed composite */
        compositeDisposable = CompositeDisposable()
        // Accessories whose productType is CORE use the CORE protocol path. Every other type is
        // handled as a WiFi accessory.
        loadedAccessories.forEach { accessory ->
            when (accessory.productType.isCORE()) {
                true -> connectCore(accessory.id)
                else -> connectWiFiAccessory(accessory.id)
            }
        }
    }

    // endregion

    // region AnResponse - Methods
    private fun printLiveUpdateStatusOnLogcat(
        automationName: String,
        status: String?,
        position: String?,
        relayState: String?
    ) {
        // Each optional part is appended only when non-null. For example, status "STOPPED",
        // position "40" and no relay state log "…from Gate -> STOPPED -> 40%".
        val statusText = status?.let { " -> $it" } ?: ""
        val positionText = position?.let { " -> $it%" } ?: ""
        val relayStatusText = relayState?.let { " -> $it" } ?: ""
        timber.log.Timber.w("LIVE_UPDATE - Status received from $automationName$statusText$positionText$relayStatusText")
    }
    // endregion

    // region Automations - Methods
    /**
     * Update the selected Automation live status obtained from
     * package STATUS or CHANGE_EVENT inside
     * [_environmentDeviceList] and [_favoriteList]
     */
    internal fun updateAutomationStatus(automation: Automation) {
        // viewModelScope runs on the main dispatcher, which setting LiveData.value needs. Callers
        // arrive from Rx io threads, and this launch moves them onto the main thread. Both lists
        // are updated inside one coroutine, in this order.
        viewModelScope.launch {
            updateAutomationStatusUI(automation, _environmentDeviceList)
            updateAutomationStatusUI(automation, _favoriteList)
        }
    }

    /**
     * Replaces every Automation whose MAC address and cloudId both equal the update's, and keeps
     * all other items by reference. Does nothing while the LiveData has no value yet.
     */
    private fun updateAutomationStatusUI(
        automation: Automation,
        liveData: MutableLiveData<List<ControlUIListItem>>
    ) {
        liveData.value?.let { currentList ->
            val updatedList = currentList.map { item ->
                when (item) {
                    is Automation -> {
                        // Both keys must match. An item from another accessory that shares the
                        // cloudId is left untouched.
                        if ((item.accessoryMacAddress == automation.accessoryMacAddress &&
                                    item.cloudId == automation.cloudId)
                        ) {
                            // Only physical status, description and network status come from the
                            // update. Name, type and the other fields are kept from the list item.
                            val newAutomation = item.deepCopy().apply {
                                this.physicalStatus = automation.physicalStatus
                                this.statusDescription = automation.statusDescription
                                this.networkStatus = automation.networkStatus
                                /**
                                 * Update latestCompletedPhysicalStatus if there is a
                                 * real movement
                                 */
                                val latestCompletedPhysicalStatus =
                                    automation.physicalStatus?.takeIf { PhysicalStatus.isNotUnknown(it) }
                                // Only a known status replaces the last movement, so an UNKNOWN
                                // from an offline update keeps the previous one. It is set on both
                                // the copy and the original item.
                                latestCompletedPhysicalStatus?.let {
                                    this.latestMovementPhysicalStatus = it
                                    item.latestMovementPhysicalStatus = it
                                }
                            }
                            /** The "ANOMALY" network status is not saved on DB */
                            if (automation.networkStatus != AutomationNetworkStatus.ANOMALY)
                                // The repository gets a second copy, so the stored object and the
                                // new list item are different instances.
                                automationRepository.updateDB(newAutomation.deepCopy())
                            newAutomation
                        } else {
                            item
                        }
                    }
                    else -> item
                }
            }
            // Set synchronously on the main thread, so the next update applied in the same
            // coroutine reads this list.
            liveData.value = updatedList
        }
    }
    // endregion

    // region HOME - Methods
    private val _coreNotSyncedErrorFound = SingleLiveEvent<Boolean>()
    /**
     * Emits true when the CORE table check returns non-empty data, meaning at least one table is
     * reported. Each home load resets it to false.
     */
    val coreNotSyncedErrorFound: SingleLiveEvent<Boolean> = _coreNotSyncedErrorFound

    private val _getUserRoleLiveData = SingleLiveEvent<String>()
    /**
     * Emits the role from a successful permission check. orStandardRole supplies the standard role
     * when the result carries none.
     */
    val getUserRoleLiveData: SingleLiveEvent<String> = _getUserRoleLiveData

    private val _startSubscriptionsCountdown = SingleLiveEventUnit()
    /**
     * Fired once per CORE chain, when the first bidirectional automation's subscription ends and
     * more remain.
     */
    val startSubscriptionsCountdown: SingleLiveEventUnit = _startSubscriptionsCountdown

    /**
     * MediatorLiveData rejects adding the same source with a different observer. Each removeSource
     * therefore runs before its matching addSource.
     */
    init {
        // One LiveData feeds three mediators. An Error goes to the error stream, Loading toggles
        // the spinner, and Success goes to the role event.
        val userPermissionResult = getCurrentHomeUserPermissionUseCase.observe()

        _errorLiveData.removeSource(userPermissionResult)
        _errorLiveData.addSource(userPermissionResult) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }

        _loadingLiveData.removeSource(userPermissionResult)
        _loadingLiveData.addSource(userPermissionResult) {
            // Any non-Loading result clears the spinner. The CORE table source writes the same
            // LiveData, so whichever source emits last decides.
            _loadingLiveData.postValue(it == Result.Loading)
        }

        getUserRoleLiveData.addSource(userPermissionResult) {
            if (it is Result.Success) {
                _getUserRoleLiveData.postValue(it.data.orStandardRole())
            }
        }

        /**
         * ---- CORE SYNC ----
         */
        val coreTablesVersionResult = checkCoreTablesVersionUseCase.observe()

        /** Handle specific error */
        _errorLiveData.removeSource(coreTablesVersionResult)
        // A failed table check only clears the processing flag. The exception itself is not posted
        // to the error stream.
        _errorLiveData.addSource(coreTablesVersionResult) {
            if (it is Result.Error) {
                isCoreSyncProcessing.postValue(false)
            }
        }

        /** Handle loading */
        _loadingLiveData.removeSource(coreTablesVersionResult)
        _loadingLiveData.addSource(coreTablesVersionResult) {
            _loadingLiveData.postValue(it == Result.Loading)
        }

        /**
         * Handle Success and Partial error responses
         * Also used to reset [isCoreSyncProcessing] if True
         */
        coreNotSyncedErrorFound.addSource(coreTablesVersionResult) { result ->
            if (result is Result.Success) {
                isCoreSyncProcessing.postValue(false)
                // Data with, for example, two entries posts true. An empty result posts false.
                _coreNotSyncedErrorFound.postValue(result.data.isNotEmpty())
            }
        }
    }

    /**
     * Must be called before loadHomeList, selectHome or any command, because it sets
     * selectedUsername.
     */
    fun getArguments(arguments: ControlFragmentArgs) {
        selectedUsername = arguments.username
        isFromLogin = arguments.isFromLogin
    }

    /**
     * Returns without a request when there is no current home or it has no cloudID. The result
     * comes back through the LiveData wired in init.
     */
    private fun checkUserPermission() {
        val cloudId = currentHome.value?.cloudID ?: return
        viewModelScope.launch {
            getCurrentHomeUserPermissionUseCase.execute(
                GetCurrentHomeUserPermissionParameters(
                    selectedUsername, cloudId
                )
            )
        }
    }

    /**
     * Load the list of Home linked with [selectedUsername]
     * from cache and set the selected one
     */
    fun loadHomeList() {
        // Reads the homes for the user synchronously, then picks the current home without an
        // explicit position.
        homeList.value = getAllUserHomeUseCase(selectedUsername).toMutableList()
        loadCurrentHome()
    }

    /**
     * Set the Current home based on the given position or
     * by the last selected.
     *
     * Load also the Home related Sections initial data
     */
    fun selectHome(position: Int) {
        // Live updates stop first. The load chain started by loadCurrentHome opens them again in
        // loadFavourite.
        stopAllUpdates()
        // An out-of-range position, for example -1 or the list size, falls back to the stored
        // selection. In that case the CORE table check also runs.
        val homeSelected = homeList.value?.getOrNull(position)
        if (homeSelected != null) {
            loadCurrentHome(homeSelected)
        } else {
            loadCurrentHome()
            checkCoreSyncCloudTablesStatus()
        }
    }

    private fun loadCurrentHome(homeSelected: Home? = null) {
        // Only accessories and favourites are cleared here. Automations, environments and scenes
        // are cleared inside loadEnvironments, which runs only for a numeric cloudID.
        loadedAccessories.clear()
        loadedFavourites.clear()
        // Three rules, in order. An explicit home is used and persisted by id. Otherwise the last
        // home flagged isSelected is used without persisting. Otherwise the first home is used and
        // persisted by username only. An empty home list leaves currentHome null.
        currentHome.value = homeSelected?.also {
            timber.log.Timber.d("Selected Home is: \n\r $it")
            setHomeSelectedUseCase(selectedUsername, it.id)
        } ?: homeList.value?.lastOrNull { it.isSelected }?.also {
            timber.log.Timber.d("Priority selected Home is: \n\r $it")
        } ?: homeList.value?.firstOrNull()?.also {
            timber.log.Timber.d("Default first home is: \n\r $it")
            setHomeSelectedUseCase(selectedUsername)
        }
        // Clears any earlier not-synced warning before the new home's permission check is queued.
        _coreNotSyncedErrorFound.postValue(false)
        checkUserPermission()
        /** Load Home related data */
        currentHome.value?.cloudID?.toIntOrNull()?.let { cloudId ->
            loadedAccessories.addAll(getAllAccessoriesHomeFromDBUseCase(cloudId.toString()))
            loadedFavourites.addAll(
                favouriteRepository.getAllHomeFavouritesOrderByRank(
                    selectedUsername,
                    cloudId
                )
            )
            // The cloudID was parsed to Int, so for example "0042" is passed on as "42". When
            // cloudID is missing or not numeric, this chain does not run: environment, scene and
            // favourite lists keep their old values and no live updates start.
            loadEnvironments(cloudId.toString())
        }

        // Weather loads whether or not the cloudID parsed.
        loadWeather()
        _coreNotSyncedErrorFound.postValue(false)
    }

    // region Weather - Methods
    private fun loadWeather() {
        // Sets LiveData.value directly, so it must run on the main thread like its callers
        // loadHomeList and selectHome.
        val site = this.currentHome.value
        // With no current home or no cloudID, the weather card is hidden and no lookup happens.
        val homeId = site?.cloudID ?: run {
            weatherVisible.postValue(false)
            return
        }
        val weather = weatherRepository.getHomeWeather(selectedUsername, homeId)
        weather?.apply {
            // Visibility depends only on cod equal to OK. The text fields below are filled even
            // when the card stays hidden.
            weatherVisible.postValue(cod == CloudErrorCodes.OK.code)

            // The stored temperature is converted from Kelvin by the mapper. A missing value shows
            // "-°".
            this@ControlViewModel.weatherTemp.value =
                this.currentTemperature?.let { "${it.kelvinToCelsiusApproximated()}°" }
                    ?: "-°"

            // The home's city wins over the name in the weather data. When both are missing, the
            // field is empty.
            this@ControlViewModel.weatherLocation.value = currentHome.value?.city ?: name
                    ?: buildEmptyString()

            this@ControlViewModel.weatherDescription.value =
                this.weatherDescription?.toCapitalize() ?: "-"

            // Both bounds are needed. If either is missing, the whole field shows "-°/ -°".
            this@ControlViewModel.weatherTemperatureMinMax.value =
                this.minimumTemperature?.let { minimum ->
                    maximumTemperature?.let { maximum ->
                        "${
                            minimum.kelvinToCelsiusApproximated()
                        }°/${
                            maximum.kelvinToCelsiusApproximated()
                        }°"
                    }
                } ?: "-°/ -°"

            this@ControlViewModel.weatherHumidity.value =
                this.humidity?.let { "$it%" } ?: "-%"

            // Missing weather types fall back to the "PARTLY_SUN" icon key.
            this@ControlViewModel.weatherIcon.value =
                this.weatherType ?: "PARTLY_SUN"
        } ?: run {
            weatherVisible.postValue(false)
        }
    }
    // endregion

    // region Automation List - Methods
    /**
     * Add Automations and Scenes to the [_favoriteList]
     * LiveData.
     *
     * Look throw the [loadedScenarios] and [loadedAutomations] lists
     * to check if [loadedFavourites] contains there IDs
     */
    private fun loadFavourite() {
        // Keeps rank order and drops favourites that match nothing. For example, a favourite with
        // deviceIdOnCloud 7 resolves to the automation whose cloudId is "7". Unlike the other
        // lists, this one is set synchronously.
        _favoriteList.value = loadedFavourites.mapNotNull { favourite ->
            when (favourite.favouriteType) {
                // SCENA favourites look only in the scenes of the first CORE. Other favourite
                // types are dropped.
                FavouriteType.SCENA -> loadedScenarios.firstOrNull { scene ->
                    scene.cloudId == favourite.deviceIdOnCloud?.toString()
                }
                FavouriteType.AUTOMATION -> loadedAutomations.firstOrNull { automation ->
                    automation.cloudId == favourite.deviceIdOnCloud?.toString()
                }
                else -> null
            }
        }.toList()
        /**
         * Start listening to the live updates of all the loaded Accessories
         */
        listenAllAutomations()
    }

    /**
     * Load all Scenes for current Home and add them to:
     * - Exposed [_sceneList] LiveData
     * - Internal [loadedScenarios] list for local live updates checks
     */
    private fun loadScenarios() {
        // Scenes come only from the first accessory whose productType is CORE. Without one, the
        // list stays empty.
        loadedScenarios.clear()
        // postValue calls made in the same main-loop turn are merged. Observers then see only the
        // last posted list, not this empty one.
        _sceneList.postValue(mutableListOf())
        loadedAccessories.firstOrNull { it.productType.isCORE() }?.let { core ->
            val scenarios = getAllScenesUseCase(core.id)
            loadedScenarios.addAll(scenarios)
            val computableScenarioList: MutableList<ControlUIListItem> = mutableListOf()
            // The header is added only when there is at least one scene, so an empty result posts
            // an empty list.
            if (scenarios.isNotEmpty()) {
                computableScenarioList.add(
                    EnvironmentUiModel(resourceProvider.getString(R.string.scenarios))
                )
                computableScenarioList.addAll(scenarios)
            }
            _sceneList.postValue(computableScenarioList)
        }
        /** Once we have Automations and Scenes load the Favourite */
        loadFavourite()
    }

    /**
     * Rewinds the bidirectional index, so a reload restarts CORE status subscriptions from the
     * first automation.
     */
    private fun loadEnvironments(homeIdOnCloud: String) {
        loadedAutomations.clear()
        loadedEnvironmentList.clear()
        resetIndex()
        // These objects are shared. The same instances go into loadedAutomations and into the
        // environment device lists.
        val lastAutomations = getAllUserAutomationsHomeUseCase(selectedUsername, homeIdOnCloud)
        loadedAutomations.addAll(lastAutomations)

        getAllUserEnvironmentsForSpecificHomeUseCase(selectedUsername, homeIdOnCloud).onEach { environment ->
            /** UPDATE DEVICE LIST */
            val homeEnvironmentDeviceList = mutableListOf<HomeEnvironmentDevice>()
            // Automations whose environmentID matches no environment are left out of the
            // environment list. They stay in loadedAutomations.
            lastAutomations.filter { it.environmentID == environment.id }.onEach { automation ->
                /** Bidi case */
                if (PhysicalStatus.isNotUnknown(automation.latestMovementPhysicalStatus) &&
                    automation.isBidirectional
                ) {
                    // A bidirectional automation with a known last movement shows that movement as
                    // its current status until a live update arrives.
                    automation.physicalStatus = automation.latestMovementPhysicalStatus
                    automation.statusDescription = automation.latestMovementPhysicalStatus.description
                }
                /** Mono case */
                automation.networkStatus = AutomationNetworkStatus.ONLINE
                homeEnvironmentDeviceList.add(automation)
            }

            /** Save modified device list to environment */
            environment.deviceList = homeEnvironmentDeviceList.toMutableList()

            /** Add environment to loaded list */
            loadedEnvironmentList.add(environment)
        }

        // Environments with no devices get no header. Each remaining environment adds its header
        // followed by its automations.
        val computableEnvironmentList = mutableListOf<ControlUIListItem>()
        loadedEnvironmentList.filter { it.deviceList.isNotEmpty() }.forEach { env ->
            computableEnvironmentList.add(env.toEnvironmentUiModel())
            // Keeps only Automation entries from the environment's device list.
            val computableAutomationList = env.deviceList.filterIsInstance<Automation>()
            computableEnvironmentList.addAll(computableAutomationList)
        }

        // Set synchronously, so the list exists before live updates begin replacing items in it.
        _environmentDeviceList.value = computableEnvironmentList.toList()

        /** Once we have Automations and Environment load the Scenes list */
        loadScenarios()
    }
    // endregion

    // region Commands - Methods
    /**
     * Run the selected scene on CORE through the use case.
     */
    fun scenarioClick(sceneIdOnCore: String) {
        // Sends the home's id, not its cloudID. An empty string goes when no home is selected.
        val homeSelected = currentHome.value
        val homeIdOnCloud = homeSelected?.id?.toString() ?: ""

        runScenarioUseCase(selectedUsername, homeIdOnCloud, sceneIdOnCore)
    }

    /**
     * Taps that arrive within one second of an accepted tap are ignored. The flag resets through
     * doAfterDelay whatever the command's outcome.
     */
    fun automationClick(automation: Automation) {
        if (!isCommandActionProcessing) {
            isCommandActionProcessing = true
            automationRepository.playSBSAction(automation, selectedUsername)
            doAfterDelay(ONE_SECOND) {
                isCommandActionProcessing = false
            }
        }
    }

    /**
     * Null when no home is selected. Otherwise the lookup uses the home's id as a string.
     */
    fun getCoreForHome(): Accessory? =
        currentHome.value?.let { home ->
            getCoreForHomeUseCase(selectedUsername, home.id.toString())
        }
    // endregion

    // region Product Core CloudSync Table - Methods
    private fun checkCoreSyncCloudTablesStatus(accessoryMacAddress: String? = null) {
        // The core id is the given MAC address or, when none is given, the home's CORE id. Without
        // either, nothing runs and the processing flag stays false. The outcome arrives through
        // the LiveData wired in init.
        viewModelScope.launch {
            currentHome.value?.let { home ->
                val homeIdOnCloud = home.id.toString()
                (accessoryMacAddress ?: getCoreForHome()?.id)?.let { coreId ->
                    isCoreSyncProcessing.postValue(true)
                    // The Triple is ordered as username, home id, core id.
                    checkCoreTablesVersionUseCase.execute(Triple(selectedUsername, homeIdOnCloud, coreId))
                }
            }
        }
    }
    // endregion

    // region CORE - ACCESSORY - Methods
    /**
     * Connect to the CORE identified by [accessoryMacAddress]
     */
    internal fun connectCore(accessoryMacAddress: String) {
        /**
         * Fail with a timeout exception within 10 seconds
         */
        accessoryRepository.loadCoreConnectionFromMacAddress(
            selectedUsername,
            accessoryMacAddress,
            false
        ).timeoutTenSeconds().retry(CoreConnectRetryPredicate).doOnSubscribe {
            // Every resubscription made by retry adds its own disposable here, so stopAllUpdates
            // cancels any attempt in flight.
            compositeDisposable.add(it)
        }.subscribeOn(Schedulers.io()).subscribe({ coreProtocol ->
            val loadedAutomationList =
                automationRepository.getAllAccessoryAutomations(
                    accessoryMacAddress,
                    selectedUsername
                )
            // An automation flagged neither bidirectional nor monodirectional ends up in neither
            // list and gets no live status here.
            val bidiAutomations =
                loadedAutomationList.filter { it.isBidirectional }
            val monoAutomations =
                loadedAutomationList.filter { it.isMonodirectional }

            setMonoAutomationsOnline(monoAutomations)

            /**
             * Listen for Change Events and subscribe the status of each
             * bidirectional Automation, one after the other, till the end
             * of the list
             */
            listenCoreBidi(
                core = coreProtocol,
                accessoryMacAddress = accessoryMacAddress,
                automations = bidiAutomations
            )

            // Starts from the shared index. When several COREs connect, their chains read and
            // advance the same counter.
            subscribeSingleCoreStatus(
                core = coreProtocol,
                accessoryMacAddress = accessoryMacAddress,
                automations = bidiAutomations
            )

            // Time is pushed only after a login. For remote connections, only the date is sent.
            updateCoreDateAndTimezone(coreProtocol)
            // Passing the MAC address checks this CORE directly, without looking up the home's
            // CORE.
            checkCoreSyncCloudTablesStatus(accessoryMacAddress)
        }, { throwable ->
            timber.log.Timber.e("Error when connecting to CORE: $throwable")
            // Marks this CORE's automations ANOMALY, which keeps those states out of the DB. It
            // then blocks the current thread for eight seconds and opens a new connection. Once
            // disposed, the subscription no longer receives errors, so stopAllUpdates ends this
            // loop.
            setCoreConnectionError(accessoryMacAddress)
            Thread.sleep(RETRY_CORE_ACCESSORY_CONNECT_MS)
            connectCore(accessoryMacAddress)
        })
    }

    /**
     * Requests live status for the automation at index, then chains to the next one. device is
     * null when the index is past the end or the automation has no nhkDeviceId.
     */
    private fun subscribeSingleCoreStatus(
        core: CoreProtocol,
        accessoryMacAddress: String,
        automations: List<Automation>
    ) {
        val currentAutomation = automations.getOrNull(index)
        val device = currentAutomation?.nhkDeviceId?.let { nhkDeviceId ->
            DeviceStatusRequest.Device(
                nhkDeviceId,
                true,
                true,
                false
            )
        }
        core.loadDeviceStatus(
            mutableListOfNotNull(
                device
            )
        )
            .flatMap(SingleCoreSubscribeMapper(automations, this, core))
            .doOnSubscribe {
                compositeDisposable.add(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ _ ->
                /**
                 * Proceed only if has next element
                 */
                index.takeIf { index < automations.lastIndex }?.let {
                    // With three automations (lastIndex 2), success at index 0 fires the countdown
                    // and moves to 1. Success at 2 logs the end.
                    if (isFirstAutomation()) {
                        _startSubscriptionsCountdown.call()
                    }
                    subscribeNextAutomation(core, accessoryMacAddress, automations)
                } ?: run {
                    timber.log.Timber.w("LIVE_UPDATE - Bidi automations list is ended, so stop subscriptions")
                }
            }, {
                /** Reconnect on duplicated sequence number */
                if (it is DuplicatedSequenceNumberException) {
                    // The chain stops here. The reset action is scheduled to run after two
                    // seconds.
                    doAfterDelay(RETRY_CORE_ACCESSORY_LIVE_UPDATE_MS, CoreResetAndConnectAction(this, accessoryMacAddress))
                    return@subscribe
                }
                /** Handle generic error, set the Automation offline and go on with the next one */
                if (index < automations.lastIndex) {
                    if (isFirstAutomation()) {
                        _startSubscriptionsCountdown.call()
                    }

                    val currentAutomation = automations.getOrNull(index)
                    currentAutomation?.let { setAutomationOffline(it) }
                    subscribeNextAutomation(core, accessoryMacAddress, automations)
                } else {
                    val currentAutomation = automations.getOrNull(index)
                    currentAutomation?.let { setAutomationOffline(it) }
                    timber.log.Timber.w("LIVE_UPDATE - Bidi automations list is ended, so stop subscriptions")
                }
            })
    }

    /**
     * Subscribe for the next Automation in the list
     * adding a delay of [NEXT_CORE_AUTOMATION_SUB_MS] between subscriptions
     */
    private fun subscribeNextAutomation(
        core: CoreProtocol,
        accessoryMacAddress: String,
        automations: List<Automation>
    ) {
        automations.toMutableList().removeAt(index)
        // Only the index moves forward. After 500 ms the same list is queried at the new position.
        index++
        doAfterDelay(NEXT_CORE_AUTOMATION_SUB_MS) {
            subscribeSingleCoreStatus(core, accessoryMacAddress, automations)
        }
    }

    /**
     * Subscribe to Core Live Update response
     */
    private fun listenCoreBidi(
        core: CoreProtocol,
        accessoryMacAddress: String,
        automations: List<Automation>
    ) {
        // Handles one change-event response, then listens again by calling itself. Each new
        // subscription adds its own disposable to the composite.
        core.listenForChangeEvent().doOnSubscribe {
            compositeDisposable.add(it)
        }.subscribeOn(Schedulers.io()).subscribe({ response ->

            response.anDevices.onEach { device ->
                val isOk = response.error?.code == AccessoryErrorCodes.OK.code
                // Throwing here leaves the onEach loop and skips the listenCoreBidi call that
                // follows it.
                if (response.error != null && !isOk) {

                    val automation = automations.firstOrNull {
                        it.nhkDeviceId == device.id
                    }
                    automation?.let {
                        setAutomationOffline(it)
                    }

                    // The exception type depends on the code: a duplicated sequence number raises
                    // DuplicatedSequenceNumberException, any other failure raises
                    // OpenConnectionException.
                    if (response.error?.code == AccessoryErrorCodes.DUPLICATED_SEQUENCE_NUMBER.code) {
                        throw DuplicatedSequenceNumberException()
                    } else {
                        throw OpenConnectionException()
                    }
                } else {
                    automations.firstOrNull { it.nhkDeviceId == device.id }
                        ?.let { automation ->
                            val automationName = automation.name
                            val status = device.eventProperties?.status
                            val position = device.eventProperties?.position
                            val relayStatus = device.eventProperties?.relayState
                            printLiveUpdateStatusOnLogcat(
                                automationName,
                                status,
                                position,
                                relayStatus
                            )

                            // Position and relay state are parsed with toIntOrNull, so text that
                            // is not a number counts as absent.
                            var physicalStatus = PhysicalStatus.getPhysicalStatusFromNhkValue(status)
                            val newPosition = position?.toIntOrNull()
                            val newRelayState = relayStatus?.toIntOrNull()

                            // The raw status is reinterpreted per automation type before the UI
                            // update.
                            when (automation.automationType) {
                                // Patio statuses are inverted. OPENING becomes CLOSING and OPEN
                                // becomes CLOSED. A STOPPED patio at position 0–1 shows OPEN, and
                                // at 99–100 shows CLOSED.
                                MainType.PATIO -> {
                                    when (physicalStatus) {
                                        PhysicalStatus.STOPPED -> {
                                            physicalStatus = when {
                                                newPosition?.takeIf { it in 0..1 } != null -> {
                                                    PhysicalStatus.OPEN
                                                }
                                                newPosition?.takeIf { it in 99..100 } != null -> {
                                                    PhysicalStatus.CLOSED
                                                }
                                                else -> physicalStatus
                                            }
                                        }
                                        PhysicalStatus.OPENING -> {
                                            physicalStatus = PhysicalStatus.CLOSING
                                        }
                                        PhysicalStatus.CLOSING -> {
                                            physicalStatus = PhysicalStatus.OPENING
                                        }
                                        PhysicalStatus.OPEN -> {
                                            physicalStatus = PhysicalStatus.CLOSED
                                        }
                                        PhysicalStatus.CLOSED -> {
                                            physicalStatus = PhysicalStatus.OPEN
                                        }
                                        else -> {
                                            /** Ignore the others cases */
                                        }
                                    }
                                }
                                // Position 0 means OFF and any other position means ON. With no
                                // position, the parsed status is kept.
                                MainType.DIMMER -> {
                                    newPosition?.let { pos ->
                                        physicalStatus = if (pos == 0) {
                                            PhysicalStatus.OFF
                                        } else {
                                            PhysicalStatus.ON
                                        }
                                    } ?: timber.log.Timber.w("Nullable position received for dimmer from CORE")
                                }
                                // Relay state wins over position. For example, relay "0" with
                                // position "50" gives OFF. If both are absent, the parsed status
                                // is kept.
                                MainType.LIGHTS,
                                MainType.ON_OFF -> {
                                    physicalStatus =
                                        if (newRelayState != null) {
                                            if (newRelayState == 0) {
                                                PhysicalStatus.OFF
                                            } else {
                                                PhysicalStatus.ON
                                            }
                                        } else {
                                            if (newPosition != null) {
                                                if (newPosition == 0) {
                                                    PhysicalStatus.OFF
                                                } else {
                                                    PhysicalStatus.ON
                                                }
                                            } else {
                                                timber.log.Timber.w("Nullable position/relayState received for light/relay from CORE")
                                                physicalStatus
                                            }
                                        }
                                }
                                else -> {
                                    // Only STOPPED is refined. Position 0–1 shows CLOSED and
                                    // 99–100 shows OPEN, the reverse of the patio rule. Other
                                    // positions keep STOPPED.
                                    if (PhysicalStatus.isStopped(physicalStatus)) {
                                        physicalStatus = when {
                                            newPosition?.takeIf { it in 0..1 } != null -> {
                                                PhysicalStatus.CLOSED
                                            }
                                            newPosition?.takeIf { it in 99..100 } != null -> {
                                                PhysicalStatus.OPEN
                                            }
                                            else -> physicalStatus
                                        }
                                    }
                                }
                            }
                            // The status may be null here. In that case only the network status
                            // changes, to ONLINE.
                            setBidiAutomationOnline(automation, physicalStatus)
                        }
                }
            }

            listenCoreBidi(
                core = core,
                accessoryMacAddress = accessoryMacAddress,
                automations = automations
            )
        }, { error ->
            if (error is DuplicatedSequenceNumberException ||
                error is RuntimeException
            ) {
                // After two seconds, the reset action reconnects this CORE's bidirectional
                // listener.
                doAfterDelay(RETRY_CORE_ACCESSORY_LIVE_UPDATE_MS, CoreBidiResetAndConnectAction(this, accessoryMacAddress))
            } else {
                // Any other error restarts the listener at once, with no delay.
                listenCoreBidi(
                    core = core,
                    accessoryMacAddress = accessoryMacAddress,
                    automations = automations
                )
            }
        })
    }

    private fun setMonoAutomationsOnline(monoAutomations: List<Automation>) {
        // Updates are spaced 100 ms apart, at 100, 200, 300 ms for three automations.
        // updateAutomationStatusUI applies each update on the main thread, starting from the
        // list the previous one set.
        monoAutomations.forEachIndexed { index, automation ->
            doAfterDelay((index + 1) * ONE_HUNDRED_MS, MonoAutomationOnlineAction(automation, this))
        }
    }

    /**
     * A null status keeps the automation's previous status and only marks it ONLINE.
     */
    private fun setBidiAutomationOnline(
        automation: Automation,
        physicalStatus: PhysicalStatus?
    ) {
        val newAutomation = automation.deepCopy().apply {
            physicalStatus?.let {
                this.physicalStatus = it
                // UNKNOWN gets an empty description here, whereas the offline path uses UNKNOWN's
                // own description.
                this.statusDescription = if (it == PhysicalStatus.UNKNOWN)
                    buildEmptyString() else it.description
            }
            this.networkStatus = AutomationNetworkStatus.ONLINE
        }
        updateAutomationStatus(newAutomation)
    }

    /**
     * Both network states set the status to UNKNOWN. ANOMALY also keeps the change out of the DB
     * in updateAutomationStatusUI.
     */
    private fun setAutomationOffline(receivedAutomation: Automation, anomaly: Boolean = false) {
        val newAutomation = receivedAutomation.deepCopy().apply {
            this.physicalStatus = PhysicalStatus.UNKNOWN
            this.statusDescription = PhysicalStatus.UNKNOWN.description
            // A connection-level failure passes anomaly = true. A failure of a single device or
            // subscription passes false, and that OFFLINE state is persisted.
            this.networkStatus = if (anomaly)
                AutomationNetworkStatus.ANOMALY else AutomationNetworkStatus.OFFLINE
        }
        updateAutomationStatus(newAutomation)
    }

    private fun setCoreConnectionError(accessoryMacAddress: String) {
        // This is spaced 100 ms per automation, as in
        // setMonoAutomationsOnline. ANOMALY is used here, so these offline states are not written
        // to the DB.
        loadedAutomations.filter { it.accessoryMacAddress == accessoryMacAddress }.forEachIndexed { index, automation ->
            doAfterDelay((index + 1) * ONE_HUNDRED_MS) {
                setAutomationOffline(automation.deepCopy(), anomaly = true)
            }
        }
    }
    // endregion

    // region WIFI ACCESSORY - Methods
    /**
     * Connect to WiFi Accessory, check the status and
     * listen for Update Events to react and set new status.
     *
     * Call [listenForWiFiAccessoryEvents] if the connection,
     * call [checkWiFiAccessoryAutomationStatus] and subscribe
     * for update events is success. Otherwise trigger the error.
     */
    internal fun connectWiFiAccessory(accessoryMacAddress: String) {
        // Opens the accessory connection. On success it starts the event loop, reads the current
        // status once and, after a login, pushes the time.
        accessoryRepository.loadWiFiAccessoryConnection(
            selectedUsername,
            accessoryMacAddress,
            false
        ).timeoutTenSeconds()
            .retry(WiFiAccessoryRetryPredicate(accessoryMacAddress))
            .doOnSubscribe {
                // Retries resubscribe, and each attempt's disposable joins the composite so
                // stopAllUpdates cancels it.
                compositeDisposable.add(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ baseWifiProtocol ->
                listenForWiFiAccessoryEvents(baseWifiProtocol, accessoryMacAddress)
                // The one-shot status read shows the current door state before the first change
                // event arrives.
                checkWiFiAccessoryAutomationStatus(baseWifiProtocol, accessoryMacAddress)
                updateWiFiAccessoryDateAndTimezone(baseWifiProtocol)
            }, { throwable ->
                timber.log.Timber.e("Error when connecting to WiFi Accessory: $throwable")
                // ANOMALY is used here, so the connection failure is not written to the DB. The
                // thread then blocks for eight seconds before reconnecting.
                setT4WiFiError(accessoryMacAddress, true)
                Thread.sleep(RETRY_WIFI_ACCESSORY_CONNECT_MS)
                connectWiFiAccessory(accessoryMacAddress)
            })
    }

    /**
     * Update the CORE time and timezone based on environment configuration if available.
     */
    private fun updateCoreDateAndTimezone(core: CoreProtocol) {
        // Runs only after a login. Errors are only logged and never retried.
        if (isFromLogin) {
            (if (core.configuration?.isRemoteConnection() == true) {
                // A remote connection sends only the date. A local one also sends the timezone.
                core.updateDate()
            } else {
                core.updateDateAndTimezone()
            })
                .doOnSubscribe {
                    compositeDisposable.add(it)
                }.subscribeOn(Schedulers.io())
                .subscribe({ }, { timber.log.Timber.e(it) })
        }
    }

    /**
     * Update the WiFi Accessory time and timezone based on environment configuration if available.
     */
    private fun updateWiFiAccessoryDateAndTimezone(wiFiAccessory: BaseWiFiProtocol) {
        // Same rule as for CORE: only after a login, and date only over a remote connection.
        if (isFromLogin) {
            (if (wiFiAccessory.configuration?.isRemoteConnection() == true) {
                wiFiAccessory.updateDate()
            } else {
                wiFiAccessory.updateDateAndTimezone()
            })
                .doOnSubscribe {
                    compositeDisposable.add(it)
                }.subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { timber.log.Timber.e(it) }
                )
        }
    }

    /**
     * Check actual WiFi Accessory automation status, and identify it based on [accessoryMacAddress].
     * Call [setT4WiFiOnline] if the produced status is legit or
     * [setT4WiFiError] if an error occurred.
     */
    private fun checkWiFiAccessoryAutomationStatus(
        baseWifiProtocol: BaseWiFiProtocol,
        accessoryMacAddress: String
    ) {
        // Reads the status once. The door status of the first device in the response drives the
        // automation.
        baseWifiProtocol.status()
            .flatMap {
                // An exception thrown inside flatMap is delivered to the error handler below,
                // which marks the automation OFFLINE.
                if (it.error != null) {
                    val isOk = it.error?.code == AccessoryErrorCodes.OK.code
                    when (isOk) {
                        true -> Unit
                        else -> {
                            throw ConnectionException()
                        }
                    }
                }
                // The status read carries doorStatus under properties, while change events carry
                // it under eventProperties.
                val data = it.anDevices?.firstOrNull()
                val physicalStatus = data?.properties?.doorStatus?.let { doorStatus ->
                    PhysicalStatus.getPhysicalStatusFromNhkValue(doorStatus)
                }

                // A response without a usable door status changes nothing and is only logged.
                if (physicalStatus != null) {
                    setT4WiFiOnline(accessoryMacAddress, physicalStatus)
                } else {
                    timber.log.Timber.w("LIVE_UPDATE - No legit status received from $accessoryMacAddress")
                }

                Single.just(it)
            }
            .doOnSubscribe {
                compositeDisposable.add(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }) {
                timber.log.Timber.w("Error on getting status ${it.localizedMessage}")
                // An OFFLINE state written here is stored in the DB, unlike the ANOMALY state used
                // for connection failures.
                setT4WiFiError(accessoryMacAddress)
            }
    }

    /**
     * Recursive method to listen for a change event. On legit status call
     * [setT4WiFiOnline]. On a RuntimeException reconnect with
     * [connectWiFiAccessory], otherwise call [listenForWiFiAccessoryEvents]
     * after a delay to start a new loop.
     */
    internal fun listenForWiFiAccessoryEvents(
        baseWifiProtocol: BaseWiFiProtocol,
        accessoryMacAddress: String
    ) {
        // Each event re-subscribes from its success handler, which keeps one listener alive per
        // accessory.
        baseWifiProtocol.listenForChangeEvent()
            .flatMap { it ->
                /** Throw an exception on each invalid RESPONSE */
                if (it.error != null) {
                    val isOk = it.error?.code == AccessoryErrorCodes.OK.code
                    when (isOk) {
                        true -> Unit
                        else -> {
                            throw ConnectionException()
                        }
                    }
                }
                // Only the first device in the event is read.
                val data = it.anDevices?.firstOrNull()
                val physicalStatus = data?.eventProperties?.doorStatus?.let { doorStatus ->
                    PhysicalStatus.getPhysicalStatusFromNhkValue(doorStatus)
                }

                if (physicalStatus != null) {
                    setT4WiFiOnline(accessoryMacAddress, physicalStatus)
                } else {
                    timber.log.Timber.w("LIVE_UPDATE - No legit status received from $accessoryMacAddress")
                }

                Single.just(it)
            }
            .doOnSubscribe {
                compositeDisposable.add(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ event ->
                timber.log.Timber.d("New event received ${event.xmlResponse}")
                // Reached only when the mapper did not throw. Listening then resumes at once.
                listenForWiFiAccessoryEvents(baseWifiProtocol, accessoryMacAddress)
            }) { throwable ->
                /**
                 * Reconnect in case of RuntimeException
                 */
                if (throwable is RuntimeException) {
                    // A RuntimeException opens a whole new connection at once. The failed protocol
                    // object is not reused.
                    connectWiFiAccessory(accessoryMacAddress)
                } else {
                    // Any other error keeps the same connection and listens again after two
                    // seconds.
                    doAfterDelay(RETRY_WIFI_ACCESSORY_LIVE_UPDATE_MS) {
                        listenForWiFiAccessoryEvents(baseWifiProtocol, accessoryMacAddress)
                    }
                }
            }
    }

    /**
     * Update the Automation status [PhysicalStatus.getDescription]
     * and  [AutomationNetworkStatus.ONLINE].
     */
    private fun setT4WiFiOnline(
        accessoryMacAddress: String,
        physicalStatus: PhysicalStatus
    ) {
        // Only the first automation with this MAC address is updated. Any further automation on
        // the same accessory keeps its previous state.
        val receivedAutomation =
            loadedAutomations.firstOrNull { it.accessoryMacAddress == accessoryMacAddress }
        receivedAutomation?.let { automation ->
            timber.log.Timber.w("LIVE_UPDATE - Status received from ${automation.name} -> ${physicalStatus.description}")
            val newAutomation = automation.deepCopy().apply {
                this.physicalStatus = physicalStatus
                this.statusDescription = physicalStatus.description
                this.networkStatus = AutomationNetworkStatus.ONLINE
            }
            updateAutomationStatus(newAutomation)
        }
    }

    /**
     * Update the Automation status [PhysicalStatus.UNKNOWN]
     * and the [AutomationNetworkStatus.OFFLINE], or
     * [AutomationNetworkStatus.ANOMALY] when [isAccessoryOffline] is set
     */
    internal fun setT4WiFiError(
        accessoryMacAddress: String,
        isAccessoryOffline: Boolean = false
    ) {
        // Looks the automation up by MAC address, like setT4WiFiOnline, and changes only the first
        // match. Nothing happens when the accessory has no loaded automation.
        loadedAutomations.firstOrNull { it.accessoryMacAddress == accessoryMacAddress }?.let { automation ->
            timber.log.Timber.w("LIVE_UPDATE - No status received from ${automation.name}")
            val newAutomation = automation.deepCopy().apply {
                this.physicalStatus = PhysicalStatus.UNKNOWN
                this.statusDescription = PhysicalStatus.UNKNOWN.description
                this.networkStatus =
                    if (isAccessoryOffline) AutomationNetworkStatus.ANOMALY
                    else AutomationNetworkStatus.OFFLINE
            }

            updateAutomationStatus(newAutomation)
        }
    }
    // endregion
}
