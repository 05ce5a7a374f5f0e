package com.ellelix.nhk_core.communication.element

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The Properties of a device in a CORE event: its state (Status, Position, RelayState) and, when
 * the info is sent, what the device is. Each element is optional and stays null when absent.
 */
@Root(name = "Properties", strict = false)
class EventProperties {
    @field:Element(name = "Status", required = false)
    var status: String? = null

    @field:Element(name = "Position", required = false)
    var position: String? = null

    @field:Element(name = "RelayState", required = false)
    var relayState: String? = null

    @field:Element(name = "Type", required = false)
    var type: String? = null

    @field:Element(name = "Prod", required = false)
    var product: String? = null

    @field:Element(name = "VersionFW", required = false)
    var firmwareVersion: String? = null

    @field:Element(name = "VersionHW", required = false)
    var hardwareVersion: String? = null

    @field:Element(name = "Desc", required = false)
    var description: String? = null
}
