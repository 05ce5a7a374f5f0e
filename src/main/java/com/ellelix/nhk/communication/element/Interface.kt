/*
 * Gathers every field an Interface element may carry, from device identity and time settings to
 * gateway and sensor details. Each field is optional, so one class can read whichever subset a
 * reply holds. With strict = false, unmapped children are skipped rather than failing the parse.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Interface", strict = false)
class Interface {

    /**
     * Core
     **/
    @field:Element(name = "Manuf", required = false)
    var manufacturer: String? = null

    @field:Element(name = "Prod", required = false)
    var prod: String? = null

    @field:Element(name = "Type", required = false)
    var type: String? = null

    @field:Element(name = "SerialNr", required = false)
    var serialNr: String? = null

    @field:Element(name = "VersionHW", required = false)
    var versionHW: String? = null

    @field:Element(name = "VersionFW", required = false)
    var versionFW: String? = null

    @field:Element(name = "Date", required = false)
    var date: String? = null

    @field:Element(name = "DayTime", required = false)
    var dayTime: String? = null

    @field:Element(name = "Zone", required = false)
    var zone: String? = null

    /**
     * Events and Commands are wrapper elements whose children become Option objects. A missing
     * wrapper leaves the list null, not empty.
     */
    @field:ElementList(name = "Events", required = false)
    var events: MutableList<Option>? = null

    @field:ElementList(name = "Commands", required = false)
    var commands: List<Option>? = null

    @field:Element(name = "Settings", required = false)
    var settings: Settings? = null

    /**
     * Gateway
     **/
    @field:Element(name = "subsession_ID", required = false)
    var subsessionID: String? = null

    @field:Element(name = "DST", required = false)
    var DST: String? = null

    @field:Element(name = "SunRise", required = false)
    var sunRise: String? = null

    @field:Element(name = "SunSet", required = false)
    var sunSet: String? = null

    /**
     * With inline = true, the Actor elements sit directly inside Interface with no wrapper and are
     * gathered into this list.
     */
    @field:ElementList(inline = true, required = false)
    var actorList: List<Actor>? = null

    /**
     * The wrapper is named WlanConfig, but its entries parse into WlanParam, not the WlanConfig
     * class.
     */
    @field:ElementList(name = "WlanConfig", required = false)
    var wlanList: List<WlanParam>? = null


    /**
     * Sensor
     **/
    @field:Element(name = "manuf_prot", required = false)
    var manufacturerProtocol: String? = null

    /**
     * Lower-case type is a separate element from Type above, since XML names are case-sensitive.
     */
    @field:Element(name = "type", required = false)
    var sensorType: String? = null

    @field:Element(name = "carrier_error_status", required = false)
    var carrierErrorStatus: String? = null

    @field:Element(name = "key_data", required = false)
    var keyData: String? = null

}
