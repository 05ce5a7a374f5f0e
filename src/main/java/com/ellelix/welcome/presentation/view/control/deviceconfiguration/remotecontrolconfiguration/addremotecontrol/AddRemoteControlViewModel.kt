/*
 * Backs the screen that creates or edits a remote control: it checks the typed name, sends the
 * user to the button, binding and effect screens, and on confirm either saves one rule per button
 * that has a device or scenario effect or renames the stored remote control. getArgs must run
 * first, because it sets username, homeId, entryMode, coreMacAddress and currentHome, which most
 * other methods read. The init block connects each use case's result stream to the shared error
 * and loading streams and to one-shot events, and those observers run the follow-up steps: saving
 * the next rule, enabling push on the core, or reporting success. The remoteControlEffect object
 * is replaced or changed by the update methods, and its buttons' bound inputs and effects decide
 * whether confirm is enabled.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol

import android.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.doAfterDelay
import com.ellelix.welcome.data.utils.getLocalLanguageRemoteInputDescription
import com.ellelix.welcome.data.utils.mutableListOfNotNull
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.NameContainsIllegalXmlCharsException
import com.ellelix.welcome.domain.exceptions.NameContainsOnlyNumbersException
import com.ellelix.welcome.domain.exceptions.RemoteControlNameAlreadyPresent
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckPushNotificationsForAccessoryEnabledUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsParams
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.input.GetRemoteControllerInputsUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.DeleteRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.UpdateRemoteControlAnywhereUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToRemotesUseCase
import com.ellelix.welcome.domain.usecases.rule.SaveRuleUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.Input
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.RemoteControlButton
import com.ellelix.welcome.presentation.entity.RemoteControlButtonAutomationEffect
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect
import com.ellelix.welcome.presentation.entity.RemoteControlButtonScenarioEffect
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.entity.rulecondition.AutomationActionOptionDeviceParameter
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.checkValidRemoteControlName
import com.ellelix.welcome.presentation.utils.hasIllegalXmlChars
import com.ellelix.welcome.presentation.utils.hasOnlyNumbers
import com.ellelix.welcome.presentation.utils.removeAccents
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import kotlinx.coroutines.launch

/**
 * Two use cases are internal rather than private, so code outside the class in this module can
 * reach them. The updateRemoteControlAnywhere and deleteRemoteControlAndRules calls below receive
 * this view model as an argument.
 */
