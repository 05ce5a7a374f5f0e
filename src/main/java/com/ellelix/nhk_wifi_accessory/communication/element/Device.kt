/*
 * Maps a Device XML element onto nullable fields through Simple XML annotations, so a Persister
 * fills an instance when reading and writes elements from it when serializing. Non-strict roots
 * skip unknown children, and every field is optional, so any absent element leaves its field null.
 * The nested StatusProperties and T4Allowed hold the Properties block, while Events, Services and
 * Scheduled are read as wrapped lists.
 */
package com.ellelix.nhk_wifi_accessory.communication.element

import com.ellelix.nhk.communication.element.Option
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Device", strict = false)
class Device{

    /**
     * Read as an integer, so a non-numeric id attribute makes reading fail rather than leaving the
     * field null.
     */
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

    @field:ElementList(name = "Events", required = false)
    var events: List<Option>? = null

    /**
     * The list sits under a Services path element, so its own Services wrapper is looked for
     * inside that element.
     */
    @Path("Services")
    @field:ElementList(name = "Services", required = false)
    var services: ArrayList<Option>? = null

    @Root(name = "Properties", strict = false)
    class StatusProperties{

        @field:Element(name = "DoorStatus", required=false)
        var doorStatus : String? = null

        @field:Element(name = "Obstruct", required=false)
        var obstruct : String? = null

        /**
         * Unlike the enclosing roots, this one keeps Simple's strict default and its three
         * attributes are required, so a T4_allowed element missing perm, type or values fails the
         * whole read.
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

    @field:Element(name = "Properties", required=false)
    var properties : StatusProperties? = null

    @field:ElementList(name = "Scheduled", required = false)
    var schedules: List<Schedule>? = null
}
