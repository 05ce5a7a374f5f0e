/*
 * Backs a screen where the user picks one color for a remote control from a fixed list of seven
 * entries. The constructor builds the list and the ahead-button state. The host sets args and
 * calls loadArgs before goAheadClick, since the lateinit fields would otherwise throw on access.
 * Each selectColorClick updates the selection and republishes the list, and goAheadClick navigates
 * to the model wizard with the earlier arguments plus the chosen color's name.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolcolor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.entity.SelectableColorEntity
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel

class RemoteControlColorViewModel : ViewModel() {

    val aheadButtonEnabled = MutableLiveData<Boolean>()
    val colorList = MutableLiveData<List<SelectableColorEntity>>()
    /**
     * Index of the most recently tapped entry, used both to clear the previous selection and to
     * pick the color name in goAheadClick; -1 means none, though initButtonsList sets it to 0.
     */
    private var lastColorIndex = -1

    lateinit var args: RemoteControlColorFragmentArgs
    private lateinit var homeId: String
    private lateinit var username: String
    private lateinit var coreMacAddress: String
    private lateinit var remoteControl: AddRemoteControlViewModel.DummyRemoteControl
    private lateinit var remoteControlName: String
    private lateinit var remoteControlButtonsNumber: String
    private val list = arrayListOf<SelectableColorEntity>()

    init {
        initButtonsList()
    }

    /**
     * Copies every navigation argument into private fields; args must already be assigned.
     */
    fun loadArgs() {
        username = args.username
        homeId = args.homeId
        coreMacAddress = args.coreMacAddress
        remoteControl = args.remoteControl
        remoteControlName = args.remoteControlName
        remoteControlButtonsNumber = args.remoteControlButtonsNumber
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun goAheadClick(activity: MainActivity?) {
        if (activity != null) {
            // The color name comes from the entry at lastColorIndex; get throws for an index
            // outside the list, and !! throws if the chain yields null.
            val direction = RemoteControlColorFragmentDirections.actionRemoteControlColorFragmentToRemoteControlModelWizardFragment(username,
                homeId, coreMacAddress, remoteControl, remoteControlName, remoteControlButtonsNumber,
                colorList.value?.get(lastColorIndex)?.name!!)
            activity.navigate(direction)
        }
    }

    /**
     * Toggles the tapped entry and clears the previously tapped one, so at most one stays
     * selected. For example, tapping 2 then 4 leaves only 4 selected and lastColorIndex at 4;
     * tapping 4 again unselects it while lastColorIndex stays 4.
     */
    fun selectColorClick(pos: Int) {
        list[pos].isSelected = !list[pos].isSelected
        if (lastColorIndex != -1 && lastColorIndex != pos) {
            list[lastColorIndex].isSelected = false
        }
        lastColorIndex = pos
        // postValue hands the list to observers asynchronously on the main thread.
        colorList.postValue(list)
        enableAheadButton()
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.remoteControlButtonsFragment)
    }

    private fun enableAheadButton() {
        // Reads colorList.value and writes aheadButtonEnabled with setValue, so this must run on
        // the main thread.
        colorList.value.let {
            aheadButtonEnabled.value = it != null && it.isNotEmpty() && it.any { item -> item.isSelected }
        }
    }

    private fun initButtonsList() {
        colorList.value = arrayListOf(
            SelectableColorEntity(MyNiceApplication.instance.getString(R.string.remote_control_select_color_dandelion),
                R.color.dandelion),
            SelectableColorEntity(MyNiceApplication.instance.getString(R.string.remote_control_select_color_monalisa),
                R.color.monaLisa),
            SelectableColorEntity(MyNiceApplication.instance.getString(R.string.remote_control_select_color_red),
                R.color.red),
            SelectableColorEntity(MyNiceApplication.instance.getString(R.string.remote_control_select_color_ufo_green),
                R.color.ufoGreen),
            SelectableColorEntity(MyNiceApplication.instance.getString(R.string.remote_control_select_color_nice_blue),
                R.color.niceBlue),
            SelectableColorEntity(MyNiceApplication.instance.getString(R.string.remote_control_select_color_medium_jungle_green),
                R.color.mediumJungleGreen),
            SelectableColorEntity(MyNiceApplication.instance.getString(R.string.remote_control_select_color_black),
                R.color.black)
        )
        lastColorIndex = 0
        // list receives the same entry objects as colorList.value, so toggling isSelected through
        // list also changes the entries held there.
        list.addAll(colorList.value ?: arrayListOf())
        enableAheadButton()
    }
}
