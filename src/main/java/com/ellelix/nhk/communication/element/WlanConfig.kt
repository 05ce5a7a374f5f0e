/*
 * Describes a WLAN configuration element. Sec, Band and Country are required, so they must appear
 * when parsed and are always written. The other elements are optional.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "WLAN", strict = false)
class WlanConfig {
    @field:Element(name = "SSID", required = false)
    var ssid: String = ""

    @field:Element(name = "Sec")
    var sec: String = ""

    @field:Element(name = "Key", required = false)
    var key: String? = null

    @field:Element(name = "KeyLen", required = false)
    var keyLen: Int? = null

    @field:Element(name = "Channel", required = false)
    var channel: Int? = null

    /**
     * Band starts as 2_4GHZ, so that value is sent unless it is changed.
     */
    @field:Element(name = "Band")
    var band: String = "2_4GHZ"

    @field:Element(name = "Country")
    var country: String = ""

    @field:Element(name = "SSIDb64", required = false)
    var ssidb64: String? = null

    @field:Element(name = "Hostname", required = false)
    var hostname: String? = null
}
