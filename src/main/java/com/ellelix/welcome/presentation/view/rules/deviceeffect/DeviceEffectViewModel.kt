/*
 * Lets the user pick automations, grouped by environment, as the device part of a rule effect, and
 * hands the choice back through navigation results. getArgs must run first, because
 * loadAutomations reads the lateinit username and currentHomeId. loadAutomations then builds
 * temporaryEnvironmentList and marks automations already in currentEffectDevice as selected. The
 * selection methods change that same list, republish it and recompute the button state.
 * backButtonClick and createEffects rebuild currentEffectDevice's devices from whatever is
 * selected before navigating.
 */
package com.ellelix.welcome.presentation.view.rules.deviceeffect

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.view.MainActivity

class DeviceEffectViewModel(
    private val getAllAccessoryAutomationsUseCase: GetAllAccessoryAutomationsUseCase,
    private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
    private val getHomeUseCase: GetHomeUseCase
) : ViewModel() {
    val environmentList = MutableLiveData<List<Environment>>()
    val isButtonEnabled = MutableLiveData<Boolean>()

    /**
     * Working list behind environmentList. The LiveData is given this same instance, so changes
     * made here are what observers read.
     */
    private var temporaryEnvironmentList = ArrayList<Environment>()
    private var currentEffectDevice: EffectDevice? = null
    /**
     * Reading this before getArgs has received a non-null bundle throws
     * UninitializedPropertyAccessException. The same holds for username.
     */
    private lateinit var currentHomeId: String
    private lateinit var username: String
    private var accessoryMacAddress: String? = null

    /**
     * With a null bundle nothing is assigned, and the lateinit fields stay uninitialized.
     */
    fun getArgs(arguments: Bundle?) {
        arguments?.let {
            currentEffectDevice = DeviceEffectFragmentArgs.fromBundle(it).effectDevice
            username = DeviceEffectFragmentArgs.fromBundle(it).username
            currentHomeId = DeviceEffectFragmentArgs.fromBundle(it).currentHomeId
            accessoryMacAddress = DeviceEffectFragmentArgs.fromBundle(it).accessoryMacAddress
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.apply {
            // The device list is cleared and refilled with the selected devices from every
            // environment. If currentEffectDevice is null, the result bundle still carries null.
            currentEffectDevice?.devices?.clear()
            temporaryEnvironmentList.forEach { env ->
                val environmentDevices = env.deviceList.filter { it.isSelected }
                currentEffectDevice?.devices?.addAll(environmentDevices)
            }

            navigateBackWithResult(
                bundleOf(
                    "RESULT_EFFECT" to currentEffectDevice
                )
            )
        }
    }

    /**
     * Unlike backButtonClick, this keeps only selected devices of type AUTOMATION, and it clears
     * their actions before returning the effect.
     */
    fun createEffects(activity: MainActivity?) {
        activity?.apply {
            currentEffectDevice?.devices?.clear()
            temporaryEnvironmentList.forEach { env ->
                val environmentDevices =
                    env.deviceList.filter { it.isSelected && it.deviceType == HomeEnvironmentDevice.Type.AUTOMATION }
                // filter returns the same objects held in temporaryEnvironmentList, so this also
                // clears actions on the listed items.
                environmentDevices.forEach {
                    (it as? Automation)?.actions = emptyList()
                }

                currentEffectDevice?.devices?.addAll(environmentDevices)
            }

            closeNavigationWithResult(
                R.id.selectEffectFragment,
                bundleOf(
                    "NEW_EFFECT" to currentEffectDevice
                )
            )
        }
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.selectEffectFragment)
    }

    /**
     * pos must be a valid index into temporaryEnvironmentList. Toggling an environment forces all
     * of its devices to the environment's new state.
     */
    fun selectAllEnvironmentAutomation(pos: Int) {
        val environment = temporaryEnvironmentList[pos]

        environment.isSelected = !environment.isSelected

        environment.deviceList.forEach { device ->
            device.isSelected = environment.isSelected
        }

        environmentList.value = temporaryEnvironmentList
        isButtonEnabled.value = enableButton()
    }

    fun selectAutomation(
        parentPos: Int,
        childPos: Int
    ) {
        // Single choice within one environment. For example, childPos 1 over three devices gives
        // false, true, false. Other environments and the environment's own flag are left
        // unchanged.
        temporaryEnvironmentList[parentPos].deviceList.forEachIndexed { index, automation ->
            automation.isSelected = index == childPos
        }

        environmentList.value = temporaryEnvironmentList
        isButtonEnabled.value = enableButton()
    }

    fun loadAutomations() {
        // clear empties the old instance, which environmentList may still be publishing, before a
        // fresh list replaces it.
        temporaryEnvironmentList.clear()
        temporaryEnvironmentList = ArrayList()
        val automations: List<HomeEnvironmentDevice>
        // A null or empty MAC means the home's automations are loaded. toInt throws if
        // currentHomeId is not numeric.
        if (accessoryMacAddress.isNullOrEmpty()) {
            val house = getHomeUseCase.invoke(username, currentHomeId.toInt())

            // If there is no home or no cloudID, the list is empty and no environments are shown.
            automations = house?.cloudID?.let {
                getAllUserAutomationsHomeUseCase.invoke(username, it).toMutableList()
            } ?: emptyList()
        } else {
            automations =
                getAllAccessoryAutomationsUseCase.invoke(username, accessoryMacAddress ?: "")
        }
        // Groups follow the order in which each environmentId first appears.
        automations.groupBy { it.environmentId }.forEach { (environmentId, deviceList) ->
            // Mark devices already part of the current effect as selected
            deviceList.forEach { automation ->
                if (currentEffectDevice?.devices?.any { it.deviceId == automation.deviceId } == true) {
                    automation.isSelected = true
                }
            }

            // The home and its environments are fetched again for every group. Automations whose
            // environmentId matches no environment are dropped.
            val house = getHomeUseCase.invoke(username, currentHomeId.toInt())
            getAllUserEnvironmentsForSpecificHomeUseCase.invoke(username, house?.cloudID ?: "")
                .filter { it.id == environmentId }
                .forEach {
                    // The environment starts unselected even when all of its devices were
                    // preselected.
                    temporaryEnvironmentList.add(
                        Environment(
                            it.id,
                            it.name,
                            deviceList.toMutableList(),
                            false,
                            homeID = it.homeID,
                            username = it.username
                        )
                    )
                }
        }

        // isButtonEnabled is not recomputed here, so it stays unset until the first selection.
        environmentList.value = temporaryEnvironmentList
    }

    private fun enableButton(): Boolean {
        // Reads the published value, so callers must assign environmentList before calling this.
        // Returns true as soon as any environment or device is selected.
        environmentList.value?.forEach { environment ->
            if (environment.isSelected) {
                return true
            } else {
                environment.deviceList.forEach { automation ->
                    if (automation.isSelected) {
                        return true
                    }
                }
            }
        }

        return false
    }
}
