/*
 * Drives the screen that removes one action from an automation, turning use-case results into
 * LiveData the view observes. getArgs fills the user, home and local automation id. loadAutomation
 * then reads the automation, keeps its cloud id and requests the rules tied to its outputs.
 * loadActionList maps those outputs to actions, and selectActionClick records the selection and
 * picks the matching output. removeOutput deletes either that single output or, when it was the
 * automation's only action, the whole automation together with the fetched rules; init fans each
 * use case's observed stream out to shared error, loading and one-shot success events.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.removeautomationaction

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.usecases.automation.DeleteAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.DeleteAutomationUseCaseParams
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.output.DeleteOutputUseCase
import com.ellelix.welcome.domain.usecases.output.DeleteOutputUseCaseParams
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToAutomationUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Output
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import kotlinx.coroutines.launch

class RemoveAutomationActionViewModel(
    private val getAutomationUseCase: GetAutomationUseCase,
    private val getAutomationOutputsUseCase: GetAutomationOutputsUseCase,
    private val getAllRulesRelatedToAutomationUseCase: GetAllRulesRelatedToAutomationUseCase,
    private val deleteOutputUseCase: DeleteOutputUseCase,
    private val deleteAutomationUseCase: DeleteAutomationUseCase
) : BaseViewModel() {
    /**
     * Local id read from the arguments; stays 0 until getArgs receives a bundle.
     */
    private var automationIdOnDao: Int = 0
    /**
     * Set only by getArgs with a non-null bundle; loadAutomation and removeOutput read it inside
     * coroutines, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var username: String
    lateinit var homeId: String
    val actionList = MutableLiveData<List<AutomationAction>>()
    val outputList = MutableLiveData<List<Output>>()
    private var currentAutomation: Automation? = null
    private var currentOutputSelected: Output? = null
    val isAheadButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Backing list that selectActionClick refills from the adapter and republishes through
     * actionList.
     */
    private var list = mutableListOf<AutomationAction>()
    /**
     * Starts empty and is replaced only when loadAutomation finds a cloud id, so calling
     * loadActionList before that queries outputs with the empty value.
     */
    private var currentAutomationCloudId: String = buildEmptyString()
    /**
     * Decides in removeOutput between deleting the whole automation and deleting one output.
     */
    private var linkedAutomationMustBeDeleted: Boolean = false

    private val _getAllRulesRelatedToAutomationLiveData = SingleLiveEvent<List<Rule>>()
    val getAllRulesRelatedToAutomationLiveData: SingleLiveEvent<List<Rule>>
        get() = _getAllRulesRelatedToAutomationLiveData

    private val _deleteOutputLiveData = SingleLiveEventUnit()
    val deleteOutputLiveData: SingleLiveEventUnit
        get() = _deleteOutputLiveData

    private val _deleteAutomationLiveData = SingleLiveEventUnit()
    val deleteAutomationLiveData: SingleLiveEventUnit
        get() = _deleteAutomationLiveData

    init {
        // The button stays disabled until enableAheadButton finds a selected action with a
        // matching output.
        isAheadButtonEnabled.postValue(false)
        val rulesSource = getAllRulesRelatedToAutomationUseCase.observe()
        val deleteOutputSource = deleteOutputUseCase.observe()
        val deleteAutomationSource = deleteAutomationUseCase.observe()

        // Any Error from the three use cases is forwarded as its exception; removing each source
        // before adding it keeps one observer per source.
        _errorLiveData.run {
            removeSource(rulesSource)
            addSource(rulesSource) { result ->
                if (result is Result.Error) {
                    _errorLiveData.postValue(result.exception)
                }
            }

            removeSource(deleteOutputSource)
            addSource(deleteOutputSource) { result ->
                if (result is Result.Error) {
                    _errorLiveData.postValue(result.exception)
                }
            }

            removeSource(deleteAutomationSource)
            addSource(deleteAutomationSource) { result ->
                if (result is Result.Error) {
                    _errorLiveData.postValue(result.exception)
                }
            }
        }

        // Loading is true only while a source holds Result.Loading; any other result posts false.
        _loadingLiveData.run {
            removeSource(rulesSource)
            addSource(rulesSource) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }

            removeSource(deleteOutputSource)
            addSource(deleteOutputSource) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }

            removeSource(deleteAutomationSource)
            addSource(deleteAutomationSource) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }
        }

        _getAllRulesRelatedToAutomationLiveData.run {
            // A Success whose data is null still posts an empty list, so observers always receive
            // a list.
            addSource(rulesSource) { result ->
                if (result is Result.Success) {
                    this.postValue(result.data ?: listOf())
                }
            }
        }

        _deleteOutputLiveData.run {
            removeSource(deleteOutputSource)
            // Only Success fires the one-shot event; errors reach the view through _errorLiveData
            // instead.
            addSource(deleteOutputSource) { result ->
                if (result is Result.Success) {
                    this@run.call()
                }
            }
        }

        _deleteAutomationLiveData.run {
            removeSource(deleteAutomationSource)
            addSource(deleteAutomationSource) { result ->
                if (result is Result.Success) {
                    this@run.call()
                }
            }
        }
    }

    /**
     * A null bundle leaves all three fields untouched.
     */
    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            username = RemoveAutomationActionFragmentArgs.fromBundle(it).username
            homeId = RemoveAutomationActionFragmentArgs.fromBundle(it).homeId
            automationIdOnDao =
                RemoveAutomationActionFragmentArgs.fromBundle(it).automationIdOnDao
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun loadAutomation() {
        // A null automation from the use case ends loading here; an automation without a cloud id
        // is stored, but no outputs or rules are requested.
        getAutomationUseCase(automationIdOnDao)?.also { automation ->
            currentAutomation = automation
            automation.cloudId?.let { cloudId ->
                currentAutomationCloudId = cloudId

                viewModelScope.launch {
                    // Passes user, home and the automation's outputs together; the rules result
                    // arrives later through rulesSource and is cached by
                    // _getAllRulesRelatedToAutomationLiveData.
                    Triple(username, homeId, getAutomationOutputsUseCase.invoke(cloudId)).also { triple ->
                        getAllRulesRelatedToAutomationUseCase.execute(triple)
                    }
                }
            }
        }
    }

    fun loadActionList() {
        // This local list shadows the field; an output is kept only if its command type,
        // description and action type are all non-null.
        val list = mutableListOf<AutomationAction>()
        outputList.value =
            getAutomationOutputsUseCase.invoke(currentAutomationCloudId).toMutableList()
        outputList.value?.forEach { output ->
            output.commandType?.also { commandType ->
                AutomationAction.Type.getActionTypeDescFromOutput(
                    output
                )?.also { actionDesc ->
                    AutomationAction.Type.getActionTypeFromOutput(output)?.also { actionType ->
                        list.add(
                            AutomationAction(
                                commandType,
                                actionDesc,
                                actionType
                            )
                        )
                    }
                }
            }
        }

        // Removing the only action means the whole automation is deleted
        if (list.size == 1) {
            // Example: two outputs, one of which has no command type, give a one-item list, so the
            // flag is set and removal will delete the automation.
            linkedAutomationMustBeDeleted = true
        }

        actionList.value = list
    }

    /**
     * The adapter's list replaces the field's contents and is published before enableAheadButton
     * reads actionList.value.
     */
    fun selectActionClick(adapterList: MutableList<AutomationAction>) {
        list.clear()
        list.addAll(adapterList)
        actionList.value = list

        enableAheadButton()
    }

    fun removeOutput() {
        // The rules passed along come from the last cached value, or an empty list if none has
        // arrived yet.
        if (linkedAutomationMustBeDeleted) {
            currentAutomation?.also { automation ->
                viewModelScope.launch {
                    DeleteAutomationUseCaseParams(
                        username,
                        homeId,
                        automation,
                        _getAllRulesRelatedToAutomationLiveData.value
                            ?: listOf()
                    ).also { params ->
                        deleteAutomationUseCase.execute(params)
                    }
                }
            }
        } else {
            // Needs a MAC address and both ids parsable as Int; for example outputId "7" becomes
            // 7, while a non-numeric id stops the chain and nothing is deleted or reported.
            currentOutputSelected?.also { outputSelected ->
                outputSelected.accessoryMacAddress?.also { macAddress ->
                    outputSelected.outputId?.toIntOrNull()?.also { idOnOutput ->
                        outputSelected.cloudId?.toIntOrNull()?.also { idOnCloud ->
                            viewModelScope.launch {
                                DeleteOutputUseCaseParams(
                                    username,
                                    homeId,
                                    macAddress,
                                    idOnOutput,
                                    idOnCloud,
                                    outputSelected
                                ).also { param ->
                                    deleteOutputUseCase.execute(param)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun enableAheadButton() {
        // Takes the first selected action and the first output whose commandType equals that
        // action type's name; if either is missing it posts false, and currentOutputSelected keeps
        // any earlier value.
        actionList.value?.firstOrNull { it.isSelected }?.also { selectedAction ->
            outputList.value?.firstOrNull { it.commandType == selectedAction.type.name }
                ?.also { output ->
                    currentOutputSelected = output
                    isAheadButtonEnabled.postValue(true)
                } ?: isAheadButtonEnabled.postValue(false)
        } ?: run { isAheadButtonEnabled.postValue(false) }
    }
}
