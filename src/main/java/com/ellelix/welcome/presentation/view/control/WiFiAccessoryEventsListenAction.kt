/*
 * Callback that has the view model start listening for Wi-Fi accessory events at the stored
 * address through the given protocol.
 */
package com.ellelix.welcome.presentation.view.control

import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol

internal class WiFiAccessoryEventsListenAction(private val viewModel: ControlViewModel, private val baseWifiProtocol: BaseWiFiProtocol, private val accessoryMacAddress: String) : () -> Unit {
    override fun invoke() {
        viewModel.listenForWiFiAccessoryEvents(baseWifiProtocol, accessoryMacAddress)
    }
}
