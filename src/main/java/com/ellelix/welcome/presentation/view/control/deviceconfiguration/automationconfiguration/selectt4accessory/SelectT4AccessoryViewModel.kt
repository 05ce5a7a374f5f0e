/*
 * Backs the accessory-type selection screen. getArgs reads the username and home id, looks up the
 * home and its core, and records whether a core exists. That flag decides how back navigation
 * closes the flow. Each add click navigates with the same username, homeId and state.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectt4accessory

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel

class SelectT4AccessoryViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val accessoryRepository: AccessoryRepository
) : ViewModel() {

    var username: String = ""
    var homeId: String = ""
    private var isCoreConfiguredInCurrentHome: Boolean = false

    fun getArgs(args: Bundle?) {
        args?.let {
            username = SelectT4AccessoryFragmentArgs.fromBundle(it).username
            homeId = SelectT4AccessoryFragmentArgs.fromBundle(it).homeId
        }

        // homeId arrives as a string and is parsed to Int for the use case.
        val selectedHome = getHomeUseCase.invoke(username, homeId.toInt())
        // The core is looked up by the home's cloudID. If the home or its cloudID is missing,
        // selectedHomeCore stays null and the flag becomes false.
        val selectedHomeCore = selectedHome?.cloudID?.let {
            accessoryRepository.getCoreForHome(it)
        }
        isCoreConfiguredInCurrentHome = selectedHomeCore != null
    }

    fun backButtonClick(activity: MainActivity?) {
        // With a core, the flow simply closes. Without one, it closes with a result bundle keyed
        // HOME_WITHOUT_CORE so the caller can react to it.
        if (isCoreConfiguredInCurrentHome) {
            activity?.closeCurrentNavigation(R.id.selectT4AccessoryFragment)
        } else {
            activity?.closeNavigationWithResult(
                R.id.selectT4AccessoryFragment,
                bundleOf("HOME_WITHOUT_CORE" to "HOME_WITHOUT_CORE")
            )
        }
    }

    fun addViaIT4WIFIClick(
        activity: MainActivity?,
        state: ConfigurationViewModel.State
    ) {
        activity?.navigate(
            SelectT4AccessoryFragmentDirections.actionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment(
                username,
                homeId,
                state
            )
        )
    }

    /**
     * BIDIWIFI and CU_WIFI share the same navigation action and differ only in the ProductType
     * argument.
     */
    fun addViaBIDIWIFIClick(
        activity: MainActivity?,
        state: ConfigurationViewModel.State
    ) {
        activity?.navigate(
            SelectT4AccessoryFragmentDirections.actionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation(
                username,
                homeId,
                state,
                Accessory.ProductType.BIDIWIFI
            )
        )
    }

    fun addViaCUWIFIClick(
        activity: MainActivity?,
        state: ConfigurationViewModel.State
    ) {
        activity?.navigate(
            SelectT4AccessoryFragmentDirections.actionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation(
                username,
                homeId,
                state,
                Accessory.ProductType.CU_WIFI
            )
        )
    }
}
