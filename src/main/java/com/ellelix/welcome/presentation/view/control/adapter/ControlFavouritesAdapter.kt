/*
 * Shows a list of favourites as generic tiles, turning each favourite into either a Scene or an
 * Automation before handing it to GenericTileViewHolder. The favourite itself supplies identity
 * fields such as name, MAC address and core id. Live fields such as status, outputs and network
 * state come from whichever entry in the scenario or automation list has a cloudId equal to the
 * favourite's deviceIdOnCloud. When no entry matches, or the lists are null, each live field falls
 * back to a fixed default. The click callbacks and parentPosition pass unchanged to every holder.
 */
package com.ellelix.welcome.presentation.view.control.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.entity.favourite.Favourite
import com.ellelix.welcome.presentation.view.control.viewholder.GenericTileViewHolder

class ControlFavouritesAdapter(
    private val activity: Activity?,
    private val favouriteClickAction: (groupPos: Int, childPos: Int) -> Unit,
    private val favouriteLongClickAction: (groupPos: Int, childPos: Int) -> Unit,
    private val favouriteList: List<Favourite>,
    private val parentPosition: Int = 0,
    private val scenarioListForFavourites: List<Scene>?,
    private var automationListForFavourites: List<HomeEnvironmentDevice>?
) : RecyclerView.Adapter<GenericTileViewHolder>() {

    /**
     * Starts out as the constructor list, but item count and binding read favouriteList directly,
     * so assigning a new list here alone does not change what is displayed.
     */
    var currentFavouriteList = favouriteList

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericTileViewHolder {
        val holderView = LayoutInflater.from(activity).inflate(
            R.layout.item_generic_tile,
            parent,
            false
        )
        // Every holder receives the same parentPosition, together with callbacks that take a group
        // and a child position.
        return GenericTileViewHolder(
            activity,
            holderView,
            favouriteClickAction,
            favouriteLongClickAction,
            parentPosition
        )
    }

    override fun getItemCount(): Int {
        return favouriteList.size
    }

    override fun onBindViewHolder(
        viewHolder: GenericTileViewHolder,
        position: Int
    ) {
        // getOrNull makes an out-of-range position bind nothing instead of throwing.
        val favouriteItem = favouriteList.getOrNull(position)
        favouriteItem?.let {
            when (it.favouriteType) {
                Favourite.FavouriteType.SCENA -> {
                    // Favourites are matched to their scenario by the cloud id
                    val currentScenario = scenarioListForFavourites?.find { scenario ->
                        scenario.cloudId == (it.deviceIdOnCloud ?: 0).toString()
                    }

                    // A null deviceIdOnCloud compares as "0", so it matches a scenario whose
                    // cloudId is "0". With no match, the tile gets empty outputs, icon DEFAULT,
                    // status OK, enabled true and unselected. Its cloudId then comes from the
                    // favourite's own cloudId, and a null core id becomes "0".
                    viewHolder.populateLayout(
                        Scene(
                            idRowOnAccessory = it.deviceIdOnCore?.toString() ?: "0",
                            accessoryMacAddress = it.accessoryMacAddress ?: "",
                            name = it.deviceName ?: "",
                            outputList = currentScenario?.outputList ?: arrayListOf(),
                            statusDescription = currentScenario?.statusDescription ?: "",
                            sceneIcon = currentScenario?.sceneIcon ?: Scene.Icon.DEFAULT,
                            operatingStatus = currentScenario?.operatingStatus ?: Tile.OperatingStatus.OK,
                            isEnabled = currentScenario?.isEnabled ?: true,
                            delay = currentScenario?.delay.orEmpty(),
                            cloudId = currentScenario?.cloudId ?: (it.cloudId ?: 0).toString(),
                            tableVersion = currentScenario?.tableVersion ?: "0",
                            isSelected = currentScenario?.isSelected ?: false
                        )
                    )
                }
                Favourite.FavouriteType.AUTOMATION -> {
                    // Each element of the automation list is cast to Automation, so a
                    // non-Automation entry throws ClassCastException during the search. Unlike the
                    // scene branch, cloudId always comes from the favourite and the icon from
                    // favouriteDeviceIcon, never from the matched automation.
                    val currentAutomation = automationListForFavourites?.find { automation ->
                        (automation as Automation).cloudId == (it.deviceIdOnCloud ?: 0).toString()
                    } as Automation?

                    viewHolder.populateLayout(
                        Automation(
                            cloudId = (it.cloudId ?: 0).toString(),
                            name = it.deviceName ?: "",
                            environmentName = currentAutomation?.environmentName ?: "",
                            accessoryMacAddress = it.accessoryMacAddress ?: "",
                            statusDescription = currentAutomation?.statusDescription ?: "",
                            automationIcon = it.favouriteDeviceIcon ?: Automation.Icon.UNKNOWN,
                            communicationDirectionType = currentAutomation?.communicationDirectionType ?: HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL,
                            specificDeviceType = currentAutomation?.specificDeviceType,
                            physicalStatus = currentAutomation?.physicalStatus,
                            networkStatus = currentAutomation?.networkStatus ?: Automation.NetworkStatus.UNKNOWN,
                            automationSelected = currentAutomation?.isSelected ?: false,
                            nhkDeviceId = it.deviceIdOnCore?.toString() ?: "0"
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
