/*
 * Backs the settings main screen. Once getArguments supplies the user id, it loads the user's name
 * and email, homes and automations into LiveData on the calling thread, then starts the
 * installer-share request in a coroutine. That request's results come back through the stream
 * wired in init, which feeds error, loading and shareList. installerClick maps a tapped position
 * back through automationSharedList, automationList and homeList to navigate to installer details.
 */
package com.ellelix.welcome.presentation.view.settings.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.data.utils.mapInstallersFromNubeCloud
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.models.AutomationCompany
import com.ellelix.welcome.domain.models.HomeSharedWithInstallers
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetAutomationsSharedWithInstallersUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import kotlinx.coroutines.launch
import kotlin.Pair

class SettingsMainViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getAllUserAutomationsUseCase: GetAllUserAutomationsUseCase,
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase,
    private val getAutomationsSharedWithInstallersUseCase: GetAutomationsSharedWithInstallersUseCase,
): BaseViewModel() {

    /**
     * Set only in getArguments; every private load reads it, so calling one before getArguments
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var username: String
    val userName = MutableLiveData<Pair<String,String>>()
    val userEmail = MutableLiveData<String>()

    val homeList = MutableLiveData<List<Home>>()
    var automationList: MutableLiveData<List<Automation>?> = MutableLiveData()
    val shareList = MutableLiveData<Pair<List<AutomationCompany>, List<Pair<String,AutomationCompany>>>>()
    val automationSharedList = mutableListOf<AutomationCompany>()
    val getAutomationsSharedWithInstallersLiveData = SingleLiveEvent<List<HomeSharedWithInstallers>>()

    init {
        // Each source is removed before it is re-added, because MediatorLiveData.addSource throws
        // if the same source is already attached with a different observer.
        getAutomationsSharedWithInstallersUseCase.observe().also { results ->
            _errorLiveData.removeSource(results)
            _errorLiveData.addSource(results) { result ->
                when(result){
                    is Result.Error -> _errorLiveData.postValue(result.exception)
                    else -> { /* Nothing */ }
                }
            }
        }.also { results ->
            _loadingLiveData.removeSource(results)
            // Loading is true only while the latest result equals Result.Loading; success and
            // error both set it false.
            _loadingLiveData.addSource(results) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }
        }.also { results ->
            getAutomationsSharedWithInstallersLiveData.addSource(results) { result ->
                when(result){
                    is Result.Success -> shareList.postValue(result.data.mapInstallersFromNubeCloud(automationList.value)     )
                    else -> { /* Nothing */ }
                }
            }
        }
    }

    fun getArguments(arguments: SettingsMainFragmentArgs) {
        username = arguments.userId
        loadUser()
        loadHomeList()
        loadAutomations()
        loadInstallersList()
    }

    private fun loadUser(){
        // Missing name or surname becomes an empty string, so the posted pair never holds null.
        val user = getUserUseCase.invoke(username)
        val emptyVal = ""
        val name = user.name ?: emptyVal
        val surname = user.surname ?: emptyVal
        userName.postValue(Pair(name,surname))
        userEmail.postValue(user.email)
    }

    private fun loadHomeList() {
        val homeList = getAllUserHomeUseCase(username).toMutableList()
        // setValue here needs the main thread, unlike the postValue calls in loadUser.
        this.homeList.value = homeList
    }

    private fun loadAutomations(){

        val automations = getAllUserAutomationsUseCase(username).toMutableList()
        automationList.value = automations
    }

    private fun loadInstallersList(){
        viewModelScope.launch {
            // The return value is not used; success, loading and error arrive through the stream
            // observed in init.
            getAutomationsSharedWithInstallersUseCase.execute(username)
        }
    }

    /**
     * Any unmatched step ends silently. For example, position 2 with two shared entries makes
     * getOrNull return null, so nothing happens. The shared automationId is compared as a string
     * against cloudId.
     */
    fun installerClick(activity: MainActivity?, position: Int){
        val shared = automationSharedList.getOrNull(position)?.automationShared?.automationId?.toString()
        shared?.let { id ->
            automationList.value?.firstOrNull {
                it.cloudId == id
            }?.let { automation ->
                homeList.value?.firstOrNull { home ->
                    home.cloudID == automation.homeID
                }?.let { home ->
                        val automationId = automation.cloudId ?: return
                        // A null activity returns without navigating, even when the home and
                        // automation matched.
                        activity ?: return
                        val navigation = SettingsMainFragmentDirections
                            .actionInstallerDetailsNavigation(
                                username,
                                home.id,
                                automation.accessoryMacAddress,
                                automationId
                            )
                        activity.navigate(navigation)

                }
            }
        }
    }

}
