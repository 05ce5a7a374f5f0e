/*
 * Backs the screen that assigns a scene to one remote control button. getArgs must run first,
 * because it sets the lateinit effect and type, records which button is being edited and resolves
 * the home. loadAccessoryScenarioList then fills loadedScenarios, the same list object published
 * through scenarioList, so selection flags toggled later show up in both.
 * getRemoteControlScenarioEffect finally writes the chosen scene into that button.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonscenario

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect
import com.ellelix.welcome.presentation.entity.RemoteControlButtonScenarioEffect
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.utils.buildEmptyString

class RemoteControlButtonScenarioViewModel(
    private val getAllScenesUseCase: GetAllScenesUseCase,
    private val getHomeUseCase: GetHomeUseCase
) : ViewModel() {

    val aheadButtonEnabled = MutableLiveData<Boolean>()
    val scenarioList = MutableLiveData<List<Scene>>()
    val operationInProgress = MutableLiveData<Boolean>()
    private val loadedScenarios = ArrayList<Scene>()

    private lateinit var remoteControlEffect: RemoteControlEffect
    private var currentHome: Home? = null
    private var scenarioSelected: Scene? = null
    private lateinit var type: RemoteControlButtonEffect.EffectType
    private var currentHomeName = buildEmptyString()
    private var positionIdSelectedButton = 0

    fun getArgs(arguments: RemoteControlButtonScenarioFragmentArgs) {
        type = arguments.type
        remoteControlEffect = arguments.remoteControlEffect
        positionIdSelectedButton = arguments.positionIdSelectedButton
        // The home is looked up only when both username and home id are present and the id parses
        // as an Int; otherwise currentHome stays null and currentHomeName keeps its empty default.
        remoteControlEffect.run {
            usernameReceived?.let {  username ->
                remoteControlEffect.homeIdReceived?.let { homeId ->
                    homeId.toIntOrNull()?.let {  intHome ->
                        getHomeUseCase.invoke(username, intHome)?.also { home ->
                            currentHome = home
                            currentHomeName = home.name
                        }
                    }
                }
            }
        }
    }

    /**
     * The scene is set on the existing button object in place. With nothing selected, or an index
     * past the end of the buttons list, the buttons are left unchanged.
     */
    fun getRemoteControlScenarioEffect(): RemoteControlEffect {
        scenarioSelected?.let { selectedScenario ->
            remoteControlEffect.buttons.getOrNull(positionIdSelectedButton)?.apply {
                effect = RemoteControlButtonScenarioEffect(currentHomeName, selectedScenario)
            }
        }
        return with(remoteControlEffect) {
            RemoteControlEffect(
                usernameReceived,
                homeIdReceived,
                coreMacAddressReceived,
                remoteControlReceived,
                remoteControlNameReceived,
                remoteControlButtonsNumberReceived,
                remoteControlColorReceived,
                buttons
            )
        }
    }

    fun loadAccessoryScenarioList() {
        operationInProgress.postValue(false)
        // Scenes load only when a core MAC exists and the resolved home has a cloud id; otherwise
        // the list keeps its previous contents.
        remoteControlEffect.coreMacAddressReceived?.let {  coreMac ->
            currentHome?.cloudID?.also {
                loadedScenarios.clear()
                loadedScenarios.addAll(getAllScenesUseCase.invoke(coreMac))
                scenarioList.value = loadedScenarios
            }
        }
        enableAheadButton()
    }

    fun selectScenarioClick(position: Int) {
        loadedScenarios.getOrNull(position)?.let { scenario ->
            scenario.isSelected = !scenario.isSelected
            // Several scenes can be flagged at once. Deselecting one falls back to the last
            // flagged scene in list order: with [A, B, C], selecting C and then A, then
            // deselecting A, leaves C chosen.
            scenarioSelected = if (scenario.isSelected) scenario else loadedScenarios.lastOrNull { it.isSelected }
            scenarioList.postValue(loadedScenarios)
        }
        enableAheadButton()
    }

    private fun enableAheadButton() {
        // The value is null before any load, so the button stays disabled until scenes exist and
        // one of them is flagged.
        aheadButtonEnabled.value = scenarioList.value?.any { scenario -> scenario.isSelected } ?: false
    }

}
