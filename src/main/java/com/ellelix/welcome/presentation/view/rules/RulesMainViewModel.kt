/*
 * Backs the rules screen for one user's homes, reading home, automation and core data through use
 * cases. The init block attaches three use-case streams (rules, core tables version, current user
 * permission) to the shared error and loading LiveData and to their own outputs. Methods that run
 * later start `execute` calls in coroutines, and their results come back only through those
 * observers. `getArguments` must run first because `selectedUsername` is required everywhere.
 * `loadHomes` and `saveHomeList` pick the current home and then refresh automations, the
 * permission check and the core sync check in the same order.
 */
package com.ellelix.welcome.presentation.view.rules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetSelectedHomeUseCase
import com.ellelix.welcome.domain.usecases.home.SetHomeSelectedUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionParameters
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.Companion.orStandardRole
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.rules.addrule.AddRuleViewModel
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType
import kotlinx.coroutines.launch

class RulesMainViewModel(
    private val getAllRulesUseCase: GetAllRulesUseCase,
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase,
    private val getSelectedHomeUseCase: GetSelectedHomeUseCase,
    private val setHomeSelectedUseCase: SetHomeSelectedUseCase,
    private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase,
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val checkCoreTablesVersionUseCase: CheckCoreTablesVersionUseCase,
    private val getCurrentHomeUserPermissionUseCase: GetCurrentHomeUserPermissionUseCase
) : BaseViewModel() {

    /**
     * Set only in getArguments, so calling any method that reads it beforehand throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedUsername: String
    var currentUserRole = Role.RoleType.STANDARD_USER.value

    val homeList = MutableLiveData<MutableList<Home>>()
    var automationList = MutableLiveData<MutableList<Automation>>()
    val currentHome = MutableLiveData<Home>()
    val showAllRules = MutableLiveData<Boolean>()
    /**
     * Emits true when the core tables check returns non-empty data and false when it returns empty
     * data.
     */
    val coreNotSyncedErrorFound = SingleLiveEvent<Boolean>()

    private val _ruleList = MediatorLiveData<MutableList<Rule>>()
    val ruleList: LiveData<MutableList<Rule>> = _ruleList

    private val _getUserRoleLiveData = SingleLiveEvent<String>()
    val getUserRoleLiveData = _getUserRoleLiveData

    init {
        val rulesSource = getAllRulesUseCase.observe()
        // Removing the source before adding it keeps one observer per source on the shared
        // mediator, since addSource rejects a source already added with a different observer.
        _errorLiveData.removeSource(rulesSource)
        _errorLiveData.addSource(rulesSource) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
                // On error the list is replaced with an empty one, so rules from an earlier load
                // are not left on screen.
                _ruleList.postValue(ArrayList())
            }
        }

        _loadingLiveData.removeSource(rulesSource)
        _loadingLiveData.addSource(rulesSource) {
            // The flag is true only while the result is Loading and is cleared by any other
            // result.
            _loadingLiveData.postValue(it == Result.Loading)
        }

        _ruleList.addSource(rulesSource) {
            if (it is Result.Success) {
                _ruleList.postValue(it.data.orEmptyMutableList())
            }
        }

        val coreTablesVersionSource = checkCoreTablesVersionUseCase.observe()
        _errorLiveData.removeSource(coreTablesVersionSource)
        _errorLiveData.addSource(coreTablesVersionSource) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
                // Falls back to showing all rules only when no rules are loaded yet, so a failure
                // after a rule list has arrived leaves that list as it is.
                if (_ruleList.value.isNullOrEmpty()) {
                    showAllRules()
                }
            }
        }

        _loadingLiveData.removeSource(coreTablesVersionSource)
        _loadingLiveData.addSource(coreTablesVersionSource) {
            // Any emission from this source, Loading included, clears the loading flag.
            _loadingLiveData.postValue(false)
        }

        coreNotSyncedErrorFound.addSource(coreTablesVersionSource) {
            if(it is Result.Success) {
                // A non-empty result means the core's tables are out of sync, so this posts true.
                coreNotSyncedErrorFound.postValue(it.data.isNotEmpty())
                if (_ruleList.value.isNullOrEmpty()) {
                    showAllRules()
                }
            }
        }

        val userPermissionSource = getCurrentHomeUserPermissionUseCase.observe()
        _errorLiveData.removeSource(userPermissionSource)
        _errorLiveData.addSource(userPermissionSource) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }

        _loadingLiveData.removeSource(userPermissionSource)
        _loadingLiveData.addSource(userPermissionSource) {
            _loadingLiveData.postValue(false)
        }

        _getUserRoleLiveData.addSource(userPermissionSource) {
            if (it is Result.Success) {
                _getUserRoleLiveData.postValue(it.data.orStandardRole())
            }
        }
    }

    fun getArguments(arguments: RulesMainFragmentArgs) {
        selectedUsername = arguments.username
    }

    fun loadHomes() {
        // Homes are read synchronously. The current home is then loaded, and every later refresh
        // depends on it.
        homeList.value = getAllUserHomeUseCase.invoke(selectedUsername).toMutableList()
        loadCurrentHome()
    }

    private fun loadCurrentHome() {
        // When no home is selected, nothing else runs: no automations, permission check or sync
        // check.
        getSelectedHomeUseCase.invoke(selectedUsername)?.let { currHome ->

            currentHome.value = currHome

            loadAutomations()

            checkUserPermission()

            checkSyncCloudTablesStatus()
        }
    }

    private fun checkUserPermission() {
        // Skipped when the home has no cloudID. The result arrives through userPermissionSource in
        // init.
        currentHome.value?.cloudID?.let { cloudID ->
            viewModelScope.launch {
                val parameters = GetCurrentHomeUserPermissionParameters(selectedUsername, cloudID)
                getCurrentHomeUserPermissionUseCase.execute(parameters)
            }
        }
    }

    private fun checkSyncCloudTablesStatus() {
        currentHome.value?.let { home ->
            val homeId = home.id.toString()
            // Runs only when the home has a core with a non-null id. That id is passed as the
            // third value of the triple, the accessory MAC address.
            getCoreForHomeUseCase.invoke(selectedUsername, homeId)?.let { core ->
                core.id?.let { accessoryMacAddress ->

                    viewModelScope.launch {

                        val tripleParams = Triple(
                            selectedUsername,
                            homeId,
                            accessoryMacAddress
                        )

                        // core - tablesVersions  check
                        checkCoreTablesVersionUseCase.execute(tripleParams)

                    }

                }
            }
        }
    }

    private fun showAllRules() {
        // Sets values directly, which is valid because it is reached from mediator observers, and
        // those run on the main thread.
        loadAutomations()
        showAllRules.value = true
    }

    private fun loadAutomations() {
        // A home without a cloudID gives an empty list, never null.
        automationList.value =
            currentHome.value?.cloudID?.let { getAllUserAutomationsHomeUseCase.invoke(selectedUsername, it).toMutableList() }
                ?: arrayListOf()
    }

    fun loadRules() {
        // Does nothing when the current home has no cloudID. Results reach `_ruleList`, the error
        // flag and the loading flag through the observers in init.
        currentHome.value?.cloudID?.let { cloudID ->
            viewModelScope.launch {
                getAllRulesUseCase.execute(cloudID)
            }
        }
    }

    fun saveHomeList(pos: Int) {
        (homeList.value?.getOrNull(pos) ?: homeList.value?.firstOrNull())?.let { selectedHome ->

            homeList.postValue(setHomeSelectedUseCase(selectedUsername, selectedHome.id).toMutableList())

            // Set synchronously before the three calls below, because each of them reads
            // currentHome.value.
            currentHome.value = selectedHome

            loadAutomations()

            checkUserPermission()

            checkSyncCloudTablesStatus()
        }
    }

    fun addRuleClick(activity: MainActivity?) {
        currentHome.value?.let { home ->
            val homeId = home.id.toString()
            // Nothing happens when there is no current home or the activity is null.
            activity?.navigate(
                RulesMainFragmentDirections.actionRulesMainFragmentToAddRuleNavigation(
                    selectedUsername,
                    homeId
                )
            )
        }
    }

    fun goToRuleDetail(activity: MainActivity?, pos: Int) {
        currentHome.value?.let { home ->
            val homeId = home.id.toString()
            activity?.navigate(
                RulesMainFragmentDirections.actionRulesMainFragmentToAddRuleNavigation(
                    selectedUsername,
                    homeId
                ).also {
                    it.mode = AddRuleViewModel.Mode.EDIT
                    // The rule id and the MAC address both come from the rule at pos in the
                    // current ruleList. Both are null if no list has been loaded.
                    it.ruleId = ruleList.value?.get(pos)?.idRowRuleOnAccessory
                    it.accessoryMacAddress = ruleList.value?.get(pos)?.accessoryMacAddress
                }
            )
        }
    }

    fun newHomeClick(activity: MainActivity?) {
        // Unlike the other navigation methods, this needs only the username and not a current
        // home.
        activity?.navigate(RulesMainFragmentDirections.actionGlobalHomeAddNavigation(selectedUsername, HomeAddType.FROM_RULESVIEW))
    }
}
