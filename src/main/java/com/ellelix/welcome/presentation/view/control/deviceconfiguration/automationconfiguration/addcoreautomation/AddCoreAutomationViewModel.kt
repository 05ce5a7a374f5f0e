/*
 * Backs a screen where the user names a core automation, picks an environment and icon, and saves
 * it through a use case. The caller assigns args and calls getArgs, then init(), which loads the
 * home, fills the environment spinner and sets the icon. After that, text and selection callbacks
 * update name and currentEnvironment and recompute the ahead button. addActionsClick and save
 * validate that shared state before navigating or creating the automation. Results from the create
 * and delete-pending use cases come back through LiveData sources wired in the init block, which
 * raise loading, error and navigation events.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.AutomationNameAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.NameContainsIllegalXmlCharsException
import com.ellelix.welcome.domain.exceptions.NameContainsOnlyNumbersException
import com.ellelix.welcome.domain.usecases.automation.CreateAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.CreateAutomationUseCaseParameters
import com.ellelix.welcome.domain.usecases.automation.DeletePendingCoreAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.checkValidName
import com.ellelix.welcome.presentation.utils.hasIllegalXmlChars
import com.ellelix.welcome.presentation.utils.hasOnlyNumbers
import com.ellelix.welcome.presentation.utils.removeAccents
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment
import kotlinx.coroutines.launch

class AddCoreAutomationViewModel(
    private val accessoryRepository: AccessoryRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
    private val deletePendingCoreAutomationUseCase: DeletePendingCoreAutomationUseCase,
    private val createAutomationUseCase: CreateAutomationUseCase,
) : BaseViewModel() {

    /**
     * A selected environment pair whose first value equals addNew is not treated as an
     * environment. environmentSelectionChanged opens the create-environment dialog for it instead.
     */
    object AddEnvironment {
        const val addNew = "ADD_NEW_ENVIRONMENT"
    }

    enum class Mode {
        LOAD_ACTIONS, ADD_NEW_ACTIONS
    }

    enum class EntryMode {
        CONFIGURATION
    }

    /**
     * Holds the accent-stripped text from automationNameTextChange. It is null until the user
     * types, and both addActionsClick and save validate it.
     */
    var name: String? = null
    /**
     * The lateinit properties throw if read before they are assigned. mode, entryMode and
     * automationType are assigned by getArgs, and args must be assigned directly by the caller
     * before init() or any method that reads args.
     */
    lateinit var mode: Mode
    lateinit var entryMode: EntryMode
    lateinit var automationType: Automation.MainType
    lateinit var args: AddCoreAutomationFragmentArgs
    var deviceID: String? = null
    /**
     * Holds the environment as Pair(id, display name). save parses the id as an Int, so a
     * non-numeric id aborts saving.
     */
    var currentEnvironment: Pair<String, String>? = null
    /**
     * When set before init(), initEnvironmentSpinner restores this selection instead of defaulting
     * to the first environment.
     */
    var previousEnvironment: Pair<String, String>? = null
    private var currentHome: Home? = null
    /**
     * Set only when the create use case reports success, so navigateBack can leave without the
     * pending-automation dialog.
     */
    private var isSavingCompleted = false

    //live data exposed to view
    val automationName = MutableLiveData<String>()
    /**
     * Both enableButton and navigateBack require this list to be non-empty before they treat the
     * automation as having content.
     */
    val automationActionList = MutableLiveData<List<AutomationAction>>()
    val aheadButtonEnabled = MutableLiveData<Boolean>()
    val automationEnvironment = MutableLiveData<Pair<String, String>>()
    val automationEnvironmentList = MutableLiveData<List<Pair<String, String>>>()
    val automationIcon = MutableLiveData<IconsManager.Icon>()
    val isCreatingEnvironment = MutableLiveData<Boolean>()
    val newEnvironmentIsCreated = MutableLiveData<Boolean>()
    val isTryingAction = MutableLiveData<Boolean>()
    val isFavourite = MutableLiveData<Boolean>()

    private val _navigateBackLiveData = SingleLiveEventUnit()
    private val _showPendingAutomationDialogLiveData = SingleLiveEventUnit()
    /**
     * Never receives a value of its own. Its source callback only fires the navigate-back event,
     * and as a MediatorLiveData it forwards source changes only while it has an active observer.
     */
    private val _deletePendingCoreAutomationLiveData = MediatorLiveData<Unit>()
    private val _createAutomationLiveData = SingleLiveEventUnit()

    val navigateBackLiveData: SingleLiveEventUnit get() = _navigateBackLiveData
    val showPendingAutomationDialogLiveData: SingleLiveEventUnit get() = _showPendingAutomationDialogLiveData
    val deletePendingCoreAutomationLiveData: LiveData<Unit> get() = _deletePendingCoreAutomationLiveData
    val createAutomationLiveData: SingleLiveEventUnit get() = _createAutomationLiveData

    private val _navigateToSelectButtonFragment =
        SingleLiveEventUnit()
    val navigateToSelectButtonFragment: SingleLiveEventUnit
        get() = _navigateToSelectButtonFragment

    /**
     * The same instance is posted to automationEnvironmentList, so that LiveData holds this list
     * rather than a separate copy.
     */
    private val environmentList = ArrayList<Pair<String, String>>()

    // Copies mode, entry mode and automation type from the navigation arguments
    fun getArgs(arguments: AddCoreAutomationFragmentArgs) {
        mode = arguments.mode
        entryMode = arguments.entryMode
        automationType = arguments.automationType
    }

    /**
     * The homeId argument is a String. "12" loads home 12, while "abc" leaves currentHome
     * unchanged, so environment loading, the duplicate-name check and save all do nothing.
     */
    fun loadHome() {
        args.homeId.toIntOrNull()?.let { id ->
            currentHome = getHomeUseCase.invoke(
                args.username,
                id
            )
        }

    }

    /**
     * Each use-case LiveData is removed before being added. MediatorLiveData.addSource throws if
     * the same source is already registered with a different observer.
     */
    init {
        val deletePendingCoreAutomationUseCaseLiveData = deletePendingCoreAutomationUseCase.observe()

        _errorLiveData.removeSource(deletePendingCoreAutomationUseCaseLiveData)
        _errorLiveData.addSource(
            deletePendingCoreAutomationUseCaseLiveData
        ) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }

        _loadingLiveData.removeSource(deletePendingCoreAutomationUseCaseLiveData)
        _loadingLiveData.addSource(
            deletePendingCoreAutomationUseCaseLiveData
        ) { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        }

        _deletePendingCoreAutomationLiveData.addSource(
            deletePendingCoreAutomationUseCaseLiveData
        ) { result ->
            if (result is Result.Success) {
                _navigateBackLiveData.call()
            }
        }

        val createAutomationUseCaseLiveData = createAutomationUseCase.observe()

        _errorLiveData.removeSource(createAutomationUseCaseLiveData)
        _errorLiveData.addSource(
            createAutomationUseCaseLiveData
        ) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }

        _loadingLiveData.removeSource(createAutomationUseCaseLiveData)
        _loadingLiveData.addSource(
            createAutomationUseCaseLiveData
        ) { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        }

        _createAutomationLiveData.removeSource(createAutomationUseCaseLiveData)
        _createAutomationLiveData.addSource(
            createAutomationUseCaseLiveData
        ) { result ->
            if (result is Result.Success) {
                // The flag is set before the event fires, so a navigateBack triggered by that
                // event goes straight back.
                isSavingCompleted = true
                _createAutomationLiveData.call()
            }
        }
    }

    /**
     * With no actions, or after a successful save, it goes back at once. Otherwise it asks the
     * view to show the pending-automation dialog.
     */
    fun navigateBack() {
        if (automationActionList.value.isNullOrEmpty()) {
            _navigateBackLiveData.call()
        } else if (isSavingCompleted) {
            _navigateBackLiveData.call()
        } else {
            _showPendingAutomationDialogLiveData.call()
        }
    }

    /**
     * A null name does nothing and fires no event. Otherwise it passes Triple(username, homeId,
     * name), and the success source wired in init triggers navigate back.
     */
    fun deletePendingAutomation() {
        name?.let { automationName ->
            viewModelScope.launch {
                deletePendingCoreAutomationUseCase.execute(Triple(args.username, args.homeId, automationName))
            }
        }
    }

    private fun isAutomationNameLegit(): Boolean {
        return name.checkValidName()
    }

    /**
     * Compares names with exact, case-sensitive equality against the accent-stripped name. Without
     * a home or cloudID it returns false, so the name counts as free.
     */
    private fun isAutomationNameAlreadyPresentOnCore(): Boolean {
        return currentHome?.cloudID?.let { cloudID ->
            getAllUserAutomationsHomeUseCase.invoke(
                args.username,
                cloudID
            ).find {
                it.name == name
            } != null
        } ?: false
    }

    /**
     * The checks run in a fixed order and the first failure wins: empty name, only digits, illegal
     * XML characters, missing environment, checkValidName, then duplicate on core. Only when all
     * pass does it navigate to the button selection.
     */
    fun addActionsClick() {
        enableButton()
        if (name.isNullOrEmpty()) {
            _showToastMessage.postValue(R.string.automation_name_empty)
        } else {
            if (name.hasOnlyNumbers()) {
                _errorLiveData.postValue(NameContainsOnlyNumbersException())
                return
            }

            if(name.hasIllegalXmlChars()) {
                _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
                return
            }

            // A null currentEnvironment makes first null, which isNullOrEmpty also reports, so
            // both cases show the same toast.
            if (currentEnvironment?.first.isNullOrEmpty()) {
                _showToastMessage.postValue(R.string.environment_must_be_selected)
            } else {
                if (isAutomationNameLegit()) {
                    if (!isAutomationNameAlreadyPresentOnCore()) {
                        _navigateToSelectButtonFragment.call()
                    } else {
                        _errorLiveData.postValue(AutomationNameAlreadyPresentException())
                    }
                } else {
                    _showToastMessage.postValue(R.string.automation_name_too_long)
                }
            }
        }
    }

    /**
     * loadHome must run first, because initEnvironmentSpinner and the later validations read
     * currentHome.
     */
    fun init() {
        loadHome()
        enableButton()
        initEnvironmentSpinner()
        initAutomation()
        initIcon()
    }

    private fun initAutomation() {
    }

    private fun initIcon() {
        // The enum constant name of the automation type is used as the icon id.
        automationIcon.postValue(Automation.Icon.getAutomationIconFromIconId(args.automationType.name))


    }

    fun automationNameTextChange(str: String?) {
        // A null input stays null, which disables the ahead button.
        name = str?.removeAccents()
        enableButton()
    }

    fun setAsFavouriteClick() {
    }

    fun setAutomationIcon(icon: IconsManager.Icon) {
        // This uses setValue, so it must be called on the main thread.
        automationIcon.value = icon
        enableButton()
    }

    fun deleteAutomation(activity: MainActivity?) {
    }

    fun environmentSelectionChanged(environmentRaw: Pair<String, String>, activity: MainActivity?) {
        // The sentinel leaves currentEnvironment unchanged, so the previous selection still
        // applies while the dialog is open.
        if (environmentRaw.first == AddEnvironment.addNew) {
            addNewEnvironmentClick(activity)
            isCreatingEnvironment.value = true
        } else {
            currentEnvironment = environmentRaw
            enableButton()
        }
    }

    fun environmentTextChange(environment: String) {
        // Unknown text falls back to the first list entry. With [("3","Kitchen"),("5","Hall")],
        // typing "Garage" selects ("3","Kitchen"). The result is null only when the list is empty
        // or not yet set.
        currentEnvironment = retrieveEnvironment(environment)
        enableButton()
    }

    private fun retrieveEnvironment(name: String): Pair<String, String>? {
        // The list is filled with postValue, so value may still be empty right after init()
        // returns.
        return automationEnvironmentList.value?.find { it.second == name }
            ?: automationEnvironmentList.value?.firstOrNull()
    }

    fun addNewControlEnvironment(environmentName: String? = null) {
    }

    private fun addNewEnvironmentClick(activity: MainActivity?) {
        activity?.navigate(
            AddCoreAutomationFragmentDirections.actionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment()
                .apply {
                    // The dialog is opened in CONTROL mode.
                    mode = DialogCreateEnvironmentFragment.Mode.CONTROL
                }
        )
    }

    private fun initEnvironmentSpinner() {
        // The list is reset before reloading, so repeated calls do not duplicate entries. The list
        // stays empty when there is no home cloudID.
        environmentList.clear()
        automationEnvironmentList.postValue(ArrayList())
        currentHome?.cloudID?.let { cloudID ->
            val environments =
                getAllUserEnvironmentsForSpecificHomeUseCase.invoke(
                    args.username,
                    cloudID
                )
            environments.forEach {
                environmentList.add(Pair(it.id, it.name))
            }
            automationEnvironmentList.postValue(environmentList)

            // A previously chosen environment wins. Otherwise the first loaded environment is
            // chosen, or nothing when the home has none.
            previousEnvironment?.let {
                currentEnvironment = it
                automationEnvironment.value = it
            } ?: kotlin.run {
                currentEnvironment = environmentList.firstOrNull()
                currentEnvironment?.let {
                    automationEnvironment.value = it
                }
            }
        }
    }

    private fun enableButton() {
        // The button needs at least one action, a chosen environment and a non-empty name. The
        // icon is not checked.
        aheadButtonEnabled.value =
            !automationActionList.value.isNullOrEmpty() &&
                    currentEnvironment != null &&
                    !name.isNullOrEmpty()
    }

    fun save() {
        // Each early return below aborts silently, with no toast. This happens when there is no
        // home cloudID, no core for the home, no name, no environment, or an environment id that
        // is not an integer ("7" gives 7, "abc" aborts). The outcome arrives through the create
        // sources wired in init.
        if (isAutomationNameLegit()) {
            val homeCloudId = currentHome?.cloudID ?: return
            val coreID = accessoryRepository.getCoreForHome(homeCloudId)?.id ?: return
            val automationName = name ?: return
            val environment = currentEnvironment ?: return
            val environmentId = environment.first.toIntOrNull() ?: return
            val environmentName = environment.second
            viewModelScope.launch {
                createAutomationUseCase.execute(
                    CreateAutomationUseCaseParameters(
                        args.username,
                        args.homeId,
                        homeCloudId,
                        coreID,
                        automationName,
                        Pair(
                            environmentId,
                            environmentName,
                        ),
                        args.automationType.cloudType.value,
                        automationIcon.value.toString()
                    )
                )
            }
        } else {
            // When checkValidName fails, an empty name shows the empty-name message. Any other
            // failure is reported as too long.
            if (name.isNullOrEmpty()) {
                _showToastMessage.postValue(R.string.automation_name_empty)
            } else {
                _showToastMessage.postValue(R.string.automation_name_too_long)
            }
        }

    }
}
