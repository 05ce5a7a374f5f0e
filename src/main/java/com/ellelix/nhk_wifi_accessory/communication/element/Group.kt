/*
 * Models a Group with one Interface and a Devices list, each holding Allow entries with value and
 * id attributes. The lists and the interface start non-null, so code can add entries without null
 * checks, and an empty Interface and Devices wrapper are still written.
 */
package com.ellelix.nhk_wifi_accessory.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Group", strict = false)
class Group{

    @field:Attribute(name = "id", required = false)

    var id: String = ""

    @Root(name = "Allow", strict = false)

    class Allow{

        @field:Attribute(name = "value", required = false)
        var value: String? = null

        @field:Attribute(name = "id", required = false)
        var id: String? = null

    }

    @Root(name = "Interface", strict = false)
    class Interface{

        /**
         * Inline, with no wrapper: each Allow child sits directly inside Interface and takes its
         * name from Allow's root.
         */
        @field:ElementList(name = "", inline = true, required = false)
        var allows: ArrayList<Allow> = ArrayList(0)

    }

    @Root(name = "Device", strict = false)
    class Device{

        /**
         * Required on read, so a Device without an id fails; a new instance writes 1 unless the id
         * is changed.
         */
        @field:Attribute(name = "id", required = true)
        var id: Int? = 1

        @field:ElementList(name = "", inline = true, required = false)
        var allows: ArrayList<Allow> = ArrayList(0)

    }

    @field:Element(name = "Interface", required=false)
    var anInterface : Interface = Interface()

    @field:ElementList(name = "Devices", required = false)
    var anDevices: ArrayList<Device> = ArrayList(0)


}
