/*
 * Describes a device as it appears inside an event, pairing the usual identity elements with
 * EventProperties, which carries the door state and the nested EventDetails. Services is read as a
 * list of options under a Services path.
 */
package com.ellelix.nhk_wifi_accessory.communication.element

import com.ellelix.nhk.communication.element.Option
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Device", strict = false)
class EventDevice(){
    /**
     * The attribute name comes from the field, id, and it is required, so an event Device without
     * an id fails to parse; the value must also be an integer.
     */
    @field:Attribute
    var id: Int? = null

    @field:Element(name = "Type", required=false)
    var type : String? = null

    @field:Element(name = "Prod", required=false)
    var prod : String? = null

    @field:Element(name = "Desc", required=false)
    var desc : String? = null

    @field:Element(name = "Manuf", required=false)
    var manuf : String? = null

    @field:Element(name = "VersionHW", required=false)
    var versionHw : String? = null

    @field:Element(name = "VersionFW", required=false)
    var versionFw : String? = null

    @field:Element(name = "SerialNr", required=false)
    var serialNr : String? = null

    @field:Element(name = "Properties", required=false)
    var eventProperties : EventProperties? = null

    @Path("Services")
    @field:ElementList(name = "Services", required = false)
    var services: ArrayList<Option>? = null
}
