/*
 * Backs the notifications screen by loading the user's homes, the selected home, that home's
 * permission role and the notification logs. getArguments must run first: it stores the username
 * that every later call reads, loads the homes and the selected home, and starts the permission
 * query for that home. The init block subscribes once to the permission and logs use cases. Their
 * observed results are routed into the shared error, loading, role and notification LiveData, so
 * the screen only calls the load methods and observes the outputs.
 */
package com.ellelix.welcome.presentation.view.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.usecases.accessory.GetAllLogsUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetSelectedHomeUseCase
import com.ellelix.welcome.domain.usecases.home.SetHomeSelectedUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionParameters
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.notifications.NotificationAlarm
import com.ellelix.welcome.presentation.entity.notifications.NotificationAnomaly
import com.ellelix.welcome.presentation.entity.notifications.NotificationGeneric
import com.ellelix.welcome.presentation.entity.notifications.NotificationInformation
import com.ellelix.welcome.presentation.entity.notifications.NotificationInvitation
import com.ellelix.welcome.presentation.entity.notifications.NotificationMovement
import com.ellelix.welcome.presentation.entity.notifications.UserNotifications
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.Companion.orStandardRole
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationsViewModel(
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase,
    private val getSelectedHomeUseCase: GetSelectedHomeUseCase,
    private val setHomeSelectedUseCase: SetHomeSelectedUseCase,
    private val getCurrentHomeUserPermissionUseCase: GetCurrentHomeUserPermissionUseCase,
    private val getAllLogsUseCase: GetAllLogsUseCase
) : BaseViewModel() {

    /**
     * Reading this before getArguments sets it throws UninitializedPropertyAccessException, so
     * every load method depends on getArguments running first.
     */
    lateinit var username: String

    /**
     * Receives the role string from each successful permission result and delivers it as a single
     * event.
     */
    private val _getUserRoleLiveData = SingleLiveEvent<String>()

    val getUserRoleLiveData: SingleLiveEvent<String> =
        _getUserRoleLiveData

    /**
     * This is a MediatorLiveData so that the logs observable can be attached as a source in init.
     */
    private val _notificationList = MediatorLiveData<List<UserNotifications>>()
    val notificationList: LiveData<List<UserNotifications>> = _notificationList

    /**
     * True when the list holds logs gathered from every home where the user is an administrator,
     * and false when it holds only the current home's logs.
     */
    val showAllNotifications = MutableLiveData<Boolean>()

    val homeList = MutableLiveData<List<Home>>()
    val currentHome = MutableLiveData<Home?>()

    init {
        showAllNotifications.postValue(false)
        val permissionObservable = getCurrentHomeUserPermissionUseCase.observe()
        // Removing the source before adding it avoids an exception, because MediatorLiveData
        // rejects the same source being added twice with a different observer.
        _errorLiveData.removeSource(permissionObservable)
        // Only Error results are forwarded here, while Loading and Success results leave the error
        // stream untouched.
        _errorLiveData.addSource(permissionObservable) {
            when (it) {
                is Result.Error -> {
                    _errorLiveData.postValue(it.exception)
                }
                else -> {
                    // Do nothing
                }
            }
        }
        _getUserRoleLiveData.addSource(permissionObservable) {
            if (it is Result.Success) {
                // Only Success results post a role, so an error keeps the last role that was
                // emitted.
                _getUserRoleLiveData.postValue(it.data.orStandardRole())
            }
        }
        val logsObservable = getAllLogsUseCase.observe()
        _errorLiveData.removeSource(logsObservable)
        _errorLiveData.addSource(logsObservable) {
            when (it) {
                is Result.Error -> {
                    _errorLiveData.postValue(it.exception)
                }
                else -> {
                    // Do nothing
                }
            }
        }
        _loadingLiveData.removeSource(logsObservable)
        _loadingLiveData.addSource(logsObservable) {
            // Loading is true only while the result equals Result.Loading. Any Success or Error
            // result posts false.
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _notificationList.addSource(logsObservable) {
            if (it is Result.Success) {
                // Null data becomes an empty list. Errors post nothing, so the list cleared before
                // the fetch stays empty.
                _notificationList.postValue(it.data.orEmptyMutableList())
            }
        }
    }

    fun getArguments(arguments:NotificationsFragmentArgs) {
        username = arguments.username
        loadHomes()
    }

    private fun loadHomes() {
        // This sets value directly rather than posting it, so it must be called on the main
        // thread.
        homeList.value = getAllUserHomeUseCase(username).toMutableList()
        loadCurrentHome()
    }

    private fun loadCurrentHome() {
        // When no home is selected, currentHome keeps its previous value and no permission query
        // starts.
        getSelectedHomeUseCase(username)?.let {
            currentHome.value = it
            checkUserPermission()
        }
    }

    fun loadNotificationList() {
        showAllNotifications.value = false
        // Clearing first stops the previous entries from showing while the new fetch runs.
        clearNotificationsList()
        // Standard or disabled roles skip the fetch entirely, and loading is forced off because no
        // logs result will arrive to reset it.
        if (RoleType.isUserStandardOrDisabled(currentUserRole)) {
            _loadingLiveData.postValue(false)
            Timber.w("User not allowed to get INFO data from accessories")
        } else {
            viewModelScope.launch {
                // listOfNotNull sends an empty list when no current home is set.
                getAllLogsUseCase.execute(Pair(username, listOfNotNull(currentHome.value)))
            }
        }
    }

    private fun checkUserPermission() {
        // A home without a cloudID gets no permission query, so no role event is emitted for it.
        currentHome.value?.cloudID?.let {
                viewModelScope.launch {
                    getCurrentHomeUserPermissionUseCase.execute(
                        GetCurrentHomeUserPermissionParameters(username, it))
                }

        }
    }

    /**
     * This defaults to STANDARD_USER, which blocks the fetch in loadNotificationList until another
     * value is assigned.
     */
    var currentUserRole: String = RoleType.STANDARD_USER.value

    private fun clearNotificationsList() {
        _notificationList.postValue(ArrayList())
    }

    fun loadAllHomesNotifications() {
        showAllNotifications.value = true
        clearNotificationsList()
        //we must check the users permission for every home
        // we get log only for the homes where the user has ADMINISTRATOR role
        homeList.value?.let { list ->
            val homesListWithAdminPermission = ArrayList<Home>()
            // Each home is checked with a synchronous permission call, and only an exact
            // ADMINISTRATOR match is kept. For example, with three homes whose roles are
            // administrator, standard and administrator, two homes are sent.
            list.forEach { home ->
                if(getCurrentHomeUserPermissionUseCase(username, home.cloudID ?: "") == RoleType.ADMINISTRATOR.value){
                    homesListWithAdminPermission.add(home)
                }
            }
            //we send the homes we got admin permission for.
            viewModelScope.launch {
                // The list can be empty when the user administers no home.
                getAllLogsUseCase.execute(Pair(username, homesListWithAdminPermission))
            }
        }
    }

    fun setCurrentHome(pos: Int) {
        // A position out of range, such as 5 with three homes, falls back to the first home. A
        // null or empty list does nothing.
        val home = homeList.value?.getOrNull(pos) ?: homeList.value?.firstOrNull()
        home?.let {
            // The list returned after the selection replaces homeList. That list is posted
            // asynchronously, while currentHome changes immediately.
            val list = setHomeSelectedUseCase(username, it.id).toMutableList()
            currentHome.value = home
            homeList.postValue(list)
            checkUserPermission()
        }
    }

    fun notificationClick(activity: MainActivity?, pos: Int) {
        // getOrNull turns an invalid position into null, so no branch matches.
        val notification = _notificationList.value?.getOrNull(pos)
        when (notification) {
            is NotificationAnomaly -> {
            }
            is NotificationAlarm -> {
            }
            is NotificationMovement -> {
            }
            is NotificationGeneric -> {
            }
            is NotificationInvitation -> {
            }
            is NotificationInformation -> {
            }
        }
    }

    // Notification Button Stuff

    fun doNotificationButtonAction(activity: MainActivity?, parentPos: Int, childPos: Int) {
        // Either position being out of range yields null here instead of throwing.
        val buttonAction =
            _notificationList.value?.getOrNull(parentPos)?.buttons?.getOrNull(childPos)
        when (buttonAction) {
        }
    }

}
