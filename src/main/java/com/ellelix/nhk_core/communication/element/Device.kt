package com.ellelix.nhk_core.communication.element

import com.ellelix.nhk.communication.element.Option
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip elements and attributes not mapped here, so extra data from
 * a device does not fail the read.
 */
@Root(name = "Device", strict = false)
class Device {
    /**
     * Every member is optional. A missing element or attribute leaves its property null, so
     * readers must null-check each one.
     */
    @Attribute(name = "id", required = false)
    var id: String? = null

    @Element(name = "Desc", required = false)
    var desc: String? = null

    @Element(name = "Type", required = false)
    var type: String? = null

    @Element(name = "VersionFW", required = false)
    var versionFw: String? = null

    @Element(name = "VersionHW", required = false)
    var versionHw: String? = null

    @Element(name = "SerialNr", required = false)
    var serialNr: String? = null

    @Element(name = "Prod", required = false)
    var prod: String? = null

    @Element(name = "Manuf", required = false)
    var manuf: String? = null

    @ElementList(name = "Services", required = false)
    var services: List<Option>? = null

    @ElementList(name = "Events", required = false)
    var events: List<Option>? = null

    @ElementList(name = "Properties", required = false)
    var properties: ArrayList<Option>? = null
}
