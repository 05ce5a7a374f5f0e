/*
 * Holds the state of a screen where a home is picked for a remote control button, then moves on to
 * the next step chosen by the effect type. getArgs must run first with a non-null bundle, because
 * goAheadClick and closeNavigation read the type and effect it stores. Each selectHouseClick
 * changes the shared home list, republishes it through houseList and recomputes aheadButtonEnabled
 * from it.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonhome

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect.EffectType
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.view.MainActivity

class RemoteControlButtonHomeViewModel : ViewModel() {

    val aheadButtonEnabled = MutableLiveData<Boolean>()

    private lateinit var type: EffectType

    private lateinit var remoteControlEffect: RemoteControlEffect

    private var positionIdSelectedButton: Int = 0

    val houseList = MutableLiveData<List<Home>>()
    /**
     * Index of the most recently clicked home, or -1 before any click, so the previous selection
     * can be cleared.
     */
    private var lastHomeIndex = -1

    private val list = mutableListOf<Home>()

    init {
        loadHouseList()
    }

    fun getArgs(bundle: Bundle?) {
        // A null bundle leaves type and remoteControlEffect uninitialized, and any later read of
        // them throws.
        bundle?.let {
            type = RemoteControlButtonHomeFragmentArgs.fromBundle(it).type
            remoteControlEffect =
                RemoteControlButtonHomeFragmentArgs.fromBundle(it).remoteControlEffect
            positionIdSelectedButton =
                RemoteControlButtonHomeFragmentArgs.fromBundle(it).positionIdSelectedButton
        }
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.let {
            // getOrNull gives null for an index outside the buttons, and the result bundle then
            // carries a null input address.
            val buttonSelected = remoteControlEffect.buttons.getOrNull(positionIdSelectedButton)
            it.closeNavigationWithResult(
                R.id.remoteControlButtonHomeFragment,
                bundleOf("ACTION_REMOTE_CONTROL" to buttonSelected?.idInputAddress)
            )
        }
    }

    fun goAheadClick(activity: MainActivity?) {
        // Only DEVICE, SCENARIO and ALARM navigate, and any other type does nothing. ALARM passes
        // no arguments, and only SCENARIO also forwards the type.
        when (type) {
            EffectType.DEVICE -> {
                activity?.let {
                    it.navigate(
                        RemoteControlButtonHomeFragmentDirections.actionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment(
                            remoteControlEffect,
                            positionIdSelectedButton
                        )
                    )
                }
            }
            EffectType.SCENARIO -> {
                activity?.let { nav ->
                    nav.navigate(
                        RemoteControlButtonHomeFragmentDirections.actionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment(
                            type,
                            remoteControlEffect,
                            positionIdSelectedButton
                        )
                    )
                }
            }
            EffectType.ALARM -> {
                activity?.let {
                    it.navigate(
                        RemoteControlButtonHomeFragmentDirections.actionRemoteControlButtonHomeFragmentToRemoteControlButtonAlarmFragment()
                    )
                }
            }
            else -> {}
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.remoteControlButtonHomeFragment)
    }

    fun selectHouseClick(pos: Int) {
        // Toggles the clicked home and clears the previous one if it differs, so at most one stays
        // selected. For example, clicking 0 and then 2 leaves only 2 selected, and clicking 2
        // again leaves none.
        list[pos].isSelected = !list[pos].isSelected

        if (lastHomeIndex != -1) {
            if (lastHomeIndex != pos) {
                list[lastHomeIndex].isSelected = false
            }
        }

        // Assigns the same list object again, and setValue still notifies observers.
        houseList.value = list

        lastHomeIndex = pos

        enableAheadButton()
    }

    private fun enableAheadButton() {
        // Reads the published list, so it must run after houseList is set. A null value counts as
        // nothing selected.
        aheadButtonEnabled.value = houseList.value?.any { it.isSelected } ?: false
    }

    private fun loadHouseList() {
    }
}
