/*
 * Holds the setup state for choosing how many buttons a remote control has and turns it into a
 * RemoteControlEffect. On creation it publishes four selectable button counts to buttonList for
 * the view to observe. The fragment then passes its navigation arguments through getArgs, and
 * buildRemoteControlEffect combines them with the chosen count into remoteControlEffect, which
 * callers read afterwards.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getLocalLanguageRemoteInputDescription
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.RemoteControl.RemoteControlButtonsNumber
import com.ellelix.welcome.presentation.entity.RemoteControlButton
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.entity.SelectableEntity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel.DummyRemoteControl

class RemoteControlButtonsViewModel(resourceProvider: ResourceProvider) : ViewModel() {

    /**
     * Set only by buildRemoteControlEffect; reading it before the first build throws.
     */
    lateinit var remoteControlEffect: RemoteControlEffect
    private lateinit var remoteControlName: String
    private lateinit var username: String
    private lateinit var homeId: String
    private lateinit var coreMacAddress: String
    private lateinit var remoteControl: DummyRemoteControl
    /**
     * Read once at construction, so every effect built by this instance gets the same color
     * string.
     */
    private val remoteControlColor = resourceProvider.getString(R.string.remote_control_select_color_black)
    private var localButtonList = ArrayList<RemoteControlButton>()
    /**
     * Stored as the count when no count is passed, in which case no buttons are generated.
     */
    private val defaultButtonsNumber = "0"

    val buttonList = MutableLiveData<List<SelectableEntity>>()

    init {
        initButtonsList()
    }

    fun getArgs(args: RemoteControlButtonsFragmentArgs) {
        with(args) {
            this@RemoteControlButtonsViewModel.username = username
            this@RemoteControlButtonsViewModel.homeId = homeId
            this@RemoteControlButtonsViewModel.coreMacAddress = coreMacAddress
            this@RemoteControlButtonsViewModel.remoteControl = remoteControl
            this@RemoteControlButtonsViewModel.remoteControlName = remoteControlName
        }
    }

    private fun initButtonsList() {
        val buttonsList = mutableListOf(
            SelectableEntity(RemoteControlButtonsNumber.REMOTE_ONE_BUTTON.value),
            SelectableEntity(RemoteControlButtonsNumber.REMOTE_TWO_BUTTON.value),
            SelectableEntity(RemoteControlButtonsNumber.REMOTE_THREE_BUTTON.value),
            SelectableEntity(RemoteControlButtonsNumber.REMOTE_FOUR_BUTTON.value)
        )
        // postValue delivers the list to observers asynchronously on the main thread rather than
        // setting it at once.
        buttonList.postValue(buttonsList)
    }

    /**
     * Call getArgs first, because building reads the lateinit fields and throws if they are unset.
     * Each build starts localButtonList afresh, so only the buttons for this count are kept.
     */
    fun buildRemoteControlEffect(buttonsNumber: String? = null) {
        localButtonList = ArrayList()
        // A null, non-numeric, zero or negative count yields no buttons, e.g. "abc" or "0"; "3"
        // yields buttons with ids "1", "2" and "3". The raw string is still stored as the count.
        buttonsNumber?.toIntOrNull()?.let { localButtonsNumber ->
            (1..localButtonsNumber).map {
                // Each button is named from its own number, with no input address or effect set
                // yet.
                localButtonList.add(
                    RemoteControlButton(
                        id = it.toString(),
                        name = getLocalLanguageRemoteInputDescription(it.toString()),
                        idInputAddress = null,
                        effect = null
                    )
                )
            }
        }

        // Replaces any effect built earlier.
        remoteControlEffect = RemoteControlEffect(
            usernameReceived = username,
            homeIdReceived = homeId,
            coreMacAddressReceived = coreMacAddress,
            remoteControlReceived = remoteControl,
            remoteControlNameReceived = remoteControlName,
            remoteControlButtonsNumberReceived = buttonsNumber ?: defaultButtonsNumber,
            remoteControlColorReceived = remoteControlColor,
            buttons = localButtonList
        )
    }
}
