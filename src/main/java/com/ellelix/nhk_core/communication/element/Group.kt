/*
 * Maps a Group element describing what an interface and a list of devices allow, each as a list of
 * Allow entries with value and id attributes. All parts are optional and unknown content is
 * ignored.
 */
package com.ellelix.nhk_core.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Group", strict = false)
class Group {
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null

    @field:ElementList(name = "Devices", required = false)
    var anDevices: List<Device>? = null

    @Root(name = "Interface", strict = false)
    class Interface {
        @field:ElementList(name = "Allow", required = false)
        var allows: List<Allow>? = null
    }

    /**
     * Inside Group this nested Device shadows the package-level Device, so anDevices holds only
     * Allow lists, not full device descriptions.
     */
    @Root(name = "Device", strict = false)
    class Device {
        @field:ElementList(name = "Allow", required = false)
        var allows: List<Allow>? = null
    }

    @Root(name = "Allow", strict = false)
    class Allow {
        @field:Attribute(name = "value", required = false)
        var value: String? = null

        @field:Attribute(name = "id", required = false)
        var id: String? = null
    }
}
