/*
 * Holds the state for a home's scene list screen: getArguments reads the username and home id from
 * the navigation bundle, loadScenes looks up the home's core accessory and publishes its scenes in
 * scenarioList, and the click handlers navigate through MainActivity. getArguments must run before
 * loadScenes or either navigation click, because reading homeId before it is assigned throws.
 * Adding and editing both open the same scenario configuration destination, differing only in
 * entry mode and, for edits, the chosen scene's row id.
 */
package com.ellelix.welcome.presentation.view.settings.home.scenarios

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel

class HomeSceneViewModel(
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val getAllScenesUseCase: GetAllScenesUseCase
) : ViewModel() {
    val scenarioList = MutableLiveData<List<Scene>>()
    private lateinit var homeId: String
    var username = ""

    /**
     * A null bundle leaves username as the empty string and homeId unassigned.
     */
    fun getArguments(arguments: Bundle?) {
        arguments?.let {
            username = HomeSceneFragmentArgs.fromBundle(arguments).username
            homeId = HomeSceneFragmentArgs.fromBundle(arguments).homeId
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun addNewScenarioClick(activity: MainActivity?) {
        activity?.navigate(
            HomeSceneFragmentDirections.actionHomeSceneFragmentToScenarioConfigurationNavigation(
                username,
                homeId,
                AddScenarioViewModel.EntryMode.CONFIGURATION
            )
        )
    }

    fun loadScenes() {
        // Falls back to an empty list when the home has no core accessory or no scenes
        scenarioList.value = getCoreForHomeUseCase(username, homeId)?.id?.let { getAllScenesUseCase(it) } ?: ArrayList()
    }

    /**
     * Does nothing if scenes have not been loaded yet or pos falls outside the current list.
     */
    fun scenarioDetailClick(activity: MainActivity?, pos: Int) {
        scenarioList.value?.let { list ->
            list.getOrNull(pos)?.let {
                activity?.navigate(
                    HomeSceneFragmentDirections.actionHomeSceneFragmentToScenarioConfigurationNavigation(
                        username,
                        homeId,
                        AddScenarioViewModel.EntryMode.EDIT
                    ).apply {
                        // A scene with no row id on the accessory is passed on as
                        // buildEmptyString() instead of null.
                        sceneId = it.idRowOnAccessory ?: buildEmptyString()
                    }
                )
            }
        }
    }

}