class AddRemoteControlViewModel(
    private val resourceProvider: ResourceProvider,
    private val remoteControlRepository: RemoteControlRepository,
    private val ruleRepository: RuleRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val getRemoteControllerInputsUseCase: GetRemoteControllerInputsUseCase,
    internal val updateRemoteControlAnywhereUseCase: UpdateRemoteControlAnywhereUseCase,
    internal val deleteRemoteControlUseCase: DeleteRemoteControlUseCase,
    private val saveRuleUseCase: SaveRuleUseCase,
    private val getAllRulesRelatedToRemotesUseCase: GetAllRulesRelatedToRemotesUseCase,
    private val checkPushNotificationsForAccessoryEnabledUseCase: CheckPushNotificationsForAccessoryEnabledUseCase,
    private val enableAccessoryPushNotificationsUseCase: EnableAccessoryPushNotificationsUseCase
) : BaseViewModel() {

    companion object {
        const val ACTION_REMOTE_CONTROL = "ACTION_REMOTE_CONTROL"
        const val EFFECT_REMOTE_CONTROL = "EFFECT_REMOTE_CONTROL"
        const val NEW_REMOTE_CONTROL = "NEW_REMOTE_CONTROL"
        const val NONE_EFFECT_REMOTE_CONTROL = "NONE_EFFECT_REMOTE_CONTROL"
    }

    /**
     * Holds whether the core accessory already has push notifications enabled, as reported by the
     * check use case when an existing remote is loaded. On a successful update it decides whether
     * push must still be turned on for the core.
     */
    private var corePushNotificationsFlag: Boolean = false
    /**
     * Set only by loadSelectedRemoteControl, so only in edit mode. updateRemoteControl changes
     * this same object's name and description in place before sending it.
     */
    private lateinit var oldRemoteControl: RemoteControl
    /**
     * The color string is read once from resources and passed unchanged into every
     * RemoteControlEffect built here.
     */
    private val remoteControlColor: String = resourceProvider.getString(R.string.remote_control_select_color_black)
    /**
     * Filled from the arguments only in edit mode, and loadSelectedRemoteControl posts an error
     * when it is still null.
     */
    private var remoteControlIdOnAccessory: String? = null
    var currentHome: Home? = null
    val showEditLayout: MutableLiveData<Boolean> = MutableLiveData()
    var positionIdSelectedButton: Int? = null
    private var currentRemoteControlName: String? = null
    /**
     * Work queue for creation mode: it holds the buttons whose rules are still unsaved. The head
     * is saved first and removed when its save succeeds, so the list shrinks by one per successful
     * save until it is empty.
     */
    private val remoteControlButtonListWithEffects: MutableList<RemoteControlButton> = mutableListOf()

    lateinit var coreMacAddress: String
    lateinit var entryMode: DummyRemoteControl
    val isConfirmButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var homeId: String
    /**
     * The Boolean is true when the name comes from the arguments, from stored data or from a
     * received effect. It is false when the name comes from text the user typed.
     */
    val remoteControlName: MutableLiveData<Pair<String?, Boolean>> = MutableLiveData()

    val remoteControlButtons: MutableLiveData<List<RemoteControlButton>> = MutableLiveData()
    val enablePushNotificationsFlag: MutableLiveData<Boolean> = MutableLiveData()

    lateinit var remoteControlEffect: RemoteControlEffect

    lateinit var username: String

    /**
     * Delay in milliseconds before updateRemoteControl applies the new name and starts the update.
     */
    private var postDelay = 250L

    private val _saveRuleLiveData = SingleLiveEventUnit()
    val saveRuleLiveData get() = _saveRuleLiveData
    private val _updateRuleLiveData = SingleLiveEventUnit()
    val updateRuleLiveData get() = _updateRuleLiveData
    private val _loadRuleLiveData = SingleLiveEvent<String>()
    val loadRuleLiveData get() = _loadRuleLiveData

    private val _updateRemoteControlLiveData = SingleLiveEventUnit()
    val updateRemoteControlLiveData get() = _updateRemoteControlLiveData
    private val _deleteRemoteControlLiveData = SingleLiveEventUnit()
    val deleteRemoteControlLiveData get() = _deleteRemoteControlLiveData
    /**
     * Internal rather than private, so it can be set from elsewhere in the module.
     * deleteRemoteControl reads its current value to pick the dialog message.
     */
    internal val _getAllRulesRelatedToRemoteLiveData = SingleLiveEvent<List<Rule>>()
    val getAllRulesRelatedToRemoteLiveData get() = _getAllRulesRelatedToRemoteLiveData
    private val _enableAccessoryPushLiveData = SingleLiveEventUnit()
    val enableAccessoryPushLiveData get() = _enableAccessoryPushLiveData

    init {
        // The same wiring is repeated for each use case: errors go to the shared error stream,
        // loading state goes to the shared loading stream, and a success result goes to that use
        // case's own event.
        saveRuleUseCase.observe().let {
            // Removing the source before adding it means this stream is registered once, with this
            // observer, even though the shared streams take sources from several use cases.
            _errorLiveData.removeSource(it)
            _errorLiveData.addSource(it) { result ->
                if (result is Result.Error) {
                    _errorLiveData.postValue(result.exception)
                }
            }

            _loadingLiveData.removeSource(it)
            // Posts true only while the result is Result.Loading; any other result, success or
            // error, posts false and hides the loader.
            _loadingLiveData.addSource(it) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }

            _saveRuleLiveData.addSource(it) { result ->
                when (result) {
                    is Result.Success -> {
                        // The event carries the name of the button whose rule was just saved,
                        // which is still the head of the queue at this point. The head is removed
                        // only afterwards.
                        _loadRuleLiveData.postValue(remoteControlButtonListWithEffects.firstOrNull()?.name)
                        remoteControlButtonListWithEffects.removeFirstOrNull()
                        // Each success either ends the chain with saveRuleLiveData or saves the
                        // next rule. Example: with buttons 1 and 3 queued, the first success
                        // reports "1" and saves 3, and the second reports "3" and fires the event.
                        if (remoteControlButtonListWithEffects.isEmpty()) {
                            _saveRuleLiveData.call()
                        } else {
                            saveRemoteControlRules()
                        }
                    }
                    else -> Unit
                }
            }
        }

        updateRemoteControlAnywhereUseCase.observe().let {
            _errorLiveData.removeSource(it)
            _errorLiveData.addSource(it) { result ->
                if (result is Result.Error) {
                    _errorLiveData.postValue(result.exception)
                }
            }

            _loadingLiveData.removeSource(it)
            _loadingLiveData.addSource(it) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }

            _updateRemoteControlLiveData.addSource(it) { result ->
                when (result) {
                    is Result.Success -> {
                        // Push is enabled on the core only when the core does not have it yet and
                        // the user turned the switch on. In that case the update event is not
                        // fired here, and enableAccessoryPushLiveData fires after the push call
                        // succeeds.
                        if (!corePushNotificationsFlag && enablePushNotificationsFlag.value == true) {
                            enablePushOnCore()
                        } else {
                            _updateRemoteControlLiveData.call()
                        }
                    }
                    else -> Unit
                }
            }
        }

        deleteRemoteControlUseCase.observe().let {
            _errorLiveData.removeSource(it)
            _errorLiveData.addSource(it) { result ->
                if (result is Result.Error) {
                    _errorLiveData.postValue(result.exception)
                }
            }

            _loadingLiveData.removeSource(it)
            _loadingLiveData.addSource(it) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }

            _deleteRemoteControlLiveData.addSource(it) { result ->
                when (result) {
                    is Result.Success -> {
                        _deleteRemoteControlLiveData.call()
                    }
                    else -> Unit
                }
            }
        }

        getAllRulesRelatedToRemotesUseCase.observe().let {
            _errorLiveData.removeSource(it)
            _errorLiveData.addSource(it) { result ->
                if (result is Result.Error) {
                    _errorLiveData.postValue(result.exception)
                }
            }

            _loadingLiveData.removeSource(it)
            _loadingLiveData.addSource(it) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }

            _getAllRulesRelatedToRemoteLiveData.addSource(it) { result ->
                when (result) {
                    is Result.Success -> {
                        // A null success payload is stored as an empty list, so later checks treat
                        // it the same as "no related rules".
                        _getAllRulesRelatedToRemoteLiveData.postValue(result.data ?: listOf())
                    }
                    else -> Unit
                }
            }
        }

        enableAccessoryPushNotificationsUseCase.observe().let {
            _errorLiveData.removeSource(it)
            _errorLiveData.addSource(it) { result ->
                if (result is Result.Error) {
                    _errorLiveData.postValue(result.exception)
                }
            }

            _loadingLiveData.removeSource(it)
            _loadingLiveData.addSource(it) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }

            _enableAccessoryPushLiveData.addSource(it) { result ->
                when (result) {
                    is Result.Success -> {
                        _enableAccessoryPushLiveData.call()
                    }
                    else -> Unit
                }
            }
        }
    }

    private val _navigateToHomepage = SingleLiveEventUnit()
    val navigateToHomepage: SingleLiveEventUnit = _navigateToHomepage
    private val _navigateToBindingFragment = SingleLiveEvent<Pair<RemoteControlEffect, Int>>()
    val navigateToBindingFragment: SingleLiveEvent<Pair<RemoteControlEffect, Int>> = _navigateToBindingFragment
    private val _navigateToRemoteControlButtonsFragment = SingleLiveEventUnit()
    val navigateToRemoteControlButtonsFragment: SingleLiveEventUnit = _navigateToRemoteControlButtonsFragment
    private val _navigateToEffectNavigation = SingleLiveEvent<Pair<RemoteControlEffect, Int>>()
    val navigateToEffectNavigation: SingleLiveEvent<Pair<RemoteControlEffect, Int>> = _navigateToEffectNavigation

    /**
     * The order matters: username, homeId and entryMode must be set before getCore and getHome
     * run. coreMacAddress and currentHome must be set before initLayout, because loading an
     * existing remote reads both.
     */
    fun getArgs(arguments: AddRemoteControlFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        entryMode = arguments.remoteControl
        remoteControlName.value = Pair(arguments.remoteControlName, true)
        if (isEditMode()) {
            // The accessory-side id is only read from the arguments in edit mode, and only edit
            // mode needs it to look up the stored remote.
            remoteControlIdOnAccessory = arguments.remoteControlIdOnAccessory
        }
        getCore()
        getHome()
        initLayout()
    }

    private fun getCore() {
        // If the use case finds no core for the home, or the core has no id, coreMacAddress is
        // left unassigned.
        getCoreForHomeUseCase.invoke(username, homeId)?.let { accessory ->
            accessory.id?.let { id ->
                coreMacAddress = id
            }
        }
    }

    private fun getHome() {
        // A homeId that is not a number leaves currentHome null. populateEffectButtons then builds
        // no effects, and rules get an empty home id.
        homeId.toIntOrNull()
            ?.let { id ->
                getHomeUseCase(username, id)?.let { home ->
                    currentHome = home
                }
            }
    }

    fun initLayout() {
        if (isEditMode()) {
            loadSelectedRemoteControl()
        } else {
            setRemoteControlPageEmpty()
        }
    }

    private fun checkIfPushNotificationsAreEnabled(remoteControl: RemoteControl) {
        // A null notify value is shown as switched off.
        enablePushNotificationsFlag.value = remoteControl.notify.orFalse()
        corePushNotificationsFlag =
            checkPushNotificationsForAccessoryEnabledUseCase.invoke(username, coreMacAddress)
    }

    fun backButtonClick(activity: MainActivity?) {
        // In creation mode, once any button has a bound input, going back opens the delete
        // confirmation instead of closing the screen directly.
        if (isCreationMode() && hasRemoteControlAtLeastOneActionBinded()) {
            deleteRemoteControl(activity)
        } else {
            activity?.closeCurrentNavigation(R.id.addRemoteControlFragment)
        }
    }

    private fun buildCondition(remoteControlButton: RemoteControlButton): ConditionDevice {
        // The condition parameter exists only when the button has an input address and the remote
        // has a name. Otherwise the condition is built with a null parameter.
        val parameter = remoteControlButton.idInputAddress?.let { idInputAddress ->
            remoteControlName.value?.first?.let { name ->
                AutomationActionOptionDeviceParameter(idInputAddress, name, true)
            }
        }
        return ConditionDevice(remoteControlButton.idInputAddress, currentHome, null, parameter)
    }

    private fun getRuleTypeOut(remoteControlButton: RemoteControlButton): Rule.ActionTypeOut {
        // Only device and scenario effects map to a rule type. Any other choice throws, but the
        // save queue is filled only with buttons of these two types.
        return when (remoteControlButton.effect?.choiceType) {
            RemoteControlButtonEffect.EffectType.DEVICE -> Rule.ActionTypeOut.ACTION
            RemoteControlButtonEffect.EffectType.SCENARIO -> Rule.ActionTypeOut.SCENARIO
            else -> throw Exception()
        }
    }

    private fun buildEffect(remoteControlButton: RemoteControlButton): RuleEffect {
        return when (remoteControlButton.effect?.choiceType) {
            RemoteControlButtonEffect.EffectType.DEVICE -> {
                val effect = remoteControlButton.effect as? RemoteControlButtonAutomationEffect
                val automation = effect?.automation
                // Only the first selected action is kept. The automation's action list is replaced
                // in place with it, so the button's own automation object is changed too. Example:
                // actions [a, b selected, c selected] becomes [b], and the effect id is b's id.
                // With no action selected the list becomes empty and the id is null.
                val selectedAction = automation?.actions?.firstOrNull { it.isSelected }
                automation?.actions = listOfNotNull(selectedAction)
                EffectDevice(
                    selectedAction?.id,
                    currentHome,
                    mutableListOfNotNull(automation)
                )
            }
            RemoteControlButtonEffect.EffectType.SCENARIO -> {
                val effect = remoteControlButton.effect as? RemoteControlButtonScenarioEffect
                // For a scenario, the rule effect takes the scenario's accessory row id and a list
                // holding just that scenario.
                val scenario = effect?.scenario
                EffectScenario(
                    scenario?.idRowOnAccessory,
                    currentHome,
                    mutableListOfNotNull(scenario)
                )
            }
            else -> throw Exception()
        }
    }

    private fun buildRuleToSave(remoteControlButton: RemoteControlButton): Rule {
        // The rule name is the format resource filled with the remote control name and then the
        // button name, in that order.
        val nameTitle = String.format(
            resourceProvider.getString(R.string.remote_control_rule_name),
            remoteControlName.value?.first,
            remoteControlButton.name
        )
        return Rule(
            name = nameTitle,
            homeId = currentHome?.cloudID.orEmpty(),
            accessoryMacAddress = coreMacAddress,
            isEnabled = true,
            icon = Rule.Icon.SAND,
            typeIn = Rule.ActionTypeIn.ACTION,
            typeOut = getRuleTypeOut(remoteControlButton),
            conditions = mutableListOf<RuleCondition>(buildCondition(remoteControlButton)),
            effects = mutableListOf(buildEffect(remoteControlButton))
        )
    }

    private fun saveRemoteControlRules() {
        // Saves only the head of the queue. The success observer in init calls this again for the
        // next button, so rules are saved one at a time and never in parallel.
        viewModelScope.launch {
            remoteControlButtonListWithEffects.firstOrNull()?.let {
                val rule = buildRuleToSave(it)
                saveRuleUseCase.execute(Triple(username, homeId, rule))
            }
        }
    }

    fun saveOrUpdateRemoteControlClick() {
        if (isCreationMode()) {
            remoteControlButtonListWithEffects.clear()
            // Only buttons with a device or scenario effect get a rule. Buttons with only a bound
            // input, or with no effect, are skipped.
            remoteControlButtonListWithEffects.addAll(remoteControlEffect.buttons.filter {
                it.effect?.choiceType == RemoteControlButtonEffect.EffectType.DEVICE
                        || it.effect?.choiceType == RemoteControlButtonEffect.EffectType.SCENARIO
            })
            if (remoteControlButtonListWithEffects.isEmpty()) {
                // With no rule to save, creation ends right away: the page is cleared, the saved
                // message is shown and the app goes to the homepage.
                setRemoteControlPageEmpty()
                _showToastMessage.postValue(R.string.remote_control_saved_title)
                _navigateToHomepage.call()
            } else {
                saveRemoteControlRules()
            }
        } else {
            // Edit mode checks the name in a fixed order, and only the first failing check is
            // reported: empty, only digits, illegal XML characters, then
            // checkValidRemoteControlName. A failure of that last check shows the name-too-long
            // message.
            if (remoteControlName.value?.first.isNullOrEmpty()) {
                _showToastMessage.postValue(R.string.remote_control_name_empty)
            } else if (remoteControlName.value?.first.hasOnlyNumbers()) {
                _errorLiveData.postValue(NameContainsOnlyNumbersException())
            } else if (remoteControlName.value?.first.hasIllegalXmlChars()) {
                _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
            } else {
                if (isRemoteControlNameLegit()) {
                    updateRemoteControl()
                } else {
                    _showToastMessage.postValue(R.string.remote_control_name_too_long)
                }
            }
        }
    }

    private fun updateRemoteControl() {
        _loadingLiveData.postValue(true)
        // The loading indicator is posted at once, and the rename and update start only after
        // postDelay.
        doAfterDelay(postDelay) {
            // The loaded remote is changed in place, with both its name and description set to the
            // current name, and that same object is passed to the update.
            val remoteControl = oldRemoteControl.apply {
                this.description = remoteControlName.value?.first
                this.name = remoteControlName.value?.first
            }
            viewModelScope.launch {
                updateRemoteControlAnywhere(this@AddRemoteControlViewModel, remoteControl)
            }
        }
    }

    fun remoteControlNameTextChange(text: String) {
        // Accents are removed from typed text before it is stored, so the checks and saved rules
        // use the plain form.
        this.remoteControlName.value = Pair(text.removeAccents(), false)
        confirmButtonEnabled()
    }

    fun remoteControlPushNotificationsChange(isChecked: Boolean) {
        this.enablePushNotificationsFlag.value = isChecked
        confirmButtonEnabled()
    }

    private fun isCreationMode(): Boolean {
        return entryMode == DummyRemoteControl.NEW_REMOTE_CONTROL
    }

    private fun isEditMode(): Boolean {
        return entryMode == DummyRemoteControl.EDIT_REMOTE_CONTROL
    }

    private fun isRemoteControlNameLegit(): Boolean {
        return remoteControlName.value?.first.checkValidRemoteControlName()
    }

    /**
     * The duplicate check compares the current name exactly against the names stored locally for
     * this core.
     */
    private fun isRemoteControlNameAlreadyPresentOnCore(): Boolean {
        val names = remoteControlRepository.getRemoteControlsByAccessoryMacAddressOnDAO(coreMacAddress).map {
            it.name
        }
        return remoteControlName.value?.first in names
    }

    private fun hasRemoteControlAtLeastOneActionBinded(): Boolean {
        // Returns false rather than touching remoteControlEffect before any screen has supplied or
        // loaded it.
        if (!this::remoteControlEffect.isInitialized) {
            return false
        }
        remoteControlEffect.buttons.forEach {
            // One button with a non-empty input address is enough; effects play no part here.
            if (!it.idInputAddress.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    fun addButtonsNumberClick() {
        // Runs the same name checks as edit-mode save and also rejects a name already used on this
        // core, before it opens the button-count screen.
        if (remoteControlName.value?.first.isNullOrEmpty()) {
            _showToastMessage.postValue(R.string.remote_control_name_empty)
        } else if (remoteControlName.value?.first.hasOnlyNumbers()) {
            _errorLiveData.postValue(NameContainsOnlyNumbersException())
        } else if (remoteControlName.value?.first.hasIllegalXmlChars()) {
            _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
        } else {
            if (isRemoteControlNameLegit()) {
                if (isRemoteControlNameAlreadyPresentOnCore()) {
                    _errorLiveData.postValue(RemoteControlNameAlreadyPresent())
                } else {
                    _navigateToRemoteControlButtonsFragment.call()
                }
            } else {
                _showToastMessage.postValue(R.string.remote_control_name_too_long)
            }
        }
    }

    fun addActionClick(buttonPosition: Int) {
        if (remoteControlName.value?.first.isNullOrEmpty()) {
            _showToastMessage.postValue(R.string.remote_control_name_empty)
        } else if (remoteControlName.value?.first.hasOnlyNumbers()) {
            _errorLiveData.postValue(NameContainsOnlyNumbersException())
        } else if (remoteControlName.value?.first.hasIllegalXmlChars()) {
            _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
        } else {
            if (isRemoteControlNameLegit()) {
                // The position is kept so that updateRemoteControlWithAction or
                // updateRemoteControlWithoutEffect, called when the user returns, knows which
                // button to change.
                positionIdSelectedButton = buttonPosition
                val remoteControlEffectToSend = remoteControlEffect
                _navigateToBindingFragment.postValue(
                    Pair(remoteControlEffectToSend, buttonPosition)
                )
            } else {
                _showToastMessage.postValue(R.string.remote_control_name_too_long)
            }
        }
    }

    fun addEffectClick(buttonPosition: Int) {
        if (remoteControlName.value?.first.isNullOrEmpty()) {
            _showToastMessage.postValue(R.string.remote_control_name_empty)
        } else if (remoteControlName.value?.first.hasOnlyNumbers()) {
            _errorLiveData.postValue(NameContainsOnlyNumbersException())
        } else if (remoteControlName.value?.first.hasIllegalXmlChars()) {
            _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
        } else {
            if (isRemoteControlNameLegit()) {
                // As with actions, the position is kept for updateRemoteControlWithEffect when the
                // user returns from effect selection.
                positionIdSelectedButton = buttonPosition
                val remoteControlEffectToSend = remoteControlEffect
                _navigateToEffectNavigation.postValue(
                    Pair(remoteControlEffectToSend, buttonPosition)
                )
            } else {
                _showToastMessage.postValue(R.string.remote_control_name_too_long)
            }
        }
    }

    private fun loadSelectedRemoteControl() {
        if (remoteControlIdOnAccessory == null) {
            _errorLiveData.postValue(UnableToProcessRequestException())
            return
        }
        // Needs coreMacAddress from getCore and the accessory id from the arguments. A missing
        // stored remote posts UnableToProcessRequestException instead of filling the page.
        remoteControlRepository.getRemoteControlByAccessoryMacAddressAndId(coreMacAddress, remoteControlIdOnAccessory!!)?.let {
            oldRemoteControl = it
            // The empty list is set before the real buttons are set.
            remoteControlButtons.value = listOf()
            currentRemoteControlName = it.name
            remoteControlName.value = Pair(it.name, true)
            // The effect is built from the stored remote, with the entry mode, the fixed color and
            // buttons rebuilt from the remote's cloud inputs.
            remoteControlEffect = RemoteControlEffect(
                it.username,
                this.currentHome?.id?.toString(),
                it.accessoryMacAddress,
                this.entryMode,
                it.name,
                it.numberOfButtons,
                remoteControlColor,
                populateButtons(it.cloudId)
            )
            remoteControlButtons.value = remoteControlEffect.buttons
            // Run after the buttons are set, because confirmButtonEnabled looks at the button list
            // and the bound inputs.
            checkIfPushNotificationsAreEnabled(it)
            confirmButtonEnabled()
        } ?: run {
            _errorLiveData.postValue(UnableToProcessRequestException())
        }
    }

    private fun populateButtons(remoteControlIdOnCloud: String?): MutableList<RemoteControlButton> {
        val remoteControlButtonList: MutableList<RemoteControlButton> = mutableListOf()
        // With no cloud id the remote gets an empty button list, and no related rules are fetched.
        if (remoteControlIdOnCloud != null) {
            val remoteControlInputList: List<Input> =
                getRemoteControllerInputsUseCase.invoke(remoteControlIdOnCloud)
            // The related-rules request runs in the background, and its result is what
            // deleteRemoteControl later reads. The buttons below are built without waiting for it.
            viewModelScope.launch {
                getAllRulesRelatedToRemotesUseCase.execute(Triple(username, homeId, remoteControlInputList))
            }

            // Buttons are numbered from one in input order. Example: the first input becomes
            // button "1", with the localized description for "1" and that input's id as its input
            // address.
            remoteControlInputList.forEachIndexed { index, remoteControlInput ->
                remoteControlButtonList.add(RemoteControlButton((index + 1).toString(),
                    getLocalLanguageRemoteInputDescription((index + 1).toString()),
                    remoteControlInput.inputId,
                    populateEffectButtons(remoteControlInput)))
            }
        }
        return remoteControlButtonList
    }

    private fun populateEffectButtons(remoteControlInput: Input): RemoteControlButtonEffect? {
        // Without a current home no effect is rebuilt, so every button loads with a null effect.
        val currentHomeName = currentHome?.name ?: return null

        // The button's effect comes from the first rule on this core whose input id and accessory
        // MAC address both match this input.
        return ruleRepository.getRemoteControlRules(coreMacAddress).find {
            it.idIn == remoteControlInput.inputId && it.accessoryMacAddress == remoteControlInput.accessoryMacAddress
        }?.let { rule ->
            when (rule.typeOut) {
                Rule.ActionTypeOut.ACTION -> {
                    ((rule.effects.firstOrNull() as? EffectDevice)?.devices?.firstOrNull() as? Automation?)?.let {
                        // Marking the first action selected lets buildEffect pick that action
                        // again when the rule is rebuilt.
                        it.actions?.firstOrNull()?.apply {
                            this.isSelected = true
                        }
                        // A device rule whose first effect is not an EffectDevice, or whose first
                        // device is not an Automation, gives a null effect.
                        RemoteControlButtonAutomationEffect(currentHomeName, it)
                    }
                }
                Rule.ActionTypeOut.SCENARIO -> {
                    ((rule.effects.firstOrNull() as? EffectScenario)?.sceneList?.firstOrNull())?.let {
                        RemoteControlButtonScenarioEffect(currentHomeName, it)
                    }
                }
                else -> null
            }
        }
    }

    private fun setRemoteControlPageEmpty() {
        // Emptying the queue here means no rule from an earlier attempt is saved by mistake.
        remoteControlButtonListWithEffects.clear()
        remoteControlButtons.postValue(listOf())
        confirmButtonEnabled()
    }

    /**
     * Used when the buttons screen returns: the whole effect is replaced, and the name is taken
     * from it, with a missing name becoming an empty string.
     */
    fun updateRemoteControlList(remoteControlEffectReceived: RemoteControlEffect) {
        this.remoteControlEffect = remoteControlEffectReceived
        this.remoteControlName.postValue(
            Pair(
                remoteControlEffectReceived.remoteControlNameReceived.orEmpty(),
                true
            )
        )
        remoteControlButtons.postValue(remoteControlEffect.buttons)
        confirmButtonEnabled()
    }

    fun updateRemoteControlWithAction(idInputAddressReceived: String) {
        remoteControlName.postValue(Pair(remoteControlEffect.remoteControlNameReceived.orEmpty(),
            true))
        // Changes nothing if no button was chosen; getOrNull ignores a position outside the button
        // list.
        positionIdSelectedButton?.let { position ->
            remoteControlEffect.buttons.getOrNull(position)?.idInputAddress = idInputAddressReceived
            remoteControlButtons.postValue(remoteControlEffect.buttons)
        }
        confirmButtonEnabled()
    }

    fun updateRemoteControlWithEffect(remoteControlEffectReceived: RemoteControlEffect) {
        this.remoteControlEffect = remoteControlEffectReceived
        this.remoteControlName.postValue(
            Pair(
                remoteControlEffectReceived.remoteControlNameReceived.orEmpty(),
                true
            )
        )
        // The new effect is stored either way, but the button list is only posted again when a
        // button position was chosen.
        positionIdSelectedButton?.let {
            remoteControlButtons.postValue(remoteControlEffect.buttons)
        }
        confirmButtonEnabled()
    }

    fun updateRemoteControlWithoutEffect(idInputAddressReceived: String) {
        remoteControlName.postValue(Pair(remoteControlEffect.remoteControlNameReceived.orEmpty(),
            true))
        // Binds the input and clears any earlier effect on the same button, so the save step will
        // not create a rule for it.
        positionIdSelectedButton?.let { position ->
            remoteControlEffect.buttons.getOrNull(position)?.idInputAddress = idInputAddressReceived
            remoteControlEffect.buttons.getOrNull(position)?.effect = null
            remoteControlButtons.postValue(remoteControlEffect.buttons)
        }
        confirmButtonEnabled()
    }

    private fun enablePushOnCore() {
        viewModelScope.launch {
            // Push is turned on for the core of this home, identified by homeId and username.
            // Success fires enableAccessoryPushLiveData.
            enableAccessoryPushNotificationsUseCase.execute(EnableAccessoryPushNotificationsParams.CoreAccessoryParams(
                homeId,
                username,
                true
            ))
        }
    }

    fun deleteRemoteControl(activity: MainActivity?) {
        AlertDialog.Builder(activity, R.style.Base_ThemeOverlay_MaterialComponents_Dialog).apply {
            setTitle(resourceProvider.getString(R.string.remote_control_delete_title))
            // The longer warning is chosen only when related rules were loaded and the list is not
            // empty. In creation mode no rules are fetched, so the plain message appears.
            val messageResource: Int = if (_getAllRulesRelatedToRemoteLiveData.value.isNullOrEmpty()) {
                R.string.remote_control_delete_message
            } else {
                R.string.remote_control_with_rules_delete_dialog_message
            }
            setMessage(resourceProvider.getString(messageResource))
            setPositiveButton(resourceProvider.getString(R.string.delete)) { dialog, _ ->
                remoteControlEffect.coreMacAddressReceived?.let { macAddress ->
                    remoteControlEffect.remoteControlNameReceived?.let { name ->
                        remoteControlRepository.getRemoteControlByName(macAddress, name)?.let { rc ->
                            val homeIdNumber = homeId.toIntOrNull()
                            if (homeIdNumber != null) {
                                viewModelScope.launch {
                                    // Only this path runs the actual delete of the remote and its
                                    // rules. Its success reaches deleteRemoteControlLiveData
                                    // through the observer in init.
                                    deleteRemoteControlAndRules(this@AddRemoteControlViewModel, homeIdNumber, rc)
                                }
                            } else {
                                _deleteRemoteControlLiveData.call()
                            }
                        } ?: run {
                            _deleteRemoteControlLiveData.call()
                        }
                    } ?: run {
                        _deleteRemoteControlLiveData.call()
                    }
                } ?: run {
                    _deleteRemoteControlLiveData.call()
                }
                dialog.dismiss()
            }
            setNegativeButton(resourceProvider.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }.create().apply {
            // The delete button is colored in the show listener, because the dialog's buttons
            // exist only once it is shown.
            setOnShowListener {
                (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(resourceProvider.getColor(R.color.red))
            }
            show()
        }
    }

    private fun confirmButtonEnabled() {
        // Confirm needs all four: a valid name, a non-empty button list, an initialized effect,
        // and at least one button with a bound input. Example: a valid name with three buttons and
        // none bound leaves it disabled.
        val isRemoteControlNameOk = remoteControlName.value?.first.checkValidRemoteControlName()
        val isRemoteControlConfigOk = remoteControlButtons.value?.isNotEmpty() == true
        isConfirmButtonEnabled.value = isRemoteControlNameOk
                && isRemoteControlConfigOk
                && this::remoteControlEffect.isInitialized
                && hasRemoteControlAtLeastOneActionBinded()
    }

    enum class DummyRemoteControl {
        NEW_REMOTE_CONTROL, EDIT_REMOTE_CONTROL
    }
}
