/*
 * Holds the state for a screen that sets up or shows one sensor: its name, status, environment and
 * rules, exposed as LiveData for a fragment to observe. getArgs must run before init, because init
 * and the confirm-button logic read the lateinit entryMode and deviceStatus taken from the
 * navigation bundle. Text and selection callbacks update the current values and recompute
 * confirmButtonEnabled. Click handlers build navigation actions and send them through the
 * MainActivity passed in; each does nothing when that activity is null.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment
import com.ellelix.welcome.presentation.view.rules.addrule.AddRuleViewModel

class SensorDetailViewModel(app:Application): AndroidViewModel(app) {


    /**
     * Chooses both the layout shown and how the confirm button behaves: only EDIT compares against
     * the starting values, and only EDIT returns by going back on confirm.
     */
    enum class EntryMode{
        CONFIGURATION,
        EDIT,
        VIEW,
        VIEW_AND_NAV,
        EDIT_AND_NAV
    }

    /**
     * Sentinel key used as the first element of an environment pair; choosing an entry with this
     * key opens the create-environment dialog instead of selecting an environment.
     */
    object AddEnvironment {
        const val addNew = "ADD_NEW_ENVIRONMENT"
    }

    val displayLayout = MutableLiveData<EntryMode>()
    val sensorName = MutableLiveData<String>()
    val sensorStatus = MutableLiveData<com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel.Status>()
    val sensorEnvironment = MutableLiveData<Pair<String, String>>()
    /**
     * The first element of each pair is what environmentSelectionChanged compares with
     * AddEnvironment.addNew.
     */
    val environmentList = MutableLiveData<List<Pair<String, String>>>()
    val newEnvironmentIsCreated = MutableLiveData<Boolean>()
    val isCreatingEnvironment = MutableLiveData<Boolean>()

    val confirmButtonEnabled = MutableLiveData<Boolean>()

    val ruleList = MutableLiveData<MutableList<Rule>>()
    /**
     * initRules hands this same instance to ruleList, so later changes show up in ruleList.value
     * but do not notify observers.
     */
    private val listOfRules  = ArrayList<Rule>()
    /**
     * The previous* fields hold the starting values; in EDIT mode confirm is enabled only when a
     * current value differs from them.
     */
    private var previousListOfRules  = ArrayList<Rule>()
    private val listOfEnvironments = ArrayList<Pair<String, String>>()

    private var currentName: String? = null
    private var previousName: String? = null
    private var currentEnvironment: Pair<String, String>? = null
    private var previousEnvironment: Pair<String, String>? = null
    /**
     * Set only by getArgs; reading it before getArgs has run with a non-null bundle throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entryMode: EntryMode

    lateinit var deviceStatus : com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel.Status

    fun getArgs(args: Bundle?){
        if(args != null){
            entryMode = SensorDetailFragmentArgs.fromBundle(args).entryMode
            deviceStatus = SensorDetailFragmentArgs.fromBundle(args).status
             // Posted only while displayLayout is still empty, so later calls do not repost the
             // layout.
             if(displayLayout.value == null) displayLayout.postValue(entryMode)
        }
    }

    /**
     * Every step reads entryMode or deviceStatus, so getArgs must come first; the last call
     * recomputes the button once all current values are set.
     */
    fun init(){
        initEnvironmentSpinner()
        initSensor()
        initRules()
        isConfirmButtonEnabled()
    }


    fun backButtonClick(activity: MainActivity?){
        activity?.onBackPressed()
    }

    fun deleteSensor(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun infoClick(activity: MainActivity?) {
        val action = SensorDetailFragmentDirections.actionSensorDetailFragmentToSensorInfoFragment()
        activity?.navigate(action)
    }

    fun settingsClick(activity: MainActivity?) {
        val action = SensorDetailFragmentDirections.actionSensorDetailFragmentToSensorSettingsFragment()
        activity?.navigate(action)
    }


    fun sensorNameTextChange(name: String) {
        currentName = name
        isConfirmButtonEnabled()
    }

    fun addNewRule(rule: Rule) {
    }

    fun removeRuleFromList(rule: Rule) {
    }

    /**
     * Only EDIT pops back; every other mode, including VIEW_AND_NAV and EDIT_AND_NAV, jumps to the
     * global home navigation.
     */
    fun confirmSensorConfiguration(activity: MainActivity?) {
        if (entryMode == EntryMode.EDIT) {
            activity?.onBackPressed()
        }else{
            activity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation())
        }


    }

    fun ruleDetailClick(activity: MainActivity?, position: Int) {
        val action = SensorDetailFragmentDirections.actionSensorDetailFragmentToAddRuleNavigation()
        // Opens the add-rule flow in EDIT mode; addNewRuleClick sends the same action with its
        // default mode.
        action.mode = AddRuleViewModel.Mode.EDIT
        activity?.navigate(action)
    }

    fun addNewRuleClick(activity: MainActivity?) {
        val action = SensorDetailFragmentDirections.actionSensorDetailFragmentToAddRuleNavigation()
        activity?.navigate(action)
    }

    fun addNewEnvironment(environment: String? = null) {
    }

    /**
     * Choosing the sentinel entry opens the dialog and sets isCreatingEnvironment, but leaves
     * currentEnvironment and the button state unchanged.
     */
    fun environmentSelectionChanged(environment: Pair<String, String>, activity: MainActivity?) {
        if (environment.first == AddEnvironment.addNew) {
            addNewClick(activity)
            isCreatingEnvironment.value = true
        } else {
            currentEnvironment = environment
            isConfirmButtonEnabled()
        }
    }

    private fun addNewClick(activity: MainActivity?) {
        val action =
            SensorDetailFragmentDirections.actionSensorDetailFragmentToDialogCreateEnvironmentFragment()
        action.mode = DialogCreateEnvironmentFragment.Mode.SENSOR
        activity?.navigate(action)
    }

    fun assistanceClick(activity: MainActivity?){
        // Opens assistance only when the status is anything other than OK; deviceStatus must
        // already be set, or this throws.
        if(activity != null && deviceStatus != com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel.Status.OK) {
            deviceStatus.let {
                val action =
                    SensorDetailFragmentDirections.actionSensorDetailFragmentToHomeSensorAssistanceFragment(
                        com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel.Device.SENSOR,
                        it
                    )
                activity.navigate(action)
            }
        }
    }

    /**
     * Unlike assistanceClick, always opens assistance for the BATTERY status, whatever
     * deviceStatus is.
     */
    fun assistanceBatteryClick(activity: MainActivity?){
        val action =
            SensorDetailFragmentDirections.actionSensorDetailFragmentToHomeSensorAssistanceFragment(
                com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel.Device.SENSOR,
                com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel.Status.BATTERY
            )
        activity?.navigate(action)
    }

    private fun initSensor() {
        // CONFIGURATION starts with an empty name, which keeps confirm disabled until the user
        // types one; other modes start from a fixed name. Copying it into previousName makes EDIT
        // start with no changes.
        currentName = if(entryMode == EntryMode.CONFIGURATION) "" else "Sensore1"
        sensorName.value = currentName
        previousName = currentName
        sensorStatus.value =  deviceStatus
    }

    private fun initRules() {
        // The lists are cleared only on the first call, so rules are kept if init runs again on
        // the same ViewModel.
        if (ruleList.value == null) {
            ruleList.value = ArrayList()
            listOfRules.clear()
            previousListOfRules.clear()
        }
        ruleList.value = listOfRules
        isConfirmButtonEnabled()
    }

    private fun initEnvironmentSpinner() {

    }

    /**
     * Example in EDIT: name "Hall" with previousName "Hall", the same environment and the same
     * rules gives false; renaming to "Lab" gives true, while an empty name or no rules still gives
     * false. Other modes need a non-empty name, a chosen environment and at least one rule. EDIT
     * sets the value at once, but postValue updates it later on the main thread.
     */
    private fun isConfirmButtonEnabled() {
       if(entryMode == EntryMode.EDIT)  {
           // In edit mode the button is enabled only when something changed
           confirmButtonEnabled.value = currentName?.isEmpty() == false
                && listOfRules.isNotEmpty()
                && (currentName != previousName
                   || currentEnvironment != previousEnvironment
                   || listOfRules != previousListOfRules)
        }else{
            confirmButtonEnabled.postValue(
             currentName?.isEmpty() == false
                     && currentEnvironment != null
                     && listOfRules.isNotEmpty())
        }
    }

}
