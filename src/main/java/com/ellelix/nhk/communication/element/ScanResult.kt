package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Shares the root name "WLAN" with WlanConfig; the enclosing element decides which class is used.
 */
@Root(name = "WLAN", strict = false)
class ScanResult(@field:Attribute(name = "id") var id: Int,
                 @field:Attribute(name = "BSSID") var bssid: String,
                 @field:Attribute(name = "SSID") var ssid: String,
                 @field:Attribute(name = "Channel") var channel: String,
                 @field:Attribute(name = "RSSI") var rssi: String,
                 @field:Attribute(name = "Security", required = false) var security: String? = null)
