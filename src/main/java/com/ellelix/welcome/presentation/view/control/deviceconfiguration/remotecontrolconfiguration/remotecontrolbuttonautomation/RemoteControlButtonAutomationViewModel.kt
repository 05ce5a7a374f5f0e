/*
 * Lets the user choose an automation for one remote-control button. getArgs must run first,
 * because every other method reads the lateinit remoteControlEffect. It then loads the home's
 * environments, attaches to each the automations whose environmentID matches, and publishes them.
 * getAutomationFromChildPosition maps a parent/child position back to an automation id, which
 * goAheadClick forwards after a short delay. closeNavigation instead returns the button's input
 * address as a result.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonautomation

import android.os.Handler

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.view.MainActivity

class RemoteControlButtonAutomationViewModel(
    private val getAllAccessoryAutomationsUseCase: GetAllAccessoryAutomationsUseCase,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
    private val getHomeUseCase: GetHomeUseCase

) : ViewModel() {

    /**
     * Index into remoteControlEffect.buttons; it is forwarded on navigation and read by
     * closeNavigation.
     */
    private var positionIdSelectedButton: Int = 0
    private lateinit var remoteControlEffect: RemoteControlEffect
    /**
     * Stays 0 until getAutomationFromChildPosition finds a match; goAheadClick sends whatever
     * value it holds.
     */
    private var selectedAutomationId: Int = 0

    val environmentList = MutableLiveData<List<Environment>>()
    val isButtonEnabled = MutableLiveData<Boolean>()
    val operationInProgress = MutableLiveData<Boolean>()

    /**
     * Delay in milliseconds before goAheadClick navigates.
     */
    private var postDelay: Long = 250

    private val loadedEnvironmentList: MutableList<Environment> = mutableListOf()
    private var loadedAutomations: MutableList<Automation> = mutableListOf()


    fun getArgs(arguments: RemoteControlButtonAutomationFragmentArgs) {
        this.remoteControlEffect = arguments.remoteControlEffect
        positionIdSelectedButton = arguments.positionIdSelectedButton
        loadAccessoryAutomationList()
    }

    fun closeNavigation(activity: MainActivity?) {
        // getOrNull makes an out-of-range position send a null address instead of throwing.
        activity?.closeNavigationWithResult(R.id.remoteControlButtonFunctionFragment, bundleOf(
            Pair("ACTION_REMOTE_CONTROL", remoteControlEffect.buttons.getOrNull(positionIdSelectedButton)?.idInputAddress)
        ))
    }

    fun goAheadClick(activity: MainActivity?) {
        operationInProgress.postValue(true)
        // Handler() binds to the calling thread's Looper, so the navigation runs there 250 ms
        // later.
        Handler().postDelayed({
            activity?.navigate(
                RemoteControlButtonAutomationFragmentDirections.navigateToRemoteControlButtonSelectCommandFragment(
                    selectedAutomationId,
                    remoteControlEffect,
                    positionIdSelectedButton
                )
            )
        }, postDelay)
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.remoteControlButtonHomeFragment)
    }

    fun getAutomationFromChildPosition(parentPosition: Int, childPosition: Int) {
        // If either value is missing, this returns without changing selectedAutomationId.
        val usernameReceived = remoteControlEffect.usernameReceived ?: return
        val coreMacAddressReceived = remoteControlEffect.coreMacAddressReceived ?: return
        getAllAccessoryAutomationsUseCase(
            usernameReceived,
            coreMacAddressReceived
        )
            .filter { it.environmentID == loadedEnvironmentList.getOrNull(parentPosition)?.id }
            .getOrNull(childPosition)?.let { selectedAutomationId = it.id }
    }

    private fun loadAccessoryAutomationList() {
        loadedEnvironmentList.clear()
        loadedAutomations.clear()

        // Any missing or non-numeric value returns after the clears, leaving the lists empty and
        // posting nothing. For example, a homeIdReceived of "abc" fails toIntOrNull.
        val usernameReceived = remoteControlEffect.usernameReceived ?: return
        val homeId = remoteControlEffect.homeIdReceived?.toIntOrNull() ?: return
        val coreMacAddressReceived = remoteControlEffect.coreMacAddressReceived ?: return

        val home = getHomeUseCase(
            usernameReceived,
            homeId
        ) ?: return
        // Environments are looked up by the home's cloudID, while automations are looked up by the
        // core MAC address.
        val cloudID = home.cloudID ?: return

        val unifiedEnvironmentList = getAllUserEnvironmentsForSpecificHomeUseCase(
            usernameReceived,
            cloudID
        ).toMutableList()

        val unifiedAutomationList = getAllAccessoryAutomationsUseCase(
            usernameReceived,
            coreMacAddressReceived
        ).toMutableList()

        for (env in unifiedEnvironmentList) {
            // loadedAutomations is reused as a scratch buffer for each environment. The copy on
            // the next line gives each environment its own list rather than the buffer that the
            // next pass clears.
            loadedAutomations.clear()
            loadedAutomations.addAll(unifiedAutomationList.filter { it.environmentID == env.id })
            env.deviceList = loadedAutomations.toMutableList()
            loadedEnvironmentList.add(env)
        }
        environmentList.postValue(loadedEnvironmentList)
        // The flag is set synchronously, while the environment list above is posted
        // asynchronously.
        isButtonEnabled.value = enableButton()
    }

    // Enabled when a selected environment has at least one selected device
    private fun enableButton(): Boolean {
        // Returns on the first match, so no loaded environments gives false.
        loadedEnvironmentList.let {
            for (env in it.filter { environment -> environment.isSelected }) {
                if (env.deviceList.any { device -> device.isSelected }) {
                    return true
                }
            }
        }
        return false
    }

}
