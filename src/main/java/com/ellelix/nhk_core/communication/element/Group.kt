package com.ellelix.nhk_core.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
class Group {
    /**
     * Both children are optional and may be null after reading.
     */
    @Element(name = "Interface", required = false)
    var anInterface: Interface? = null

    @ElementList(name = "Devices", required = false)
    var anDevices: List<Device>? = null

    @Root(name = "Interface", strict = false)
    class Interface {
        @ElementList(name = "Allow", required = false)
        var allows: List<Allow>? = null
    }

    @Root(name = "Interface", strict = false)
    class Device {
        @ElementList(name = "Allow", required = false)
        var allows: List<Allow>? = null
    }

    /**
     * Allow maps attributes only. No child elements are read, and unknown ones are skipped.
     */
    @Root(name = "Allow", strict = false)
    class Allow {
        @Attribute(name = "id", required = false)
        var value: String? = null

        @Attribute(name = "id", required = false)
        var id: String? = null
    }
}
