/*
 * Maps a Device element carried inside events. It has the same header fields as the plain device
 * mapping plus a carrier error status, and it reads properties as one EventProperties object
 * rather than an Option list. All members are optional and unknown content is skipped, so partial
 * event payloads still deserialize.
 */
package com.ellelix.nhk_core.communication.element

import com.ellelix.nhk.communication.element.Option
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Device", strict = false)
class EventDevice {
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
     * Kept as raw text; no parsing or validation of the status happens here.
     */
    @field:Element(name = "carrier_error_status", required = false)
    var carrierErrorStatus: String? = null

    @Path("Services") // path is a "/" separated string of successive XML child elements, similarly to xpath.
    @field:ElementList(name = "Services", required = false)
    var services: ArrayList<Option>? = null

    /**
     * Unlike the plain device mapping, Properties becomes a single nested object, so its inner
     * layout is defined by EventProperties.
     */
    @field:Element(name = "Properties", required = false)
    var eventProperties: EventProperties? = null
}
