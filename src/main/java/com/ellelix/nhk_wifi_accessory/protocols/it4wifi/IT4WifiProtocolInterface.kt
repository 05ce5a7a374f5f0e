/*
 * Marker interface with no members, implemented by IT4WifiProtocol.
 */
package com.ellelix.nhk_wifi_accessory.protocols.it4wifi

interface IT4WifiProtocolInterface {
}
