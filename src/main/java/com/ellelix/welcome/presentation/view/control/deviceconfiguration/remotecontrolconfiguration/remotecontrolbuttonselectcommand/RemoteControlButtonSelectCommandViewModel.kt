/*
 * Lets the user pick which automation output a remote-control button should trigger, then passes
 * the result to the button function screen. getArgs must run first: it reads the effect, the
 * automation id and the selected button position from the navigation arguments, and it resolves
 * the home name. loadAccessoryAutomationOutputList loads the automation and its enabled outputs
 * and publishes them to outputList. selectActionClick marks outputs as selected and recomputes
 * isButtonEnabled. goAheadClick and closeNavigation each set operationInProgress, then wait 250 ms
 * before calling closeNavigationWithResult for remoteControlButtonFunctionFragment.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonselectcommand

import android.os.Bundle
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.usecases.automation.GetAutomationTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.RemoteControlButtonAutomationEffect
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.view.MainActivity

class RemoteControlButtonSelectCommandViewModel(
            private val getAutomationUseCase: GetAutomationUseCase,
    val getAutomationTypeUseCase: GetAutomationTypeUseCase,
    private val getEnabledAutomationOutputsUseCase: GetEnabledAutomationOutputsUseCase,
    private val getHomeUseCase: GetHomeUseCase
): ViewModel() {

    /**
     * Assigned only in getArgs, so reading it before getArgs has received a bundle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteControlEffect: RemoteControlEffect
    val outputList = MutableLiveData<List<AutomationAction>>()
    val isButtonEnabled = MutableLiveData<Boolean>()

    val operationInProgress = MutableLiveData<Boolean>()

    /**
     * Stays 0 when getArgs gets no bundle, and that 0 is still passed to getAutomationUseCase.
     */
    private var automationId: Int? = 0
    var automation: Automation? = null
    /**
     * Milliseconds between posting operationInProgress and navigating away.
     */
    private var postDelay: Long = 250L
    /**
     * Index into remoteControlEffect.buttons, always read through getOrNull so an out-of-range
     * index yields null.
     */
    private var positionIdSelectedButton = 0
    private var currentHomeName: String? = null

    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            automationId = RemoteControlButtonSelectCommandFragmentArgs.fromBundle(it).automationId
            remoteControlEffect = RemoteControlButtonSelectCommandFragmentArgs.fromBundle(it).remoteControlEffect
            positionIdSelectedButton = RemoteControlButtonSelectCommandFragmentArgs.fromBundle(it).positionIdSelectedButton
            // The home name is looked up only when both username and home id are present, with the
            // id converted to Int.
            remoteControlEffect.usernameReceived?.let { username ->
                remoteControlEffect.homeIdReceived?.let { id ->
                    currentHomeName = getHomeUseCase(username, id.toInt())?.name
                }
            }
        }
    }

    fun closeNavigation(activity: MainActivity?) {
        operationInProgress.postValue(true)
        // Handler() with no Looper argument posts to the Looper of the calling thread.
        Handler().postDelayed({
            activity?.closeNavigationWithResult(
                R.id.remoteControlButtonFunctionFragment,
                bundleOf(
                    "ACTION_REMOTE_CONTROL" to remoteControlEffect.buttons.getOrNull(positionIdSelectedButton)?.idInputAddress

                )
            )
        }, postDelay)
    }


    fun goAheadClick(activity: MainActivity?) {
        operationInProgress.postValue(true)
        Handler().postDelayed({
                activity?.closeNavigationWithResult(R.id.remoteControlButtonFunctionFragment, bundleOf("EFFECT_REMOTE_CONTROL" to  getRemoteControlDeviceEffect()))
        }, postDelay)
    }

    // Assigns the selected automation to the chosen button and returns a copy of the effect
    private fun getRemoteControlDeviceEffect(): RemoteControlEffect {
        // The chosen button's effect is replaced only when both automation and currentHomeName are
        // set; otherwise the copy keeps the buttons unchanged.
        automation?.let {
            currentHomeName?.let {
                remoteControlEffect.buttons.getOrNull(positionIdSelectedButton)?.effect =
                    RemoteControlButtonAutomationEffect(
                        homeReceived = currentHomeName!!,
                        automation = automation!!
                    )
            }
        }
        // The copy shares the same buttons list, so the assignment above shows up in both the
        // original and the returned effect.
        return RemoteControlEffect(
            usernameReceived = remoteControlEffect.usernameReceived,
            homeIdReceived = remoteControlEffect.homeIdReceived,
            coreMacAddressReceived = remoteControlEffect.coreMacAddressReceived ,
            remoteControlReceived = remoteControlEffect.remoteControlReceived,
            remoteControlNameReceived = remoteControlEffect.remoteControlNameReceived,
            remoteControlButtonsNumberReceived = remoteControlEffect.remoteControlButtonsNumberReceived,
            remoteControlColorReceived = remoteControlEffect.remoteControlColorReceived,
            buttons = remoteControlEffect.buttons
        )

    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun loadAccessoryAutomationOutputList() {
        operationInProgress.postValue(false)
        // A null automation or cloudId leads to an empty action list further down.
        automation = automationId?.let { getAutomationUseCase(it) }
        val actionList: MutableList<AutomationAction> = mutableListOf()
        actionList.addAll(
            automation?.cloudId?.let { getEnabledAutomationOutputsUseCase.invoke(it) }?.map {
                // Outputs with no funct, or a funct that maps to no type, become null and are
                // dropped by filterNotNull. A missing outputId becomes an empty id.
                val actionType = it.funct?.let { funct ->  AutomationAction.Type.getActionTypeFromFunct(funct)}
                if(it.funct != null && actionType != null) {
                    AutomationAction(
                        id = it.outputId ?: "",
                        description = AutomationAction.Type.getActionTypeFromFunct(it.funct!!)?.description ?: "",
                        type = actionType)
                } else {
                    null
                }
            }?.filterNotNull() ?: emptyList()
        )
        // The same list is posted to outputList, so automation.actions and outputList hold the
        // same AutomationAction objects.
        automation?.actions = actionList
        outputList.postValue(actionList)
        isButtonEnabled.value = enableButton()
    }

    fun selectActionClick(position: Int) {
        val outputs = outputList.value
        // Selection is only ever set to true, so earlier picks stay selected and several outputs
        // can be selected together.
        outputs?.getOrNull(position)?.isSelected = true
        outputList.postValue(outputs ?: arrayListOf())
        automation?.actions?.getOrNull(position)?.isSelected = true
        isButtonEnabled.value = enableButton()
    }

    /**
     * Returns true as soon as any output is selected, and false for a null or empty list. For
     * example, flags [false, true] stop at the second item and return true.
     */
    private fun enableButton(): Boolean {
        val outputs = outputList.value
        var enable = false
        if(!outputs.isNullOrEmpty()) {
            for(action in outputs) {
                if(action.isSelected) {
                    enable = true
                    break
                }
            }
        }
        return enable
    }
}
