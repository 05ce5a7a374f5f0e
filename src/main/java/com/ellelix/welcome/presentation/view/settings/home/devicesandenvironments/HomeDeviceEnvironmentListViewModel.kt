/*
 * Loads one home's environments with the automations and sensors assigned to each, and turns
 * requests to add, rename, remove or reassign environments into background use-case calls. getArgs
 * must run first because every other method reads username and currentHome.
 * loadEnvironmentsDevices fills environmentList and also flattens it into title, device and empty
 * rows in environmentUIEntities. Write methods only launch use cases and return nothing. Their
 * outcomes come back through the use-case streams wired in init, which feed the shared error and
 * loading LiveData and one-shot success events.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.AddNewEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.RemoveEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.environment.RemoveEnvironmentUseCaseParameters
import com.ellelix.welcome.domain.usecases.environment.UpdateDevicesEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.environment.UpdateDevicesEnvironmentUseCasesParameters
import com.ellelix.welcome.domain.usecases.environment.UpdateEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sensor.GetAllSensorsUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.view.BaseViewModel
import kotlinx.coroutines.launch

class HomeDeviceEnvironmentListViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val getAllSensorsUseCase: GetAllSensorsUseCase,
    private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
    private val updateDevicesEnvironmentUseCase: UpdateDevicesEnvironmentUseCase,
    private val addNewEnvironmentUseCase: AddNewEnvironmentUseCase,
    private val updateEnvironmentUseCase: UpdateEnvironmentUseCase,
    private val removeEnvironmentUseCase: RemoveEnvironmentUseCase
) : BaseViewModel() {

    /**
     * Stays null when homeId does not parse as an Int. Every later method then does nothing,
     * because each one starts from currentHome?.cloudID.
     */
    var currentHome: Home? = null
    var currentCore: Accessory? = null

    val environmentList = MutableLiveData<List<Environment>>()
    var environmentUIEntities= MutableLiveData<List<EnvironmentUIItem>>()

    private val loadedEnvironments = mutableListOf<Environment>()
    /**
     * Scratch buffer, cleared and refilled for each environment in loadEnvironmentsDevices; it
     * holds nothing meaningful between calls.
     */
    private var loadedDevice = mutableListOf<HomeEnvironmentDevice>()

    var username = ""
    var homeId = ""

    val addNewEnvironmentLiveData = SingleLiveEventUnit()
    val updateEnvironmentLiveData = SingleLiveEventUnit()
    val removeEnvironmentLiveData = SingleLiveEventUnit()
    val updateDevicesEnvironmentLiveData = SingleLiveEventUnit()

    /**
     * Carries the environment cloud id, the new name (null for removals) and whether the request
     * is a removal. It is posted instead of calling a use case when a request comes from a dialog.
     */
    val checkIfSomethingWasDragged = SingleLiveEvent<Triple<String?, String?, Boolean>>()

    /**
     * Call before any load or write method so that username, homeId, currentHome and currentCore
     * are set.
     */
    fun getArgs(bundle: HomeDeviceEnvironmentListFragmentArgs) {

        username = bundle.username
        homeId = bundle.homeId

        // For example, homeId "12" looks up home 12, while "abc" skips the lookup and leaves
        // currentHome null.
        currentHome = homeId.toIntOrNull()?.let { getHomeUseCase.invoke(username, it) }
        currentCore = getCoreForHomeUseCase.invoke(username, homeId)
    }

    fun loadEnvironmentsDevices() {
        // The list is emptied and posted before the cloudID check, so observers see an empty list
        // even when the home has no cloud id and nothing else is posted.
        environmentList.postValue(arrayListOf())

        loadedEnvironments.clear()
        loadedDevice.clear()

        currentHome?.cloudID?.also { homeIdParameter ->

            val loadedAutomations = getAllUserAutomationsHomeUseCase.invoke(username, homeIdParameter)
            // Keeps only sensors whose accessoryMacAddress equals the current core's id. If there
            // is no core, this compares against null.
            val loadedSensors = getAllSensorsUseCase.invoke().filter { it.accessoryMacAddress == currentCore?.id }

            val environmentResponse = getAllUserEnvironmentsForSpecificHomeUseCase.invoke(username, homeIdParameter)

            environmentResponse.forEach { environment ->

                loadedDevice.clear()

                // Automations match by environmentID and sensors by ambientId. A device with
                // neither id matching any environment appears under none of them.
                loadedDevice.addAll(loadedAutomations.filter { it.environmentID == environment.id })
                loadedDevice.addAll(loadedSensors.filter { it.ambientId == environment.id })
                // Appends to the environment's own deviceList instead of replacing it, so the list
                // grows from whatever the use case returned.
                environment.deviceList.addAll(loadedDevice)

                loadedEnvironments.add(environment)
            }

            environmentList.postValue(loadedEnvironments.toList())

            // For example, environment A with two devices and environment B with none flatten to
            // [Title A, Model, Model, Title B, Empty].
            val adapterList: MutableList<EnvironmentUIItem> = ArrayList()
            loadedEnvironments.forEach { environment ->
                adapterList.add(EnvironmentUiTitle(environment.name, environment.id))

                // Every device row starts with its flag set to false.
                val models = environment.deviceList.map { EnvironmentUiModel(it, false) }
                if(models.isEmpty()){
                    adapterList.add(EnvironmentUIEmpty)
                } else adapterList.addAll(models)
            }

            environmentUIEntities.postValue(adapterList)
        }
    }

    /**
     * Does nothing when the name is null or the home's cloudID is not a valid Long. Success is
     * signalled through addNewEnvironmentLiveData.
     */
    fun addNewEnvironment(environmentName: String? = null) {
       environmentName?.also {
           currentHome?.cloudID?.toLongOrNull()?.let {
               viewModelScope.launch {
                   addNewEnvironmentUseCase.execute(Triple(username, environmentName, it))
               }
           }
       }
    }

    /**
     * When isFromDialog is true, no use case runs; the request is posted with the removal flag
     * false for the view to handle. Otherwise the name must be non-null and the id must parse as a
     * Long.
     */
    fun updateEnvironment(environmentNameUpdated: String?, environmentIdOnCloud: String?, isFromDialog: Boolean = false) {
        if(isFromDialog)  checkIfSomethingWasDragged.postValue(Triple(environmentIdOnCloud, environmentNameUpdated, false))
        else {
            environmentNameUpdated?.also {
                environmentIdOnCloud?.toLongOrNull()?.also {
                    viewModelScope.launch {
                        updateEnvironmentUseCase.execute(Triple(username, it, environmentNameUpdated))
                    }
                }
            }
        }
    }

    /**
     * The dialog path posts a null name and the removal flag true. The direct path needs both the
     * environment id and the home cloudID to parse as Long.
     */
    fun removeEnvironment(environmentIdOnCloud: String?,  isFromDialog: Boolean = false) {
        if(isFromDialog)  checkIfSomethingWasDragged.postValue(Triple(environmentIdOnCloud, null, true))
        else {
            environmentIdOnCloud?.toLongOrNull()?.also { longEnvironmentIdOnCloud ->
                currentHome?.cloudID?.toLongOrNull()?.let { homeIdOnCloud ->
                    viewModelScope.launch {
                        removeEnvironmentUseCase.execute(RemoveEnvironmentUseCaseParameters(username, longEnvironmentIdOnCloud, homeIdOnCloud))
                    }
                }
            }
        }
    }

    /**
     * Sends the adapter's whole mapping in a single call keyed by the home's cloud id. Nothing is
     * sent if that id is not a Long.
     */
    fun updateEnvironmentsDevices(mappedDevicesListFromAdapter: List<Pair<String, EnvironmentUiModel>>) {
        currentHome?.cloudID?.toLongOrNull()?.also {
            viewModelScope.launch {
                updateDevicesEnvironmentUseCase.execute(UpdateDevicesEnvironmentUseCasesParameters(username, it, mappedDevicesListFromAdapter))
            }
        }
    }

    /**
     * Each of the four use cases is wired the same way. Its result stream feeds the shared error
     * and loading LiveData and its own success event. Removing a source before adding it keeps it
     * from being registered twice.
     */
    init {

        addNewEnvironmentUseCase.observe().also { result ->

            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) { if (it is Result.Error) _errorLiveData.postValue(it.exception) }

            _loadingLiveData.removeSource(result)
            // Loading is true only while a result equals Result.Loading; any other result posts
            // false. Because four use cases share this value, the most recent result from any of
            // them decides it.
            _loadingLiveData.addSource(result) { _loadingLiveData.postValue(it == Result.Loading)}

            // Fires once for each Result.Success. Errors reach only _errorLiveData.
            addNewEnvironmentLiveData.addSource(result){ if(it is Result.Success) addNewEnvironmentLiveData.call() }
        }

        updateEnvironmentUseCase.observe().also { result ->

            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) { if (it is Result.Error) _errorLiveData.postValue(it.exception) }

            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) { _loadingLiveData.postValue(it == Result.Loading) }

            updateEnvironmentLiveData.addSource(result) { if (it is Result.Success) updateEnvironmentLiveData.call() }
        }

        removeEnvironmentUseCase.observe().also { result ->

            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) { if (it is Result.Error) _errorLiveData.postValue(it.exception) }

            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) { _loadingLiveData.postValue(it == Result.Loading) }

            removeEnvironmentLiveData.addSource(result) { if (it is Result.Success) removeEnvironmentLiveData.call() }
        }

        updateDevicesEnvironmentUseCase.observe().also { result ->

            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) { if (it is Result.Error) _errorLiveData.postValue(it.exception) }

            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) { _loadingLiveData.postValue(it == Result.Loading) }

            updateDevicesEnvironmentLiveData.addSource(result) { if (it is Result.Success) updateDevicesEnvironmentLiveData.call() }
        }
    }

    enum class EntryMode {
        NEW,
        EDIT
    }
}
