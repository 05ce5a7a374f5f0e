/*
 * Backs a screen that creates or edits one rule, made of a name, an icon, an enabled flag, one
 * condition and a list of effects. getArgs must run first because it sets the mode and ids.
 * initLayout then either loads the stored rule or builds a blank one. updateRule copies that rule
 * into the LiveData fields, and every user edit writes to those fields and recomputes whether
 * saving and adding an effect are allowed. saveRule builds a fresh Rule from the LiveData fields
 * and sends it to the save or update use case. The init block routes each use case's results into
 * shared error and loading streams and into one-shot events.
 */
package com.ellelix.welcome.presentation.view.rules.addrule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.data.utils.mutableListOfNotNull
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.LoadRuleException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.DeleteRuleUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesUseCase
import com.ellelix.welcome.domain.usecases.rule.GetRuleByMacAddressAndIdOnAccessory
import com.ellelix.welcome.domain.usecases.rule.SaveRuleUseCase
import com.ellelix.welcome.domain.usecases.rule.UpdateRuleUseCase
import com.ellelix.welcome.domain.usecases.rule.UpdateRuleUseCaseParameters
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionWeather
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectAlarm
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectNotification
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.checkValidName
import com.ellelix.welcome.presentation.utils.removeAccents
import com.ellelix.welcome.presentation.utils.toCapitalize
import com.ellelix.welcome.presentation.view.BaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory

/**
 * All use cases come in through the constructor. Only getHomeUseCase,
 * getRuleByMacAddressAndIdOnAccessory and checkDeviceTypeUseCase are called synchronously; the
 * others run inside viewModelScope and report back through their observe() LiveData.
 */
