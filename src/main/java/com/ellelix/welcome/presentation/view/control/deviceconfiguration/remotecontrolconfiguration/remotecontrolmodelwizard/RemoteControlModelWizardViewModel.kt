/*
 * Backs a wizard step where the user picks one remote control model from a list and then sends the
 * collected data back to the remote control buttons screen. loadArgs copies the navigation
 * arguments into private fields, so it must run after args is assigned and before goAheadClick.
 * Each selection tap updates the list, republishes it through modelList and recomputes
 * aheadButtonEnabled. goAheadClick copies the stored fields onto remoteControlEffect and closes
 * navigation to remoteControlButtonsFragment with that effect in a bundle.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolmodelwizard

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.entity.RemoteControlModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel

class RemoteControlModelWizardViewModel : ViewModel() {

    /**
     * Must be assigned before loadArgs runs, because reading a lateinit property before it is set
     * throws.
     */
    lateinit var args: RemoteControlModelWizardFragmentArgs

    private val list: ArrayList<RemoteControlModel> = ArrayList()
    /**
     * Index of the most recently tapped model, or -1 before any tap; it is used to clear the
     * previous selection.
     */
    private var lastModelIndex = -1
    private lateinit var username: String
    private lateinit var homeId: String
    private lateinit var coreMacAddress: String
    private lateinit var remoteControl: AddRemoteControlViewModel.DummyRemoteControl
    private lateinit var remoteControlName: String
    private lateinit var remoteControlButtonsNumber: String
    private lateinit var remoteControlColor: String
    val modelList = MutableLiveData<List<RemoteControlModel>>()
    val aheadButtonEnabled = MutableLiveData<Boolean>()
    private lateinit var remoteControlEffect: RemoteControlEffect

    init {
        initButtonsList()
    }

    fun loadArgs() {
        username = args.username
        homeId = args.homeId
        coreMacAddress = args.coreMacAddress
        remoteControl = args.remoteControl
        remoteControlName = args.remoteControlName
        remoteControlButtonsNumber = args.remoteControlButtonsNumber
        remoteControlColor = args.remoteControlColor
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun goAheadClick(activity: MainActivity?) {
        remoteControlEffect.usernameReceived = username
        remoteControlEffect.homeIdReceived = homeId
        remoteControlEffect.coreMacAddressReceived = coreMacAddress
        remoteControlEffect.remoteControlReceived = remoteControl
        remoteControlEffect.remoteControlNameReceived = remoteControlName
        remoteControlEffect.remoteControlButtonsNumberReceived = remoteControlButtonsNumber
        remoteControlEffect.remoteControlColorReceived = remoteControlColor
        // The result travels under the key NEW_REMOTE_CONTROL, so the receiving screen must read
        // that same key.
        activity?.closeNavigationWithResult(
            R.id.remoteControlButtonsFragment,
            bundleOf("NEW_REMOTE_CONTROL" to remoteControlEffect)
        )
    }

    /**
     * Keeps at most one model selected: selecting 2 and then 5 clears 2, while tapping 5 again
     * toggles it off and leaves lastModelIndex at 5. A pos outside the list throws.
     */
    fun selectModelClick(pos: Int) {
        list[pos].isSelected = !list[pos].isSelected
        if (lastModelIndex != -1 && lastModelIndex != pos) {
            list[lastModelIndex].isSelected = false
        }
        lastModelIndex = pos
        // Publishes the same ArrayList instance on every tap, not a copy.
        modelList.value = list
        enableAheadButton()
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.remoteControlButtonsFragment)
    }

    /**
     * Enables the button only if some item is selected; a null or empty list disables it.
     */
    private fun enableAheadButton() {
        if (!modelList.value.isNullOrEmpty()) {
            for (item in modelList.value!!) {
                if (item.isSelected) {
                    aheadButtonEnabled.value = true
                    return
                }
            }
            aheadButtonEnabled.value = false
        } else {
            aheadButtonEnabled.value = false
        }
    }

    private fun initButtonsList() {
    }
}
