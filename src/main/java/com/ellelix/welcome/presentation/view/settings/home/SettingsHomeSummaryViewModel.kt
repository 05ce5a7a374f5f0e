/*
 * Backs a home's settings summary screen. getArguments must be called first: it stores the home
 * id, name and username, then reads the user, their homes, the chosen home and its core accessory.
 * It also starts the background checks for core table sync, firmware (through an RxJava connection
 * to the core) and the user's role. Those checks run as coroutine use cases whose results come
 * back through each use case's observe() source. The init block wires these sources into mediator
 * LiveData for errors, loading, the user list, firmware, sync, role and delete events.
 */
package com.ellelix.welcome.presentation.view.settings.home

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.home.DeleteHomeUseCase
import com.ellelix.welcome.domain.usecases.home.DeleteHomeUseCaseParameters
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetUsersListForHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionParameters
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.Companion.orStandardRole
import com.ellelix.welcome.presentation.view.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class SettingsHomeSummaryViewModel(
    private val loadCoreConnectionUseCase: LoadCoreConnectionFromHomeUseCase,
    private val checkAccessoryFirmwareUpdateUseCase: CheckAccessoryFirmwareUpdateUseCase,
    private var getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val getUsersListForHomeUseCase: GetUsersListForHomeUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getHomeUseCase: GetHomeUseCase,
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase,
    private val getAllAccessoriesHomeFromDBUseCase: GetAllAccessoriesHomeFromDBUseCase,
    private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase,
    private val checkCoreTablesVersionUseCase: CheckCoreTablesVersionUseCase,
    private val getCurrentHomeUserPermissionUseCase: GetCurrentHomeUserPermissionUseCase,
    private val deleteHomeUseCase: DeleteHomeUseCase
) : BaseViewModel() {

    /**
     * Pause of 5000 ms taken before each retry of the core connection chain.
     */
    private val postDelayTimer = TimeUnit.SECONDS.toMillis(5)
    /**
     * Attempt limit for the retry predicate. Counts 1 and 2 retry and count 3 stops, so the chain
     * runs at most three times, with about 10 s of sleeping in total.
     */
    private val retryConnectionTime = 3L

    private val _coreNotSyncedErrorFound : SingleLiveEvent<Boolean> = SingleLiveEvent()
    val coreNotSyncedErrorFound : SingleLiveEvent<Boolean> get() = _coreNotSyncedErrorFound
    private val _firmwareUpdateFound : SingleLiveEvent<Boolean> = SingleLiveEvent()
    val firmwareUpdateFound : SingleLiveEvent<Boolean> get() = _firmwareUpdateFound
    /**
     * Fed only by the users list source, and only on success, with the list already ordered by
     * sortUsersList.
     */
    private val _userList : MediatorLiveData<List<User>> = MediatorLiveData()
    val userList : LiveData<List<User>> get() = _userList

    private val _getUserRoleLiveData : SingleLiveEvent<String> = SingleLiveEvent()
    val getUserRoleLiveData :SingleLiveEvent<String> get() = _getUserRoleLiveData

    private val _deleteHomeLiveData : SingleLiveEventUnit = SingleLiveEventUnit()
    val deleteHomeLiveData : SingleLiveEventUnit get() = _deleteHomeLiveData

    private var currentUser : User? = null
    /**
     * Assigned only when getHomeUseCase finds the home. Every method that reads cloudID needs it
     * set, or the read throws.
     */
    private lateinit var currentHome : Home
    /**
     * Stays 0 until getArguments runs. It is passed as a string to the core and sync use cases.
     */
    private var homeId : Int = 0
    /**
     * Public so FirmwareInfoConsumer can read the core's id, which is passed on as the MAC
     * address.
     */
    var currentCore : Accessory? = null
    /**
     * Holds the core info subscription so that onCleared can stop it. It stays null when the home
     * has no cloudID or no core.
     */
    private var coreInfoDisposable : Disposable? = null

    /**
     * These three flags are set by loadAutomations and stay false when the home has no cloudID.
     */
    var areFavouritesVisible = false
    var areDevicesAndRoomsVisible = false
    var isPeopleLayoutVisible = false

    var isCoreConfigured = false
    lateinit var username : String
    val homeName : MutableLiveData<String> = MutableLiveData()
    val userId : MutableLiveData<String> = MutableLiveData()

    /**
     * Written by both the firmware check and the core sync check. resetFlags and init set it to
     * false.
     */
    val areCoreMessages : MutableLiveData<Boolean> = MutableLiveData()

    lateinit var currentUserHomes : List<Home>
    var currentUserRole: String = Role.RoleType.STANDARD_USER.value

    init {
        areCoreMessages.postValue(false)
        _coreNotSyncedErrorFound.postValue(false)
        /** get list of user ans set on [userList] */
        val usersListSource = getUsersListForHomeUseCase.observe()
        // Removing first means addSource never meets this source already registered with another
        // observer, which MediatorLiveData rejects with an exception.
        _errorLiveData.removeSource(usersListSource)
        _errorLiveData.addSource(usersListSource) {
            if(it is Result.Error){
                _errorLiveData.postValue(it.exception)
            }
        }
        _userList.addSource(usersListSource) {
            if(it is Result.Success){
                // Posts a mutable copy of the ordered list, not the list the use case returned.
                _userList.postValue(sortUsersList(it.data).toMutableList())
            }
        }

        val firmwareUpdateSource = checkAccessoryFirmwareUpdateUseCase.observe()
        _errorLiveData.removeSource(firmwareUpdateSource)
        _errorLiveData.addSource(firmwareUpdateSource) {
            if(it is Result.Error){
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(firmwareUpdateSource)
        _loadingLiveData.addSource(firmwareUpdateSource) {
            // Loading is shown only while the result is Result.Loading; success and error both
            // post false.
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _firmwareUpdateFound.addSource(firmwareUpdateSource) {
            if(it is Result.Success){
                // Uses a direct set rather than a post, for the reason given for the sync check
                // below.
                areCoreMessages.value = it.data.updateAvailable
                _firmwareUpdateFound.postValue(it.data.updateAvailable)
            }
        }

        // A non-empty result means the core tables are out of sync. It also drives
        // areCoreMessages, which the firmware check writes too, so the later result wins;
        // both are set at once (a posted value would drop the other check's pending one).
        _coreNotSyncedErrorFound.addSource(checkCoreTablesVersionUseCase.observe()) {
            if(it is Result.Success) {
                // A non-empty list of out-of-sync tables posts true, and an empty list posts
                // false.
                _coreNotSyncedErrorFound.postValue(it.data.isNotEmpty())
                areCoreMessages.value = it.data.isNotEmpty()
            }
        }

        val userPermissionSource = getCurrentHomeUserPermissionUseCase.observe()
        _errorLiveData.removeSource(userPermissionSource)
        _errorLiveData.addSource(userPermissionSource) {
            if(it is Result.Error){
                _errorLiveData.postValue(it.exception)
            }
        }
        _getUserRoleLiveData.addSource(userPermissionSource) {
            if(it is Result.Success){
                // The role string posted comes from orStandardRole applied to the result data.
                _getUserRoleLiveData.postValue(it.data.orStandardRole())
            }
        }

        val deleteHomeSource = deleteHomeUseCase.observe()
        _errorLiveData.removeSource(deleteHomeSource)
        _errorLiveData.addSource(deleteHomeSource) {
            if(it is Result.Error){
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(deleteHomeSource)
        _loadingLiveData.addSource(deleteHomeSource) {
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _getUserRoleLiveData.addSource(deleteHomeSource) {
            if(it is Result.Success){
                // A successful delete fires the one-shot deleteHomeLiveData event, carrying no
                // value.
                _deleteHomeLiveData.call()
            }
        }
    }

    /**
     * Entry point for the screen. It must run before loadUserList, deleteHomeClick and any other
     * call that reads username or currentHome.
     */
    fun getArguments(arguments: SettingsHomeSummaryFragmentArgs) {
        homeId = arguments.homeId
        homeName.postValue(arguments.homeName)
        username = arguments.userId
        userId.postValue(username)

        loadData()
    }

    /**
     * Runs synchronously and in order. The home must be resolved before loadAccessoriesData,
     * because that step and its callees read currentHome.
     */
    private fun loadData() {
        //Get the current user
        currentUser = getUserUseCase.invoke(username)
        //Get the user home
        currentUserHomes = getAllUserHomeUseCase.invoke(username)
        //Get the current home, user choose on homes list
        getHomeUseCase.invoke(username, homeId)?.let {
            currentHome = it
        }
        loadAccessoriesData()
    }


    /**
     * Clears the core warning state, for example after the screen has shown the messages.
     */
    fun resetFlags() {
        _coreNotSyncedErrorFound.postValue(false)
        areCoreMessages.postValue(false)
    }

    /**
     * Does nothing when the home has no cloudID. The role result arrives through the permission
     * source wired in init.
     */
    private fun checkUserPermission() {
        currentHome.cloudID?.let { cloudId ->
            // check user role
            viewModelScope.launch {
                val getUserRoleParameters = GetCurrentHomeUserPermissionParameters(username, cloudId)
                getCurrentHomeUserPermissionUseCase.execute(getUserRoleParameters)
            }
        }
    }

    /**
     * The core is looked up first. The sync check and the core connection start only when a core
     * exists, while automations load in every case.
     */
    private fun loadAccessoriesData() {
        currentCore =
            getCoreForHomeUseCase.invoke(username, homeId.toString())
        isCoreConfigured = currentCore != null
        currentCore?.let {
            //Check if the core tables are sync
            checkSyncCloudTablesStatus(it.id)
            loadCoreDataFromAccessory()
        }

        //Check if should display favourites
        loadAutomations()
    }

    // Reads the core info and checks for a firmware update, retrying the connection a few times
    @SuppressLint("CheckResult")
    private fun loadCoreDataFromAccessory() {

        // A home without a cloudID makes no connection, so coreInfoDisposable keeps its previous
        // value.
        currentHome.cloudID?.let {
            // Connects to the core, then asks it for info. FirmwareInfoConsumer runs on each
            // successful reply before the success logger does. A failure in either step
            // resubscribes the whole chain, starting again from the connection.
            coreInfoDisposable = loadCoreConnectionUseCase
                .invoke(username, it).flatMap { core ->
                    core.info().doOnSuccess(FirmwareInfoConsumer(this))
                }
                .retry { numberOfAttempts, _ ->
                    if (numberOfAttempts < retryConnectionTime) {
                        // Blocks the thread that delivered the failure for the full pause before
                        // the chain resubscribes.
                        Thread.sleep(postDelayTimer)
                        true
                    } else {
                        false
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InfoSuccessLogger, InfoErrorLogger)
        }
    }

    /**
     * Called from FirmwareInfoConsumer. The Triple order is username, MAC address, then firmware
     * version. The result is reported through the firmware update source wired in init.
     */
    internal fun checkForFirmwareUpdate(firmwareVersionFromAccessory: String, accessoryMacAddress: String){

        viewModelScope.launch {
            val checkFirmwareUpdateParameters = Triple(username, accessoryMacAddress, firmwareVersionFromAccessory)
            checkAccessoryFirmwareUpdateUseCase.execute(checkFirmwareUpdateParameters)
        }
    }

    /**
     * Both lists are read synchronously for the home's cloudID. Only their emptiness is used here.
     */
    private fun loadAutomations() {
        currentHome.cloudID?.let {
            val automationsList =
                getAllUserAutomationsHomeUseCase.invoke(username, it).toMutableList()

            val accessoryList =
                getAllAccessoriesHomeFromDBUseCase.invoke(it).toMutableList()

            //The 'page containing Favourites' will only be displayed if favourite automations are available
            areFavouritesVisible = automationsList.isNotEmpty()

            //The 'page containing devices and rooms' will only be displayed if accessories are available
            areDevicesAndRoomsVisible = accessoryList.isNotEmpty()

            // The people layout follows the accessory list too: a home with no accessories hides
            // it.
            isPeopleLayoutVisible = accessoryList.isNotEmpty()

            //check the current user role for this home
            checkUserPermission()
        }
    }

    /**
     * Parameters are username, home id as a string, and the core's MAC address. The outcome
     * arrives through the sync source in init.
     */
    private fun checkSyncCloudTablesStatus(coreMacAddress: String) {
        viewModelScope.launch {
            val param = Triple(username, homeId.toString(), coreMacAddress)
            checkCoreTablesVersionUseCase.execute(param)
        }
    }

    /**
     * Runs only when the cloudID parses as a Long. For example "42" becomes 42L, while "abc" gives
     * null and the click does nothing, with no error reported.
     */
    fun deleteHomeClick() {
        currentHome.cloudID?.let { cloudId ->
            cloudId.toLongOrNull()?.let { cloudHomeId ->
                viewModelScope.launch {
                    val param = DeleteHomeUseCaseParameters(username, cloudHomeId, currentHome)
                    deleteHomeUseCase.execute(param)
                }
            }
        }
    }

    /**
     * The list arrives asynchronously through the users list source and lands, ordered, in
     * userList.
     */
    fun loadUserList() {
        viewModelScope.launch {
            val param = Pair(username, homeId)
            getUsersListForHomeUseCase.execute(param)
        }
    }

    /**
     * Puts the current user first. Other users are kept only if the current user is an
     * administrator. For example, with [a, b, c], username b and b an admin, the result is [b, a,
     * c]. If b is not an admin it is [b], and if no user matches the username it is empty.
     */
    private fun sortUsersList(users: List<User>): List<User> {
        val sortedUsers = mutableListOf<User>()
        users.find { it.username == username }?.let { currentUser -> sortedUsers.add(currentUser) }
        if(users.find { it.username == username }?.userRoleHome == Role.RoleType.ADMINISTRATOR.value){
            sortedUsers.addAll(users.filter { it.username != username })
        }
        return sortedUsers
    }

    /**
     * Disposing stops further retries and callbacks of the core info chain before the base class
     * clears up.
     */
    override fun onCleared() {
        coreInfoDisposable?.dispose()
        super.onCleared()
    }
}
