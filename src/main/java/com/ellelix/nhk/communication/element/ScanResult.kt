/*
 * Holds one WLAN scan entry built through its constructor. The @param annotations let Simple XML
 * pass attributes to the constructor, and the @field ones map the properties. id, BSSID, SSID,
 * Channel and RSSI must be present, while Security alone may be missing and then stays null.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "WLAN", strict = false)
class ScanResult(@param:Attribute(name = "id") @field:Attribute(name = "id") var id: Int,
                 @param:Attribute(name = "BSSID") @field:Attribute(name = "BSSID") var bssid: String,
                 @param:Attribute(name = "SSID") @field:Attribute(name = "SSID") var ssid: String,
                 @param:Attribute(name = "Channel") @field:Attribute(name = "Channel") var channel: String,
                 @param:Attribute(name = "RSSI") @field:Attribute(name = "RSSI") var rssi: String,
                 @param:Attribute(name = "Security", required = false) @field:Attribute(name = "Security", required = false) var security: String? = null)
