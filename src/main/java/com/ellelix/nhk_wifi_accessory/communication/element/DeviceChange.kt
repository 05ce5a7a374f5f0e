/*
 * Mirrors the Device mapping under the same Device root name, but reads Services as a single
 * element of named action values instead of a list of options. Both classes therefore parse or
 * build the same shape for identity, properties, events and schedules, while this one exposes the
 * door and T4 actions as plain fields. Every field is optional and stays null when its element is
 * absent.
 */
package com.ellelix.nhk_wifi_accessory.communication.element

import com.ellelix.nhk.communication.element.Option
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Device", strict = false)
class DeviceChange{

    @field:Attribute(name = "id", required=false)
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

    @field:Element(name = "Services", required=false)
    var services: ServiceCommand? = null

    @field:ElementList(name = "Events", required = false)
    var events: List<Option>? = null

    @Root(name = "Properties", strict = false)
    class StatusProperties{

        @field:Element(name = "DoorStatus", required=false)
        var doorStatus : String? = null

        @field:Element(name = "Obstruct", required=false)
        var obstruct : String? = null

        /**
         * Strict by default with required attributes, so perm, type and values must all be present
         * in a T4_allowed element.
         */
        @Root(name = "T4_allowed")
        class T4Allowed{
            @field:Attribute(name = "perm")
            var perm : String? = null

            @field:Attribute(name = "type")
            var type : String? = null

            @field:Attribute(name = "values")
            var values : String? = null
        }

        @field:Element(name = "T4_allowed", required=false)
        var t4Allowed : T4Allowed? = null
    }

    /**
     * Non-strict, so other children inside Services are skipped and only the T4Action and
     * DoorAction text is kept; either stays null when missing.
     */
    @Root(name = "Services", strict = false)
    class ServiceCommand{
        @field:Element(name = "T4Action", required=false)
        var T4Action : String? = null
        @field:Element(name = "DoorAction", required=false)
        var doorAction : String? = null
    }

    @field:Element(name = "Properties", required=false)
    var properties : StatusProperties? = null

    @field:ElementList(name = "Scheduled", required = false)
    var schedules: List<Schedule>? = null
}
