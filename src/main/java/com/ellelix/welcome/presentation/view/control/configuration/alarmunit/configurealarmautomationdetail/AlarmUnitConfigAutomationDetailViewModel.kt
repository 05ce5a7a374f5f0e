/*
 * Drives a step-by-step editor over a list of unconfigured alarm-unit automations, showing the one
 * at position index. Entering a step (loadAutomation) publishes that automation's name,
 * environment and type and marks the matching entry in localAutomationTypeList. Leaving a step
 * with back or ahead first calls saveAutomation, which writes currentEnvironment and the selected
 * type back and clears the selection. The local lists are the data the LiveData publish, so they
 * must be filled before any automation is loaded.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomationdetail

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.entity.AutomationSubType
import com.ellelix.welcome.presentation.entity.alarmunit.AlarmUnitNotConfiguredAutomation
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment

class AlarmUnitConfigAutomationDetailViewModel(application: Application) : AndroidViewModel(application){

    val subTypeList = MutableLiveData<List<AutomationSubType>>()
    val environmentList = MutableLiveData<List<Pair<String, String>>>()
    /**
     * Posts true when addNewEnvironment added a named environment, and false when the name was
     * null or empty.
     */
    val newEnvironmentIsCreated = MutableLiveData<Boolean>()
    /**
     * Set to true when the add-new entry is picked. This class never sets it back to false.
     */
    val isCreatingEnvironment = MutableLiveData<Boolean>()

    val name = MutableLiveData<String>()
    val selectedEnvironment = MutableLiveData<Pair<String, String>>()
    val type = MutableLiveData<AutomationSubType>()

    /**
     * Sentinel id for the extra environment entry that opens the create-environment dialog instead
     * of naming a real environment.
     */
    object AddEnvironment{
        const val addNew = "ADD_NEW_ENVIRONMENT"
    }

    /* Alarm unit automation currently in config */
    private var index = 0
    /**
     * index stays within 0..size-1 while this screen edits an automation. Going ahead from the
     * last one keeps it there and leaves the screen.
     */
    private val alarmUnitAutomationList = ArrayList<AlarmUnitNotConfiguredAutomation>()

    private val localEnvironmentList = ArrayList<Pair<String, String>>()
    /**
     * Environment for the automation on screen, which saveAutomation copies back. It never holds
     * the add-new sentinel, because environmentSelectionChanged routes that entry elsewhere.
     */
    private var currentEnvironment: Pair<String, String>? = null
    private val localAutomationTypeList = ArrayList<AutomationSubType>()
    /**
     * Position of the selected type in localAutomationTypeList, or -1 when nothing is selected.
     */
    private var previousSelectedType = -1


    init {
        if (subTypeList.value.isNullOrEmpty())
            loadDummyTypeList()

        if (environmentList.value.isNullOrEmpty())
            loadDummyEnvironmentList()

        if (alarmUnitAutomationList.isEmpty())
            loadDummyAutomationList()

        // This call must come after the loads above, because it reads localEnvironmentList[0] and
        // selects an entry in the type list.
        loadAutomation(index)
    }

    fun backButtonClick(activity: MainActivity?) {
        // On the first automation, back leaves the screen without saving. Otherwise the current
        // edits are saved before stepping to the previous automation.
        if (index == 0) {
            activity?.onBackPressed()
        } else {
            // save current automation data
            saveAutomation(index)
            index--
            loadAutomation(index)
        }
    }

    fun closeNavigationClick(activity: MainActivity?){
        activity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation())
    }

    fun goAheadClick(activity: MainActivity?) {
        // save current automation data
        saveAutomation(index)

        // With 3 automations, going ahead from index 2 keeps index at 2, reloads it and navigates
        // to the end screen.
        index++
        if (index > alarmUnitAutomationList.size - 1){
            index = alarmUnitAutomationList.size - 1
            activity?.navigate(
                AlarmUnitConfigAutomationDetailFragmentDirections
                    .actionAlarmUnitConfigAutomationDetailFragmentToAlarmUnitConfigAutomationEndFragment()
            )
        }
        loadAutomation(index)
    }

    fun selectType(pos: Int) {
        // Example: with previousSelectedType 1, selectType(3) marks item 3, clears item 1 and
        // stores 3. Calling selectType(3) again changes nothing. The same list instance is
        // reposted so observers redraw.
        if (pos != previousSelectedType) {
            localAutomationTypeList[pos].selected = true
            if (previousSelectedType != -1)
                localAutomationTypeList[previousSelectedType].selected = false
            previousSelectedType = pos
            subTypeList.postValue(localAutomationTypeList)
        }
    }

    fun environmentSelectionChanged(selection: Pair<String, String>, activity: MainActivity?){
        // Picking the add-new entry opens the dialog and leaves currentEnvironment unchanged.
        if (selection.first == AddEnvironment.addNew){
            addNewClick(activity)
            isCreatingEnvironment.value = true
        } else {
            currentEnvironment = selection
        }
    }

    fun addNewEnvironment(environmentName: String? = null) {
        // Outside the demo UI this method changes neither the list nor newEnvironmentIsCreated.
        if (DummyFlowsManager.isDemoUI()) {
            if (!TextUtils.isEmpty(environmentName)) {
                val environment = Pair("id2", environmentName!!)
                // It is inserted at position 0, so it is listed first and becomes the default for
                // automations later loaded without an environment.
                localEnvironmentList.add(0, environment)
                environmentList.postValue(localEnvironmentList)
                newEnvironmentIsCreated.postValue(true)
            } else
                newEnvironmentIsCreated.postValue(false)
        }
    }

    private fun addNewClick(activity: MainActivity?) {
        activity?.navigate(
            AlarmUnitConfigAutomationDetailFragmentDirections
                .actionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment().apply {
                    setMode(DialogCreateEnvironmentFragment.Mode.ALARM_UNIT) })
    }

    /* PRIVATE METHOD */
    private fun saveAutomation(index: Int) {
        // The selection is cleared after saving, so the next loadAutomation starts with nothing
        // selected and its selectType call marks the target type.
        alarmUnitAutomationList[index].environment = currentEnvironment
        alarmUnitAutomationList[index].apply {
            type = localAutomationTypeList.first { it.selected }
            deselectAllType()
        }
    }

    private fun deselectAllType(){
        localAutomationTypeList[previousSelectedType].selected = false
        previousSelectedType = -1
    }

    private fun loadAutomation(index: Int) {
        alarmUnitAutomationList[index].let { updateAutomationLiveData(it) }
    }

    private fun updateAutomationLiveData(automation: AlarmUnitNotConfiguredAutomation) {
        name.postValue(automation.name)
        automation.environment?.let {
            currentEnvironment = it
            selectedEnvironment.postValue(it)
        } ?: let {
            // Without a saved environment, the first entry of localEnvironmentList is used.
            currentEnvironment = localEnvironmentList[0]
            selectedEnvironment.postValue(currentEnvironment)
        }
        // A saved type is found again by equality in the type list. An automation with no type
        // gets the first type selected.
        automation.type?.let { type ->
            localAutomationTypeList.indexOfFirst { it == type }.also { selectType(it) }
        } ?: selectType(0)
    }

    private fun loadDummyTypeList() {
        localAutomationTypeList.addAll(listOf(
            AutomationSubType("id1", "Cancello", null, false),
            AutomationSubType("id2", "Porta garage", null, false),
            AutomationSubType("id3", "Barriera", null, false),
            AutomationSubType("id4", "Tapparella", null, false)
        ))
        // This is set synchronously, unlike the environment list, which is posted.
        subTypeList.value = localAutomationTypeList
    }

    private fun loadDummyAutomationList() {
        alarmUnitAutomationList.addAll(arrayListOf(
            AlarmUnitNotConfiguredAutomation("automazione 1"),
            AlarmUnitNotConfiguredAutomation("automazione 2"),
            AlarmUnitNotConfiguredAutomation("automazione 3")
        ))
    }

    private fun loadDummyEnvironmentList() {
        localEnvironmentList.addAll(arrayListOf(
            Pair("id1", "Esterno"),
            Pair(AddEnvironment.addNew, getApplication<MyNiceApplication>().getString(R.string.add_new_automation)))
        )
        environmentList.postValue(localEnvironmentList)
    }


}
