package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.domain.models.UserPosition

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Runs the first setup on the Wi-Fi accessory with the user's position.
 *
 * @property userPosition
 */
internal class FirstSetupWiFiMapper(
    private val userPosition: UserPosition
) : Function<BaseWiFiProtocol, Single<out Any>> {
    /**
     * Uses the position captured at construction; named lat and lng arguments guard against
     * swapping the two coordinates.
     */
    override fun apply(
        wifiProtocol: BaseWiFiProtocol
    ): Single<out Any> = wifiProtocol.firstSetupAccessory(
        latitude = userPosition.latitude,
        longitude = userPosition.longitude
    )
}
