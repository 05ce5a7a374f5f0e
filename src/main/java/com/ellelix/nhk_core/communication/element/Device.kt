/*
 * Maps a Device XML element onto nullable fields with Simple XML annotations, which fill the
 * fields by reflection. Every member is optional, so a missing attribute, element or list leaves
 * its field null rather than failing the read.
 */
package com.ellelix.nhk_core.communication.element

import com.ellelix.nhk.communication.element.Option
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false makes the reader skip child elements and attributes that have no matching field
 * instead of throwing.
 */
@Root(name = "Device", strict = false)
class Device {
    @field:Attribute(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "Desc", required = false)
    var desc: String? = null

    @field:Element(name = "Type", required = false)
    var type: String? = null

    @field:Element(name = "VersionFW", required = false)
    var versionFw: String? = null

    @field:Element(name = "VersionHW", required = false)
    var versionHw: String? = null

    @field:Element(name = "SerialNr", required = false)
    var serialNr: String? = null

    @field:Element(name = "Prod", required = false)
    var prod: String? = null

    @field:Element(name = "Manuf", required = false)
    var manuf: String? = null

    /**
     * Each list is read from a wrapper element such as Services whose children become Option
     * entries; an absent wrapper leaves the list null, not empty.
     */
    @field:ElementList(name = "Services", required = false)
    var services: List<Option>? = null

    @field:ElementList(name = "Events", required = false)
    var events: List<Option>? = null

    @field:ElementList(name = "Properties", required = false)
    var properties: ArrayList<Option>? = null
}
