/*
 * Binds the IT4Wifi protocol to the shared Wi-Fi protocol behaviour.
 */
package com.ellelix.nhk_wifi_accessory.protocols.it4wifi

import com.ellelix.nhk.NHKConnection
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol

/**
 * This can reuse an existing NHKConnection, or pass null when there is none.
 */
class IT4WifiProtocol(
    private val previousNHKConnection: NHKConnection? = null
) : BaseWiFiProtocol(previousNHKConnection), IT4WifiProtocolInterface
