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

class FavouriteTileAdapter(private val activity: Activity?,
                           private val clickAction: (groupPos: Int, childPos: Int) -> Unit,
                           private val longClickAction: ((groupPos: Int, childPos: Int) -> Unit)?,
                           private val favouriteList: List<Favourite>,
                           private val parentPosition: Int) : RecyclerView.Adapter<GenericTileViewHolder>() {

    enum class LayoutType {
        TILE, LIST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericTileViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_generic_tile, parent, false)

        return GenericTileViewHolder(
            activity,
            view,
            clickAction,
            longClickAction,
            parentPosition
        )
    }

    override fun getItemCount(): Int {
        return favouriteList.size
    }

    override fun onBindViewHolder(viewHolder: GenericTileViewHolder, position: Int) {
        // getOrNull turns an out-of-range position into null. A null item falls into the else
        // branch, and the holder is left as it was.
        val item = favouriteList.getOrNull(position)
        when (item?.favouriteType) {
            Favourite.FavouriteType.SCENA -> {
                // Only the ids, MAC address and name come from the favourite. The ids are
                // converted with toString, and a missing MAC or name becomes an empty string. All
                // other constructor arguments are fixed literals, such as the SUN icon and OK
                // status.
                val scene = Scene(item.deviceIdOnCore.toString(), item.accessoryMacAddress ?: "", item.deviceName ?: "", arrayListOf(), "", Scene.Icon.SUN, Tile.OperatingStatus.OK, true, listOf(), item.cloudId.toString(), "0", false, false)
                viewHolder.populateLayout(scene)
            }
            Favourite.FavouriteType.AUTOMATION -> {
                // The icon falls back to Automation.Icon.UNKNOWN when the favourite has none. Name
                // and MAC default to empty strings. Type, category and every status are fixed
                // literals, with physical and network state UNKNOWN and assistants DISABLED.
                val automation = Automation(item.cloudId.toString(), item.deviceName ?: "", "General", item.accessoryMacAddress ?: "", Automation.PhysicalStatus.UNKNOWN.description, item.favouriteDeviceIcon ?: Automation.Icon.UNKNOWN, HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL, "GATE.SLIDING", Automation.PhysicalStatus.UNKNOWN, Automation.NetworkStatus.UNKNOWN, false, null, emptyList(), null, item.deviceIdOnCore.toString(),null,null,null,null,null,null, Automation.VoiceAssistantStatus.DISABLED, Automation.IFTTTStatus.DISABLED,null,null, Automation.PhysicalStatus.UNKNOWN)
                viewHolder.populateLayout(automation)
            }
            else -> return
        }


    }
}
