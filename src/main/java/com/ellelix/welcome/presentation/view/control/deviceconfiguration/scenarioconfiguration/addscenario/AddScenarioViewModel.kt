/*
 * Backs the screen that creates a new scene of device automations for a home's core accessory, or
 * edits a stored one. The fragment must call getArgs first, which fills the lateinit arguments and
 * looks up the core, and then init, which loads either the stored scene (EDIT) or in-memory
 * defaults (CONFIGURATION) into the LiveData fields. User edits update both a private "current"
 * copy and the LiveData, and each edit recomputes whether the button is enabled. Opening a child
 * screen records the selected row and an editing flag; setAction, setDelay and addAutomation apply
 * the results it sends back. Save, update and delete run use cases in coroutines, and their
 * results reach the UI through observers wired in init.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.DeleteSceneException
import com.ellelix.welcome.domain.exceptions.LoadSceneException
import com.ellelix.welcome.domain.exceptions.NameContainsIllegalXmlCharsException
import com.ellelix.welcome.domain.exceptions.NameContainsOnlyNumbersException
import com.ellelix.welcome.domain.exceptions.UpdateSceneException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToSceneUseCase
import com.ellelix.welcome.domain.usecases.scene.DeleteScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.DeleteScenarioUseCaseParams
import com.ellelix.welcome.domain.usecases.scene.GetAllSceneAutomationsUseCase
import com.ellelix.welcome.domain.usecases.scene.GetScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.RunScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.SaveScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.UpdateScenarioUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.SceneAutomation
import com.ellelix.welcome.presentation.utils.checkAsciiLength
import com.ellelix.welcome.presentation.utils.checkValidName
import com.ellelix.welcome.presentation.utils.hasIllegalXmlChars
import com.ellelix.welcome.presentation.utils.hasOnlyNumbers
import com.ellelix.welcome.presentation.utils.removeAccents
import com.ellelix.welcome.presentation.view.BaseViewModel
import kotlinx.coroutines.launch

class AddScenarioViewModel(
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val saveScenarioUseCase: SaveScenarioUseCase,
    private val updateScenarioUseCase: UpdateScenarioUseCase,
    private val deleteScenarioUseCase: DeleteScenarioUseCase,
    private val getScenarioUseCase: GetScenarioUseCase,
    private val getAllSceneAutomationsUseCase: GetAllSceneAutomationsUseCase,
    private val runScenarioUseCase: RunScenarioUseCase,
    internal val getAllRulesRelatedToSceneUseCase: GetAllRulesRelatedToSceneUseCase
) : BaseViewModel() {

    // Args
    internal lateinit var homeId: String
    /**
     * Decides whether getArgs reads sceneId and whether initScenario loads the stored scene; as
     * with the other lateinit arguments, reading it before getArgs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entryMode: EntryMode
    lateinit var username: String

    // Data
    private var core: Accessory? = null
    /**
     * Set only in EDIT mode; while it is null, testSceneClick does nothing, update throws
     * UpdateSceneException and delete throws DeleteSceneException.
     */
    private var sceneId: String? = null

    // Value
    val scenarioIcon: MutableLiveData<Scene.Icon> = MutableLiveData()
    val scenarioName: MutableLiveData<String> = MutableLiveData()
    val isFavourite: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Rows are changed in place; removeAutomation and addAutomation assign the same list back to
     * notify observers, while setAction and setDelay change a row without assigning.
     */
    val automationList: MutableLiveData<MutableList<SceneAutomation>> = MutableLiveData()
    val isButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val sceneEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    // Current Data
    private var currentScenarioName: String? = null
    private var currentSceneCloudId: String? = null
    private var currentIcon: Scene.Icon? = null
    private var currentIsFavourite: Boolean = false
    private var currentSceneEnabled: Boolean = true
    /**
     * Index of the row a child screen was opened for; setAction and setDelay write to that row and
     * then clear it.
     */
    private var posAutomationSelected: Int? = null
    /**
     * Set only in EDIT mode; while true, initScenario skips reloading from storage.
     */
    private var isEditing = false
    /**
     * Set by addAutomationClick and not reset anywhere in this class, so from then on loadScene
     * restores in-memory values instead of reading the stored scene.
     */
    private var addAutomation = false
    private var currentAutomationList = mutableListOf<SceneAutomation>()

    // Events
    val saveScenarioLiveData = SingleLiveEventUnit()
    val deleteScenarioLiveData = SingleLiveEventUnit()
    val updateScenarioLiveData = SingleLiveEventUnit()
    val getAllRulesRelatedToScenarioLiveData = SingleLiveEvent<List<Rule>>()
    /**
     * Carries the core id to the automation picker.
     */
    val navigateToAddScenarioAutomationFragment = SingleLiveEvent<String>()
    /**
     * Carries the delay currently set on the tapped row.
     */
    val navigateToDelayFragment = SingleLiveEvent<Long>()
    /**
     * Carries the automation's DAO id and its action type name, which may be null.
     */
    val navigateToAddScenarioAutomationActionFragment =
        SingleLiveEvent<Pair<Int, String?>>()

    companion object {
        const val RESULT_KEY = "RESULT_KEY"
        const val RESULT_DELAY = "RESULT_DELAY"

        // Used when no name has been typed yet.
        private const val DEFAULT_SCENE_NAME = ""
        private val DEFAULT_SCENE_ICON = Scene.Icon.SUN
    }


    /**
     * Each of the four result streams feeds the shared error and loading LiveData plus its own
     * event. removeSource comes first because MediatorLiveData rejects a source that is already
     * added with a different observer.
     */
    init {
        saveScenarioUseCase.observe().also { result ->
            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) {
                // Any result other than Loading, Success and Error included, posts false; the four
                // streams share this LiveData, so the latest emission from any of them wins.
                _loadingLiveData.postValue(it == Result.Loading)
            }
            saveScenarioLiveData.addSource(result) {
                if (it is Result.Success) {
                    saveScenarioLiveData.call()
                }
            }
        }
        deleteScenarioUseCase.observe().also { result ->
            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) {
                _loadingLiveData.postValue(it == Result.Loading)
            }
            deleteScenarioLiveData.addSource(result) {
                if (it is Result.Success) {
                    deleteScenarioLiveData.call()
                }
            }
        }
        updateScenarioUseCase.observe().also { result ->
            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) {
                _loadingLiveData.postValue(it == Result.Loading)
            }
            updateScenarioLiveData.addSource(result) {
                if (it is Result.Success) {
                    updateScenarioLiveData.call()
                }
            }
        }
        getAllRulesRelatedToSceneUseCase.observe().also { result ->
            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) {
                _loadingLiveData.postValue(it == Result.Loading)
            }
            getAllRulesRelatedToScenarioLiveData.addSource(result) {
                if (it is Result.Success) {
                    // A null payload is posted as an empty list, so deleteScenarioClick always has
                    // a list to send.
                    getAllRulesRelatedToScenarioLiveData.postValue(it.data ?: listOf())
                }
            }
        }
    }

    fun getArgs(bundle: AddScenarioFragmentArgs) {
        username = bundle.username
        homeId = bundle.homeId
        entryMode = bundle.entryMode

        // In CONFIGURATION mode sceneId stays null even if the arguments carry one.
        if (entryMode == EntryMode.EDIT) sceneId = bundle.sceneId

        getCore()
    }

    private fun getCore() {
        // May yield null; scenes are then built with an empty accessory id, addAutomationClick
        // does not navigate and loadScene throws LoadSceneException.
        core = getCoreForHomeUseCase(username, homeId)
    }

    /**
     * Initialization
     */
    fun init() {
        initScenario()
    }

    /**
     * Event clicked actions
     */
    fun createScenarioClick() {
        // Checks run in this order and the first failure wins: empty name gives a toast, digits
        // only and illegal XML characters each post an exception, and a name that fails
        // checkValidName gives the too-long toast. For example, "123" posts
        // NameContainsOnlyNumbersException and nothing is saved.
        if (currentScenarioName.isNullOrEmpty())
            _showToastMessage.postValue(R.string.scenario_name_empty)
        else if (currentScenarioName.hasOnlyNumbers()) {
            _errorLiveData.postValue(NameContainsOnlyNumbersException())
        } else if (currentScenarioName.hasIllegalXmlChars()) {
            _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
        } else if (isScenarioNameLegit()) {
            viewModelScope.launch {
                try {
                    // CONFIGURATION saves a new scene; EDIT updates the stored row and needs
                    // sceneId.
                    when (entryMode) {
                        EntryMode.CONFIGURATION -> {
                            saveScenarioUseCase.execute(Triple(username, homeId, buildScene()))
                        }
                        EntryMode.EDIT -> {
                            sceneId?.let {
                                updateScenarioUseCase.execute(
                                    Triple(username, homeId, buildScene().apply {
                                        idRowOnAccessory = it
                                        isEnabled = sceneEnabled.value ?: true
                                    })
                                )
                            } ?: throw UpdateSceneException()
                        }
                    }
                } catch (e: Exception) {
                    // Catches exceptions thrown here, such as a missing sceneId; use-case results
                    // arrive through the observers wired in init.
                    _errorLiveData.postValue(e)
                }
            }
        } else
            _showToastMessage.postValue(R.string.scenario_name_too_long)
    }

    /**
     * outputList and delay filter on the same condition, a non-null action id, so they stay the
     * same length and index-aligned. With three rows where the second has no action, outputList
     * holds the ids of rows 1 and 3, and delay holds those two rows' delays as strings.
     */
    private fun buildScene(): Scene =
        Scene(
            accessoryMacAddress = core?.id ?: "",
            name = currentScenarioName ?: "",
            outputList = automationList.value?.mapNotNull { it.action?.id }?.toMutableList() ?: mutableListOf(),
            statusDescription = "",
            sceneIcon = scenarioIcon.value ?: DEFAULT_SCENE_ICON,
            isEnabled = sceneEnabled.value ?: true,
            delay = automationList.value?.filter { it.action?.id != null }?.map { it.delay.toString() } ?: listOf(),
            cloudId = currentSceneCloudId
        )

    /**
     * The rules deleted along with the scene are the last list loaded by loadScene; if that result
     * hasn't arrived yet, an empty list is sent.
     */
    fun deleteScenarioClick() {
        viewModelScope.launch {
            try {
                sceneId?.let {
                    val scene = buildScene().apply { idRowOnAccessory = it }
                    deleteScenarioUseCase.execute(
                        DeleteScenarioUseCaseParams(
                            username = username,
                            homeId = homeId,
                            sceneToDelete = scene,
                            rulesToDelete = getAllRulesRelatedToScenarioLiveData.value ?: listOf()
                        )
                    )
                } ?: throw DeleteSceneException()
            } catch (e: Exception) {
                _errorLiveData.postValue(e)
            }
        }
    }

    fun scenarioNameTextChange(name: String?) {
        // Stores the name with accents stripped, so validation and saving both use the stripped
        // form; the scenarioName LiveData is not changed here.
        currentScenarioName = name?.removeAccents()
        enableButton()
    }

    private fun isScenarioNameLegit(): Boolean = currentScenarioName.checkValidName()

    /**
     * Runs the same name checks as createScenarioClick before leaving for the automation picker.
     */
    fun addAutomationClick() {
        if (currentScenarioName.isNullOrEmpty())
            _showToastMessage.postValue(R.string.scenario_name_empty)
        else if (currentScenarioName.hasOnlyNumbers()) {
            _errorLiveData.postValue(NameContainsOnlyNumbersException())
        } else if (currentScenarioName.hasIllegalXmlChars()) {
            _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
        } else if (isScenarioNameLegit()) {
            addAutomation = true
            setModeAsEditing()
            core?.id?.let { navigateToAddScenarioAutomationFragment.postValue(it) }
        } else
            _showToastMessage.postValue(R.string.scenario_name_too_long)
    }

    fun delayClick(delay: Long, pos: Int) {
        posAutomationSelected = pos
        setModeAsEditing()
        navigateToDelayFragment.postValue(delay)
    }

    fun removeAutomation(pos: Int) {
        automationList.value?.let {
            // removeAt throws IndexOutOfBoundsException if pos is outside the list.
            it.removeAt(pos)
            automationList.value = it
        }
        enableButton()
    }

    fun testSceneClick() {
        sceneId?.let {
            // True starts the screen's timed progress; cleared at once, so a screen shown again
            // doesn't start it anew.
            isLoading.value = true
            runScenarioUseCase.invoke(username, homeId, it)
            isLoading.value = false
        }
    }

    fun setActionClick(automation: SceneAutomation, pos: Int) {
        // Points currentAutomationList at the displayed list, so a later loadDefaultScene shows
        // the same rows with their in-memory edits.
        currentAutomationList = automationList.value ?: mutableListOf()

        // Null when pos is out of range or the row has no action.
        val deviceId = automationList.value?.getOrNull(pos)?.action?.type?.name
        // Nothing is recorded or opened unless the DAO id parses as an Int.
        automation.automationIdOnDAO?.toIntOrNull()?.let {
            posAutomationSelected = pos
            setModeAsEditing()
            navigateToAddScenarioAutomationActionFragment.postValue(Pair(it, deviceId))
        }
    }

    fun enableScene(isChecked: Boolean) {
        // The current copy is what loadDefaultScene restores after a child screen.
        currentSceneEnabled = isChecked
        sceneEnabled.value = isChecked
        enableButton()
    }

    fun setScenarioIcon(icon: Scene.Icon) {
        // Kept in the current copy so loadDefaultScene can restore it.
        currentIcon = icon
        scenarioIcon.value = icon
        enableButton()
    }

    /**
     * Events from navigation results
     */
    fun addAutomation(sceneAutomation: List<SceneAutomation>) {
        (automationList.value ?: mutableListOf()).let {
            // Appends to the shown list, or to a fresh list if none exists yet, then assigns it
            // back to notify observers.
            it.addAll(sceneAutomation)
            automationList.value = it
        }
    }

    fun setAction(automationAction: Pair<Int, AutomationAction>) {
        posAutomationSelected?.let {
            // Only the action half of the pair is used; getOrNull ignores a stale or out-of-range
            // position.
            automationList.value?.getOrNull(it)?.action = automationAction.second
        }
        // Clearing also resets isEditing, so the next initScenario in EDIT mode runs loadScene
        // again.
        clearPosAutomationSelected()
    }

    fun setDelay(delay: Long?) {
        posAutomationSelected?.let { pos ->
            delay?.let {
                automationList.value?.getOrNull(pos)?.delay = it
            }
        }
        clearPosAutomationSelected()
    }

    /**
     * Private methods
     */
    private fun initScenario() {
        when (entryMode) {
            // While a child screen is open (isEditing), the reload is skipped so the in-memory
            // edits are not overwritten; the name typed is shown again.
            EntryMode.EDIT -> if (!isEditing) {
                loadScene()
            } else scenarioName.value = currentScenarioName
            EntryMode.CONFIGURATION -> {
                loadDefaultScene()
            }
        }

        // Favourite is set to false only on the first init; later inits keep its value.
        if (isFavourite.value == null) {
            currentIsFavourite = false
            isFavourite.postValue(false)
        }
        enableButton()
    }

    private fun loadScene() {
        // After addAutomationClick, the in-memory values are shown instead of the stored scene.
        if (addAutomation)
            loadDefaultScene()
        else {
            try {
                // A null core id, a null sceneId or a scene not found by getScenarioUseCase each
                // end in LoadSceneException, which the catch below posts.
                core?.id?.let {
                    sceneId?.let { sceneId ->
                        getScenarioUseCase(it, sceneId)?.apply {
                            currentScenarioName = name
                            scenarioName.value = name
                            currentSceneCloudId = cloudId
                            currentIcon = sceneIcon
                            scenarioIcon.value = sceneIcon
                            currentSceneEnabled = isEnabled
                            sceneEnabled.value = isEnabled
                            // Load automations data
                            getAllSceneAutomationsUseCase(username, it, this).also {
                                currentAutomationList = it
                                automationList.value = it
                            }
                            // Rules load asynchronously; the result reaches
                            // getAllRulesRelatedToScenarioLiveData through the observer in init,
                            // and deleteScenarioClick reads it from there.
                            viewModelScope.launch {
                                idRowOnAccessory?.let {
                                    getAllRulesRelatedToSceneUseCase.execute(Triple(username, homeId, it))
                                }
                            }
                        }
                    } ?: throw LoadSceneException()
                } ?: throw LoadSceneException()
            } catch (e: Exception) {
                _errorLiveData.postValue(e)
            }
        }
    }

    private fun loadDefaultScene() {
        // Uses the current copies first, so returning from a child screen keeps what the user
        // typed and picked.
        scenarioName.value = currentScenarioName ?: DEFAULT_SCENE_NAME
        scenarioIcon.value = currentIcon ?: DEFAULT_SCENE_ICON
        sceneEnabled.value = currentSceneEnabled
        automationList.value = currentAutomationList
    }

    private fun enableButton() {
        // True only with at least one automation, a non-empty name and a passing checkAsciiLength;
        // for example, the name "Night" with an empty list gives false.
        isButtonEnabled.value = automationList.value?.isNotEmpty() == true
                && !currentScenarioName.isNullOrEmpty()
                && currentScenarioName.checkAsciiLength()
    }

    enum class EntryMode {
        CONFIGURATION,
        EDIT
    }

    fun setModeAsEditing() {
        // In CONFIGURATION mode the flag is never needed, because initScenario there always
        // restores from memory.
        if (entryMode == EntryMode.EDIT) isEditing = true
    }

    private fun clearPosAutomationSelected() {
        posAutomationSelected = null
        // Dropping the editing flag lets the next EDIT-mode init reload the scene.
        isEditing = false
    }
}