class AddRuleViewModel(
        private val getHomeUseCase: GetHomeUseCase,
        private val saveRuleUseCase: SaveRuleUseCase,
        private val updateRuleUseCase: UpdateRuleUseCase,
        private val getRuleByMacAddressAndIdOnAccessory: GetRuleByMacAddressAndIdOnAccessory,
        private val deleteRuleUseCase: DeleteRuleUseCase,
        private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
        private val getAllRulesUseCase: GetAllRulesUseCase,
        private val outputRepository: OutputRepository
) : BaseViewModel() {

    companion object{
        const val NEW_RULE = "NEW_RULE"
        const val NEW_CONDITION = "NEW_CONDITION"
        const val NEW_AUTOMATION_ACTION = "NEW_AUTOMATION_ACTION"
        const val NEW_EFFECT = "NEW_EFFECT"
        const val REMOVE_RULE = "REMOVE_RULE"
    }

    /**
     * username and currentHomeId are set by getArgs, and rule is set by initLayout. Reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var username:String
    lateinit var currentHomeId:String
    lateinit var rule: Rule
    private var currentHome: Home? = null
    /**
     * Assigned only by a successful loadRule, so saveRule in edit mode depends on that load having
     * succeeded.
     */
    private lateinit var oldRule: Rule
    private var ruleId: String? = null
    private var ruleAccessoryMacAddress: String? = null
    /**
     * These public flags are recomputed whenever the condition or effects change and are read from
     * outside this class.
     */
    var isConditionFromCORE = false
    var isFirstRuleEffectFromCORE = false
    var isEditRuleFromCore = false
    var isFirstRuleEffectAnAutomationAction = false
    /**
     * Set to true when the first device of an added device effect sits on an accessory that
     * isT4Accessory accepts; while true, enableAddNewEffectButton posts false.
     */
    private var wifiAccessorySelected: Boolean = false

    val mode = MutableLiveData<Mode>()
    /**
     * The second value is true when the name comes from the stored rule in updateRule and false
     * when the user typed it.
     */
    val ruleName = MutableLiveData<Pair<String?, Boolean>>()
    val ruleEnabled = MutableLiveData<Boolean>()
    val ruleIcon = MutableLiveData<Rule.Icon>()
    val ruleCondition = MutableLiveData<RuleCondition>()
    /**
     * This list is changed in place by addNewEffect and deleteEffect before it is re-posted, so
     * readers of value see those changes right away.
     */
    val ruleEffectList = MutableLiveData<MutableList<RuleEffect>>()

    val saveRuleLiveData = SingleLiveEventUnit()
    val deleteRuleLiveData = SingleLiveEventUnit()
    val updateRuleLiveData = SingleLiveEventUnit()
    val addNewEffectEnabledLiveData = SingleLiveEvent<Boolean>()

    /**
     * Holds the rules of the current home, which isRuleNameAlreadyPresent uses for its duplicate
     * check. A failed load resets it to an empty list.
     */
    private val _ruleList = MediatorLiveData<List<Rule>>()
    val ruleList: LiveData<List<Rule>> = _ruleList

    val saveEnabled = MutableLiveData<Boolean>()

    /**
     * Used only as an index into ruleEffectList by setEffectDeviceAction; while it is null, that
     * method does nothing.
     */
    private var posEffectSelected: Int? = null

    /**
     * isRuleEffectLimitReached uses a strict greater-than, so 16 effects still count as under the
     * limit and 17 reach it.
     */
    private var ruleEffectsLimit = 16

    enum class Mode {
        NEW,
        EDIT
    }

    init {
        // MediatorLiveData.addSource throws if the same source is added again with a different
        // observer. Each removeSource below clears any earlier registration first, which makes it
        // safe to re-add the source. These sources are observed only while the mediator itself has
        // an active observer.
        val saveRuleUseCaseResult = saveRuleUseCase.observe()
        _errorLiveData.removeSource(saveRuleUseCaseResult)
        _errorLiveData.addSource(saveRuleUseCaseResult) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(saveRuleUseCaseResult)
        _loadingLiveData.addSource(saveRuleUseCaseResult) {
            // All four use cases share this loading stream, so the last result posted decides it;
            // any result other than Loading posts false.
            _loadingLiveData.postValue(it is Result.Loading)
        }
        saveRuleLiveData.addSource(saveRuleUseCaseResult) {
            if (it is Result.Success) {
                // The save event fires only on Success; errors go to _errorLiveData instead.
                saveRuleLiveData.call()
            }
        }

        val deleteRuleUseCaseResult = deleteRuleUseCase.observe()
        _errorLiveData.removeSource(deleteRuleUseCaseResult)
        _errorLiveData.addSource(deleteRuleUseCaseResult) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(deleteRuleUseCaseResult)
        _loadingLiveData.addSource(deleteRuleUseCaseResult) {
            _loadingLiveData.postValue(it is Result.Loading)
        }
        deleteRuleLiveData.addSource(deleteRuleUseCaseResult) {
            if (it is Result.Success) {
                deleteRuleLiveData.call()
            }
        }

        val updateRuleUseCaseResult = updateRuleUseCase.observe()
        _errorLiveData.removeSource(updateRuleUseCaseResult)
        _errorLiveData.addSource(updateRuleUseCaseResult) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(updateRuleUseCaseResult)
        _loadingLiveData.addSource(updateRuleUseCaseResult){
            _loadingLiveData.postValue(it is Result.Loading)
        }
        updateRuleLiveData.addSource(updateRuleUseCaseResult){
            if(it is Result.Success){
                updateRuleLiveData.call()
            }
        }

        val getAllRulesUseCaseResult = getAllRulesUseCase.observe()
        _errorLiveData.removeSource(getAllRulesUseCaseResult)
        _errorLiveData.addSource(getAllRulesUseCaseResult){
            if(it is Result.Error){
                _errorLiveData.postValue(it.exception)
                // On error the list is set to empty rather than left unset, so the duplicate-name
                // check then finds no match.
                _ruleList.postValue(arrayListOf())
            }
        }
        _loadingLiveData.removeSource(getAllRulesUseCaseResult)
        _loadingLiveData.addSource(getAllRulesUseCaseResult){
            _loadingLiveData.postValue(it is Result.Loading)
        }
        _ruleList.addSource(getAllRulesUseCaseResult){
            if (it is Result.Success){
                _ruleList.postValue(it.data.toMutableList())
            }
        }

        // Runs before any arguments or rule exist, so the save state starts out computed from
        // empty fields.
        enableSaveButton()
    }

    fun getArgs(arguments: AddRuleFragmentArgs) {
        // mode is set with setValue, so isEditMode and isNewMode see it at once; initLayout relies
        // on this and must be called after this method.
        mode.value = arguments.mode
        username = arguments.username
        currentHomeId = arguments.currentHomeId
        ruleId = arguments.ruleId
        ruleAccessoryMacAddress = arguments.accessoryMacAddress

        getCurrentHome(currentHomeId)
        enableAddNewEffectButton()
    }

    private fun getCurrentHome(currentHomeId: String){
        // If the home id is not an integer, the method returns early. currentHome then stays null,
        // no rules are fetched, and built rules get an empty homeId.
        getHomeUseCase.invoke(username, currentHomeId.toIntOrNull()?: return).also {
            currentHome = it
            viewModelScope.launch {
                // Passes the home's cloud id, or an empty string when no home was found, to fetch
                // all rules for the duplicate-name check.
                getAllRulesUseCase.execute(currentHome?.cloudID?: "")
            }
        }
    }

    /**
     * Returns false in edit mode and while the rule list has no value. Otherwise it compares names
     * exactly, so "Night" matches an existing "Night" but not "night".
     */
    fun isRuleNameAlreadyPresent(): Boolean {
        if (isEditMode()) return false
        return ruleList.value?.any { it.name == ruleName.value?.first } ?: return false
    }

    fun initLayout(){
        // The isInitialized guard keeps a second call, such as after the view is recreated, from
        // replacing a rule that is being edited; that case is only logged.
        if(!this::rule.isInitialized){
            if(isEditMode()){
                loadRule()
            }
            else{
                createRule()
            }
        }
        else{
            Timber.e("Rule already initialized for some reason: $rule")
        }
    }

    fun setRuleIcon(icon: Rule.Icon) {
        ruleIcon.value = icon
        enableSaveButton()
    }

    fun ruleNameTextChange(text: String?){
        // Accents are removed before the name is stored, and the false flag marks the name as user
        // input.
        ruleName.value = Pair(text?.removeAccents() ,false)
        enableSaveButton()
    }

    fun addNewCondition(condition: RuleCondition) {
        ruleCondition.value = condition
        // DEVICE conditions set typeIn to ACTION, take idIn from the event parameter and may set
        // the accessory MAC. SCHEDULE sets TIMER. Any other type leaves typeIn as it was. A
        // DEVICE-typed condition that is not a ConditionDevice throws ClassCastException.
        when (condition.type) {
            RuleCondition.Type.DEVICE -> {
                rule.typeIn = Rule.ActionTypeIn.ACTION
                rule.idIn = (condition as ConditionDevice).event_parameter?.id
                setRuleAccessoryMacAddressIfNeeded((ruleCondition.value as ConditionDevice).device?.accessoryMacAddr)
            }
            RuleCondition.Type.SCHEDULE -> {
                rule.typeIn = Rule.ActionTypeIn.TIMER
            }
            else -> {}
        }
        isConditionFromCORE = RuleCondition.Type.isConditionFromCore(condition)

        enableSaveButton()
        enableAddNewEffectButton()
    }

    fun deleteRule() {
        viewModelScope.launch{
            // Sends the rule instance held in rule, not a rule built from the current edits.
            deleteRuleUseCase.execute(Triple(username, currentHomeId, rule))
        }
    }

    fun deleteEffect(pos: Int) {
        // takeIf skips the call on an empty or missing list. A pos outside the list still throws
        // from removeAt.
        ruleEffectList.value?.takeIf { it.isNotEmpty() }?.apply {
            removeAt(pos)
            ruleEffectList.postValue(this)
        }
        // Because the list was changed in place, value already reflects the removal here, before
        // postValue is delivered.
        isFirstRuleEffectAnAutomationAction = ruleEffectList.value?.firstOrNull()?.type == RuleEffect.Type.DEVICE
        if (ruleEffectList.value.isNullOrEmpty()) {
            // This flag is cleared only when no effects remain; it is not recomputed for the new
            // first effect.
            isFirstRuleEffectFromCORE = false
        }
        enableSaveButton()
        enableAddNewEffectButton()
    }

    /**
     * Effects are replaced with a new empty list through setValue. Unlike deleteEffect, this
     * method does not recompute the save state.
     */
    fun clearEffectsList() {
        ruleEffectList.value = arrayListOf()
        isFirstRuleEffectAnAutomationAction = false
        isFirstRuleEffectFromCORE = false
        enableAddNewEffectButton()
    }

    fun deleteCondition() {
        ruleCondition.postValue(null)
        isConditionFromCORE = false
        // Removing the condition also drops all effects and resets the accessory MAC, typeIn and
        // typeOut on rule, so the next condition or effect can set the MAC again.
        clearEffectsList()
        clearRule()
        enableSaveButton()
        enableAddNewEffectButton()
    }

    fun enableRule(isChecked: Boolean) {
        ruleEnabled.value = isChecked
        enableSaveButton()
    }

    fun saveRule() {
        viewModelScope.launch {
            // When mode has no value, isNewMode is false and the update branch runs.
            if(isNewMode()){
                saveRuleUseCase.execute(Triple(username, currentHomeId, buildRuleToSave()))
            }
            else {
               // The update receives both the rule built from current edits and the oldRule
               // snapshot taken at load time.
               updateRuleUseCase.execute(UpdateRuleUseCaseParameters(username, currentHomeId, buildRuleToUpdate(), oldRule))
            }
        }
    }

    /**
     * Missing values fall back to defaults: empty name, enabled true, icon SAND and empty homeId.
     * typeIn, typeOut and the MAC come from rule, where addNewCondition and addNewEffect set them.
     */
    private fun buildRuleToSave(): Rule {
        return Rule(
                name = ruleName.value?.first ?: "",
                conditions = mutableListOfNotNull(ruleCondition.value),
                effects = ruleEffectList.value ?: arrayListOf(),
                typeIn = rule.typeIn,
                typeOut = rule.typeOut,
                isEnabled = ruleEnabled.value ?: true,
                icon = ruleIcon.value ?: Rule.Icon.SAND,
                homeId = currentHome?.cloudID ?: "",
                accessoryMacAddress = rule.accessoryMacAddress
        )
    }

    /**
     * Same fields as buildRuleToSave, plus idIn, idOut, idRowRuleOnAccessory, uidWriter and
     * cloudId copied from the loaded rule.
     */
    private fun buildRuleToUpdate(): Rule {
        return Rule(
                name = ruleName.value?.first ?: "",
                conditions = mutableListOfNotNull(ruleCondition.value),
                effects = ruleEffectList.value ?: arrayListOf(),
                typeIn = rule.typeIn,
                typeOut = rule.typeOut,
                isEnabled = ruleEnabled.value ?: true,
                icon = ruleIcon.value ?: Rule.Icon.SAND,
                homeId = currentHome?.cloudID ?: "",
                accessoryMacAddress = rule.accessoryMacAddress,
                idIn = rule.idIn,
                idOut = rule.idOut,
                idRowRuleOnAccessory = rule.idRowRuleOnAccessory,
                uidWriter = rule.uidWriter,
                cloudId = rule.cloudId
        )
    }

    fun addNewEffect(effect: RuleEffect) {
        // When a list already exists this is the same instance, so the changes below show up
        // through ruleEffectList.value before postValue is delivered.
        val effectList = ruleEffectList.value ?: arrayListOf()

        // Notification and alarm effects are not added; for them the list is posted back
        // unchanged.
        if (effect !is EffectNotification && effect !is EffectAlarm) {
            if (effect is EffectScenario) {
                // A scenario effect replaces every existing effect with one EffectScenario per
                // scene. For example, a scenario with 3 scenes leaves exactly 3 single-scene
                // effects.
                effectList.clear()
                effectList.addAll(effect.sceneList.map {
                    EffectScenario(
                        home = currentHome,
                        sceneList = arrayListOf(it)
                    )
                })
                rule.typeOut = Rule.ActionTypeOut.SCENARIO
                rule.idOut = effect.sceneList.firstOrNull()?.idRowOnAccessory
                setRuleAccessoryMacAddressIfNeeded(effect.sceneList.firstOrNull()?.accessoryMacAddress)
            }
            else if (effect is EffectDevice) {
                // In edit mode, device effects replace the list unless the rule was found to come
                // from CORE; in new mode they are appended.
                if (isEditMode() && !isEditRuleFromCore) {
                    effectList.clear()
                }
                effectList.addAll(effect.devices.map {
                    EffectDevice(
                        home = currentHome,
                        devices = arrayListOf(it)
                    )
                })
                // typeOut is worked out from the resulting list size. One existing device effect
                // plus one new device gives 2 entries, so typeOut becomes SCENARIO; a single entry
                // gives ACTION.
                rule.typeOut = if(effectList.size > 1) Rule.ActionTypeOut.SCENARIO else Rule.ActionTypeOut.ACTION
                effect.devices.firstOrNull()?.let {
                    it.accessoryMacAddr?.let { macAddress ->
                        setRuleAccessoryMacAddressIfNeeded(macAddress)
                        // Only the first device's MAC is checked, and the result decides whether
                        // adding more effects stays enabled.
                        wifiAccessorySelected = checkDeviceTypeUseCase.invoke(macAddress).isT4Accessory()
                    }
                }
            }
        }
        ruleEffectList.postValue(effectList)

        // True only when the first list entry is a device effect whose first device's accessory is
        // of type CORE.
        isFirstRuleEffectFromCORE =
            (effectList.firstOrNull() as? EffectDevice)?.devices?.firstOrNull()?.accessoryMacAddr?.let { macAddress ->
                checkDeviceTypeUseCase.invoke(macAddress)
            } == Accessory.ProductType.CORE
        isFirstRuleEffectAnAutomationAction = ruleEffectList.value?.firstOrNull()?.type == RuleEffect.Type.DEVICE
        enableSaveButton()
        enableAddNewEffectButton()
    }

    private fun setRuleAccessoryMacAddressIfNeeded(macAddress: String?) {
        // The first non-null MAC wins. For example, a condition on accessory A sets A, and a later
        // effect on accessory B leaves A in place until clearRule resets it to empty.
        if (rule.accessoryMacAddress.isEmpty() && macAddress != null) {
            rule.accessoryMacAddress = macAddress
        }
    }

    /**
     * Looks up the effect at posEffectSelected. A null position, an index out of range, a
     * non-device effect or a first device that is not an Automation leaves everything unchanged.
     */
    fun setEffectDeviceAction(automationAction: Pair<String, AutomationAction>) {
        (posEffectSelected?.let {
            ruleEffectList.value?.getOrNull(it)
        } as? EffectDevice)?.let { effectDevice ->
            if (effectDevice.devices.isNotEmpty()) {
                (effectDevice.devices.firstOrNull() as? Automation)?.apply {
                    // Replaces all of the automation's actions with just the chosen one; only the
                    // second element of the pair is used.
                    actions = listOf(automationAction.second)
                }
                enableSaveButton()
            }
        }
    }

    private fun loadRule() {
        // A missing MAC, a missing id or no stored rule each throw LoadRuleException. The
        // exception is posted to the error stream, and rule then stays uninitialized.
        try {
            rule = getRuleByMacAddressAndIdOnAccessory.invoke(
                ruleAccessoryMacAddress ?: throw LoadRuleException(),
                ruleId ?: throw LoadRuleException()
            ) ?: throw LoadRuleException()
            // oldRule is a separate snapshot, so changes made through rule, such as
            // typeOut, idOut or accessoryMacAddress, are not seen through oldRule.
            oldRule = rule.copy()
            updateRule()
        } catch (exception: Exception) {
            _errorLiveData.postValue(exception)
        }
    }

    private fun createRule() {
        // homeId here holds the home id; buildRuleToSave replaces it with the home's cloud
        // id.
        rule = Rule(
                accessoryMacAddress = "",
                name = "",
                homeId = currentHomeId,
                isEnabled = true,
                icon = Rule.Icon.SAND,
        )
        // Publishes the blank rule's defaults into the LiveData fields, just as a loaded rule is
        // published.
        updateRule()
    }

    /**
     * Clears only the fields that addNewCondition and addNewEffect set; the name, icon and enabled
     * flag stay as they are.
     */
    private fun clearRule() {
        rule.accessoryMacAddress = ""
        rule.typeIn = null
        rule.typeOut = null
    }

    private fun updateRule() {
        // true marks the name as coming from the stored rule rather than from typing.
        ruleName.value = Pair(rule.name, true)
        ruleIcon.value = rule.icon
        ruleEnabled.value = rule.isEnabled
        rule.conditions.firstOrNull().let {
            // The condition is copied by type, so the LiveData holds a separate object from
            // rule.conditions. Any other type gives null.
            ruleCondition.value = when (it?.type) {
                RuleCondition.Type.DEVICE -> (it as? ConditionDevice)?.copy()
                RuleCondition.Type.SCHEDULE -> (it as? ConditionTime)?.copy()
                RuleCondition.Type.LOCATION -> (it as? ConditionLocation)?.copy()
                RuleCondition.Type.WEATHER -> (it as? ConditionWeather)?.copy()
                else -> null
            }
            isConditionFromCORE = RuleCondition.Type.isConditionFromCore(it)
        }
        (rule.effects.firstOrNull()?.type == RuleEffect.Type.DEVICE).let {
            if(it) {
                (rule.effects.firstOrNull() as EffectDevice).apply {
                    val automation = devices.firstOrNull() as Automation
                    val commandType = outputRepository.getOutputById(rule.idOut ?: "")?.commandType
                    automation.actions.firstOrNull { action ->
                        action.description.toCapitalize() == commandType?.let { type -> type.toCapitalize() }
                    }?.isSelected  = true
                }
            }
        }
        // toMutableList makes a new list, so adding or removing effects does not change
        // rule.effects; the effect objects themselves are still shared with it.
        ruleEffectList.value = rule.effects.toMutableList()
        isFirstRuleEffectAnAutomationAction = ruleEffectList.value?.firstOrNull()?.type == RuleEffect.Type.DEVICE
        checkIfRuleEffectIsFromCore()
        enableSaveButton()
        enableAddNewEffectButton()
    }

    private fun checkIfRuleEffectIsFromCore() {
        // True when the first effect's first device sits on a CORE accessory, or when the first
        // effect is a scenario. addNewEffect reads this flag to choose between appending and
        // replacing in edit mode.
        isEditRuleFromCore =
            (ruleEffectList.value?.firstOrNull() as? EffectDevice)?.devices?.firstOrNull()?.accessoryMacAddr?.let { macAddress ->
                checkDeviceTypeUseCase.invoke(macAddress)
            } == Accessory.ProductType.CORE ||
                    ruleEffectList.value?.firstOrNull() is EffectScenario
    }

    fun updateLayoutFlags() {
        if (isEditMode()){
            // In new mode, isConditionFromCORE keeps the value last computed from the condition.
            isConditionFromCORE = isEditRuleFromCore
        }
    }

    private fun enableSaveButton() {
        // Saving is allowed when the name passes checkValidName, a condition exists, at least one
        // effect exists, and every DEVICE effect's first device is an Automation with at least one
        // action. Something must also differ from rule. A freshly loaded rule matches rule on
        // every field, so it stays disabled until, for example, the icon changes.
        saveEnabled.postValue(
            (ruleName.value?.first.checkValidName() && ruleCondition.value != null && !ruleEffectList.value.isNullOrEmpty() &&
                    ruleEffectList.value?.filter {
                        it.type == RuleEffect.Type.DEVICE
                    }?.any {
                        (it as EffectDevice).let { effectDevice ->
                            (effectDevice.devices.firstOrNull() as? Automation)?.actions.isNullOrEmpty()
                        }
                    } == false)
                    && (ruleIcon.value != rule.icon || ruleName.value?.first != rule.name
                            || ruleEnabled.value != rule.isEnabled || ruleCondition.value != rule.conditions.firstOrNull()
                            || ruleEffectList.value != rule.effects)
        )
    }

    private fun enableAddNewEffectButton() {
        val effectList = ruleEffectList.value
        addNewEffectEnabledLiveData.postValue(
            !(isEditMode() ||
                    effectList.isNullOrEmpty() ||
                    effectList.any {
                        it is EffectScenario
                    } ||
                    wifiAccessorySelected)
        )
    }

    /**
     * The elvis operator binds tighter than the comparison, so this reads as (count ?: 0) >
     * ruleEffectsLimit, and a missing list counts as 0.
     */
    fun isRuleEffectLimitReached(): Boolean = ruleEffectList.value?.count() ?: 0 > ruleEffectsLimit

    /**
     * Before getArgs sets mode, both isNewMode and isEditMode return false.
     */
    private fun isNewMode(): Boolean {
        return mode.value == Mode.NEW
    }

    private fun isEditMode(): Boolean {
        return mode.value == Mode.EDIT
    }
}
