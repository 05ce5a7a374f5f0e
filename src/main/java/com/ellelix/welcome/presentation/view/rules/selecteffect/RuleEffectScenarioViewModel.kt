/*
 * Loads the scenes of a home's core into a selectable list, keeps at most one scene selected, and
 * turns that selection into an EffectScenario. loadAccessoryScenarioList must run first: it fills
 * loadedScenarios and publishes that same list object through scenarioList. Selection flags
 * changed later on loadedScenarios are therefore seen by enableAheadButton and buildEffectScenario
 * through scenarioList.value.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.view.BaseViewModel

class RuleEffectScenarioViewModel(
    private val getAllScenesUseCase: GetAllScenesUseCase,
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,

): BaseViewModel() {
    val scenarioList = MutableLiveData<List<Scene>>()
    val aheadButtonEnabled = MutableLiveData<Boolean>()
    private var scenarioSelected: Scene? = null
    var currentEffectScenario: EffectScenario? = null
    fun buildEffectScenario(){
        currentEffectScenario = EffectScenario(
            null,
            null,
            mutableListOf()
        )
        // Only the first selected scene goes into sceneList; with none selected, sceneList stays
        // the empty list.
        scenarioList.value?.find { it.isSelected }?.let {
            currentEffectScenario?.sceneList = mutableListOf(it)
        }
    }

    fun loadAccessoryScenarioList(username: String, homeId: Int) {
        loadedScenarios.clear()
        // With no core for the home, no scenes are loaded, so the list is empty and the ahead
        // button is disabled.
        val coreId = getCoreForHomeUseCase.invoke(username, homeId.toString())?.id

        loadedScenarios.addAll(coreId?.let { getAllScenesUseCase.invoke(it) } ?: arrayListOf())
        scenarioList.value = loadedScenarios
        aheadButtonEnabled.value = enableAheadButton()
    }
    private var loadedScenarios: ArrayList<Scene> = arrayListOf()
    fun selectScenarioClick(position: Int){
        loadedScenarios.forEach {
            it.isSelected = false
        }
        // An out-of-range position leaves every scene deselected and posts nothing, so the ahead
        // button is disabled.
        loadedScenarios.getOrNull(position)?.let {
            it.isSelected = !it.isSelected
            scenarioSelected = it
            scenarioList.postValue(loadedScenarios)
        }
        aheadButtonEnabled.value = enableAheadButton()
    }
    private fun enableAheadButton(): Boolean{
        return scenarioList.value?.any { it.isSelected } == true
    }
}
