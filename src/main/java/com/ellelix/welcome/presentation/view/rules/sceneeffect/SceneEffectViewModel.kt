/*
 * Holds the state for choosing a scene as a rule's effect. It reads the navigation arguments,
 * loads candidate scenes and tracks a single selection. getArgs must be called first, because
 * username and currentHomeId are lateinit and loadSceneList reads them. Selecting a scene stores
 * it in currentEffectScenario, publishes the list again and recomputes aheadButtonEnabled. The
 * navigation methods hand that scenario back to MainActivity under result keys.
 */
package com.ellelix.welcome.presentation.view.rules.sceneeffect

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.view.MainActivity

class SceneEffectViewModel : ViewModel {

    private val getHomeUseCase : GetHomeUseCase
    private val getAllScenesUseCase : GetAllScenesUseCase
    private val getAllAccessoriesHomeFromDBUseCase : GetAllAccessoriesHomeFromDBUseCase

    /**
     * Comes from the arguments, is changed by selectSceneClick, and is returned on back or create.
     */
    private var currentEffectScenario : EffectScenario? = null
    private lateinit var username : String
    private lateinit var currentHomeId : String
    private var accessoryMacAddress : String? = null

    val aheadButtonEnabled = MutableLiveData<Boolean>()
    val sceneList = MutableLiveData<List<Scene>>()

    /**
     * sceneList publishes this same instance, so isSelected changes made here are what observers
     * see.
     */
    private val list = arrayListOf<Scene>()

    constructor(getHomeUseCase : GetHomeUseCase,
                getAllScenesUseCase : GetAllScenesUseCase,
                getAllAccessoriesHomeFromDBUseCase : GetAllAccessoriesHomeFromDBUseCase) : super() {
        this.getHomeUseCase = getHomeUseCase
        this.getAllScenesUseCase = getAllScenesUseCase
        this.getAllAccessoriesHomeFromDBUseCase = getAllAccessoriesHomeFromDBUseCase
    }

    fun getArgs(bundle: Bundle?){
        bundle?.let {
            currentEffectScenario = SceneEffectFragmentArgs.fromBundle(it).effectScenario
            username = SceneEffectFragmentArgs.fromBundle(it).username
            currentHomeId = SceneEffectFragmentArgs.fromBundle(it).currentHomeId
            accessoryMacAddress = SceneEffectFragmentArgs.fromBundle(it).accessoryMacAddress
            // Runs only when a bundle is present. Without one, the lateinit fields stay unset and
            // nothing is loaded.
            loadSceneList()
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        // Returns the scenario to the previous screen, with any selection already made.
        activity?.navigateBackWithResult(bundleOf("RESULT_EFFECT" to currentEffectScenario))
    }

    fun createEffects(activity: MainActivity?) {
        // Closes the flow back to selectEffectFragment and delivers the scenario as a new effect.
        activity?.closeNavigationWithResult(R.id.selectEffectFragment, bundleOf("NEW_EFFECT" to currentEffectScenario))
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.selectEffectFragment)
    }

    fun selectSceneClick(pos : Int) {
        // Clears every flag except the one at pos, so at most one scene is selected. For example,
        // pos 1 of three scenes gives false, true, false.
        list.forEachIndexed { index, scene ->
            scene.isSelected = index == pos
        }
        // pos must be a valid index. The scenario's scenes become just this one, and nothing is
        // stored if the scenario is null.
        currentEffectScenario?.sceneList = mutableListOf(list[pos])
        sceneList.value = list
        enableAheadButton()
    }

    fun loadSceneList() {
        list.clear()

        // With a MAC address, only that accessory's scenes are loaded. Otherwise every accessory
        // of the home, found through its cloudID, adds its scenes in turn. currentHomeId must be
        // numeric for toInt.
        accessoryMacAddress?.let {
            list.addAll(getAllScenesUseCase.invoke(it))
        } ?: run {
            getHomeUseCase.invoke(username, currentHomeId.toInt())?.let {
                it.cloudID?.let {
                    getAllAccessoriesHomeFromDBUseCase.invoke(it).forEach {
                        list.addAll(getAllScenesUseCase.invoke(it.id))
                    }
                }
            }
        }

        // If no home or cloudID was found, an empty list is published here.
        sceneList.value = list

        enableAheadButton()
    }

    /**
     * Enabled only when the list is non-empty and some scene is selected, so a fresh load with
     * nothing chosen disables ahead.
     */
    private fun enableAheadButton() {
        if (sceneList.value.isNullOrEmpty()) {
            aheadButtonEnabled.value = false
        }
        else {
            aheadButtonEnabled.value = sceneList.value!!.any { it.isSelected }
        }
    }
}
