/*
 * Loads a home's environments with the Core-accessory automations that belong to each, publishes
 * them for the screen, and records one chosen automation as a scene automation. getArguments must
 * run first, because it fills the lateinit username and homeId that the loader reads. A
 * non-numeric home id or a home without a cloud id leaves both LiveData unset. Clicks arrive as an
 * environment position and a device position, and saveChosenAutomationClick resolves them against
 * the published list.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.SceneAutomation
import com.ellelix.welcome.presentation.view.BaseViewModel

class AddScenarioAutomationViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase
) : BaseViewModel() {

    /**
     * Set only by getArguments; reading either one earlier throws because they are lateinit.
     */
    private lateinit var username: String
    private lateinit var homeId: String

    private val loadedEnvironmentList = mutableListOf<Environment>()
    private val loadedAutomations = mutableListOf<Automation>()

    val environmentList: MutableLiveData<List<Environment>> = MutableLiveData()
    val isButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    var sceneAutomations: List<SceneAutomation> = mutableListOf()

    fun getArguments(arguments: AddScenarioAutomationFragmentArgs) {
        this.username = arguments.username
        this.homeId = arguments.homeId
        loadEnvironmentsAutomations()
    }

    private fun loadEnvironmentsAutomations() {
        loadedEnvironmentList.clear()
        loadedAutomations.clear()

        val homeIdValue = homeId.toIntOrNull() ?: return
        val home = getHomeUseCase(username, homeIdValue)
        val cloudId = home?.cloudID

        if (cloudId != null) {
            // Only automations of Core accessories are offered
            val allAutomations = getAllUserAutomationsHomeUseCase(username, cloudId)
                .toMutableList()
                .filter { checkDeviceTypeUseCase(it.accessoryMacAddress) == Accessory.ProductType.CORE }

            // loadedAutomations is reused as scratch space for each environment, so each
            // environment gets its own copy through toMutableList; assigning the scratch list
            // itself would leave every environment sharing the last environment's automations.
            getAllUserEnvironmentsForSpecificHomeUseCase(username, cloudId).forEach { environment ->
                loadedAutomations.clear()
                loadedAutomations.addAll(allAutomations.filter { it.environmentID == environment.id })
                environment.deviceList = loadedAutomations.toMutableList()
                loadedEnvironmentList.add(environment)
            }

            environmentList.value = loadedEnvironmentList
            // This is computed after environmentList is set because enableButton reads that
            // LiveData.
            isButtonEnabled.value = enableButton()
        }
    }

    /**
     * Out-of-range positions, including -1, yield null through getOrNull and leave
     * sceneAutomations unchanged; a hit replaces the list with that single automation, so only the
     * last choice is kept.
     */
    fun saveChosenAutomationClick(parentPos: Int, childPos: Int) {
        val device = environmentList.value?.getOrNull(parentPos)?.deviceList?.getOrNull(childPos)

        if (device is Automation) {
            sceneAutomations = mutableListOf(
                SceneAutomation(
                    device.deviceId,
                    device.id.toString(),
                    device.cloudId,
                    device.deviceName,
                    device.communicationType,
                    null,
                    "0".toLong()
                )
            )
        }
    }

    /**
     * Returns true only when a selected environment holds a selected device; for example, a
     * selected environment whose devices are all unselected gives false.
     */
    private fun enableButton(): Boolean {
        val environments = environmentList.value ?: return false

        return environments.filter { it.isSelected }.any {
            it.deviceList?.any { device -> device.isSelected } == true
        }
    }
}
