/*
 * Marker interface with no members, implemented by CUWiFiProtocol.
 */
package com.ellelix.nhk_wifi_accessory.protocols.cuwifi

interface CUWiFiProtocolInterface {
}
