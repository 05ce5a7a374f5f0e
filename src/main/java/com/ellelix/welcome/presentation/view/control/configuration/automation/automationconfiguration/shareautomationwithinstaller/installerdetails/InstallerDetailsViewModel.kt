/*
 * Drives the screen that shows how one automation is shared with an installer company. getArgs
 * stores the navigation arguments, starts the installer lookup, and posts the home and automation
 * it loads. In init, the three use-case Result streams are bridged into the shared error and
 * loading feeds and into one-shot events. The remote-installer stream also fills the permission,
 * expiration date and status fields. getCurrentExpirationDate and removeInstallerSharing read this
 * stored state, so they do nothing until getArgs has supplied usable ids.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller.installerdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.data.utils.mapSharingStatusValueByExpirationDate
import com.ellelix.welcome.data.utils.toLocalTimeDateString
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.models.InstallerDetails
import com.ellelix.welcome.domain.models.RemoteInstaller
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerByAutomationIdUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetRemoteInstallersUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetRemoteInstallersUseCaseParams
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCaseParams
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.view.BaseViewModel
import kotlinx.coroutines.launch

class InstallerDetailsViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val automationRepository: AutomationRepository,
    private val getInstallerByAutomationIdUseCase: GetInstallerByAutomationIdUseCase,
    private val getRemoteInstallersUseCase: GetRemoteInstallersUseCase,
    private val removeInstallerUseCase: RemoveInstallerUseCase,
) : BaseViewModel() {

    /**
     * These fields are set only in getArgs, and every later load and the removal call read them.
     */
    private var homeId: Int = 0
    private var username: String = ""
    private var accessoryMacAddress: String = ""
    private var automationCloudId: String = ""
    /**
     * This value is parsed with toIntOrNull for removal but passed as text to the remote-installer
     * query. The default "0" parses to 0, so removal goes ahead with company 0 unless the value is
     * reassigned.
     */
    var companyId: String = "0"

    /**
     * These are posted from loadHomeAndAutomationData and from the remote-installer observer. The
     * three expiration fields are reset to null when the response carries no list.
     */
    var currentHome: MutableLiveData<Home> = MutableLiveData()
    var currentAutomation: MutableLiveData<Automation> = MutableLiveData()
    var currentPermissionLevel: MutableLiveData<Int?> = MutableLiveData()
    var currentExpirationDate: MutableLiveData<String?> = MutableLiveData()
    var currentExpirationStatus: MutableLiveData<String?> = MutableLiveData()

    private val _getInstallerByAutomationIdUseCaseLiveData: SingleLiveEvent<List<InstallerDetails>> = SingleLiveEvent()
    val getInstallerByAutomationIdUseCaseLiveData: SingleLiveEvent<List<InstallerDetails>> get() = _getInstallerByAutomationIdUseCaseLiveData
    private val _getRemoteInstallersUseCaseLiveData: SingleLiveEvent<RemoteInstaller> = SingleLiveEvent()
    val getRemoteInstallersUseCaseLiveData: SingleLiveEvent<RemoteInstaller> get() = _getRemoteInstallersUseCaseLiveData
    private val _removeInstallerLiveData: SingleLiveEventUnit = SingleLiveEventUnit()
    val removeInstallerLiveData: SingleLiveEventUnit get() = _removeInstallerLiveData
    private val _checkInstallerLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val checkInstallerLiveData: SingleLiveEvent<Boolean> get() = _checkInstallerLiveData

    init {
        with(getInstallerByAutomationIdUseCase.observe()) {
            // Removing the source first lets the following add run without clashing with an
            // earlier registration of the same stream; the same pattern repeats for each use case.
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) {
                // Every emission sets loading to true for Result.Loading and false otherwise. The
                // three streams share this feed, so the latest emission from any of them wins: a
                // Success from one can hide a Loading still pending in another.
                _loadingLiveData.postValue(it == Result.Loading)
            }
            _getInstallerByAutomationIdUseCaseLiveData.addSource(this) {
                if (it is Result.Success) {
                    // A null payload becomes an empty list, so observers get a non-null list.
                    _getInstallerByAutomationIdUseCaseLiveData.postValue(it.data ?: listOf())
                }
            }
        }
        with(getRemoteInstallersUseCase.observe()) {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) {
                _loadingLiveData.postValue(it == Result.Loading)
            }
            _getRemoteInstallersUseCaseLiveData.addSource(this) {
                if (it is Result.Success) {
                    // Clears the sharing details when this automation is not shared with the installer
                    it.data.listRemoteInterface?.let { listRemoteInterface ->
                        listRemoteInterface.find {
                            // Matching compares strings, so an automationId of 42 matches the
                            // cloud id "42" but not "042". When the list exists but no entry
                            // matches, nothing is posted and the earlier values remain.
                            it.automationId?.toString() == automationCloudId
                        }?.let {
                            currentPermissionLevel.postValue(it.permissionLevel)
                            currentExpirationDate.postValue(it.expirationDate.toLocalTimeDateString())
                            // The status is derived from both the stored sharing value and the
                            // expiration date.
                            currentExpirationStatus.postValue(
                                mapSharingStatusValueByExpirationDate(
                                    it.sharingStatusValue,
                                    it.expirationDate
                                )
                            )
                        }
                    } ?: run {
                        currentPermissionLevel.postValue(null)
                        currentExpirationDate.postValue(null)
                        currentExpirationStatus.postValue(null)
                    }
                }
            }
        }
        with(removeInstallerUseCase.observe()) {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                // Every exception, a failed cloud command too, is posted to errorLiveData.
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) {
                _loadingLiveData.postValue(it == Result.Loading)
            }
            _removeInstallerLiveData.addSource(this) {
                if (it is Result.Success) {
                    // call() fires the unit event; the Success payload is not used.
                    _removeInstallerLiveData.call()
                }
            }
        }
    }

    /**
     * The fields are assigned before the two loads because both loads read them.
     */
    fun getArgs(arguments: InstallerDetailsFragmentArgs) {
        this.username = arguments.username
        this.homeId = arguments.homeId
        this.accessoryMacAddress = arguments.accessoryMacAddress
        this.automationCloudId = arguments.automationCloudId
        getSharedInstallerData()
        loadHomeAndAutomationData()
    }

    private fun getSharedInstallerData() {
        // A non-numeric cloud id such as "abc" skips the lookup entirely, with no error or loading
        // signal; "17" runs it with 17.
        automationCloudId.toIntOrNull()?.let {
            viewModelScope.launch {
                getInstallerByAutomationIdUseCase.execute(it)
            }
        }
    }

    private fun loadHomeAndAutomationData() {
        // Both lookups run synchronously on the caller's thread, and postValue hands the results
        // to the main thread. So currentHome.value may still be null right after getArgs returns.
        currentHome.postValue(
            getHomeUseCase.invoke(
                username = username,
                homeId = homeId
            )
        )
        currentAutomation.postValue(
            automationRepository.getAutomationFromCloudId(
                cloudId = automationCloudId
            )
        )
    }

    fun getCurrentExpirationDate() {
        // This does nothing while currentHome has no value or the home has no cloud id, so calling
        // it before the posted home arrives sends no request.
        currentHome.value?.cloudID?.let {
            viewModelScope.launch {
                getRemoteInstallersUseCase.execute(
                    GetRemoteInstallersUseCaseParams(
                        homeIdOnCloud = it,
                        companyId = companyId
                    )
                )
            }
        }
    }

    fun removeInstallerSharing() {
        // Both ids must parse as integers; if either fails, the call is dropped without any event.
        // Success is reported through removeInstallerLiveData and failure through errorLiveData.
        automationCloudId.toIntOrNull()?.let { automationId ->
            val myCompanyId = companyId.toIntOrNull()
            myCompanyId?.let {
                viewModelScope.launch {
                    removeInstallerUseCase.execute(
                        RemoveInstallerUseCaseParams(
                            automationCloudId = automationId,
                            companyId = myCompanyId,
                            username = username,
                            accessoryMacAddress = accessoryMacAddress,
                            usernameOnAccessory = MyNiceNhkUtils.generateInstallerUsername(myCompanyId)
                        )
                    )
                }
            }
        }
    }
}
