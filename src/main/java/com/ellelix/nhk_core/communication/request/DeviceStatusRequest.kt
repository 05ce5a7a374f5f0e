/*
 * Builds a "DEVICE_STATUS" request that lists devices and, for each, which property groups to
 * report. Each Device turns its three booleans into a Properties element whose Status, Position
 * and Info children appear only when their flag is true.
 */
package com.ellelix.nhk_core.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class DeviceStatusRequest(nhkSession: NHKSession, deviceList: List<Device>) : NHKBaseRequest(nhkSession, "DEVICE_STATUS") {

    /**
     * An ArrayList argument is kept as the same instance, so later changes made by the caller show
     * up here; any other List is copied into a new ArrayList.
     */
    @Path("Devices")
    @field:ElementList(name = "Devices", inline = false)
    var deviceList: ArrayList<Device> = deviceList as? ArrayList<Device> ?: ArrayList(deviceList)

    @field:Element(name = "Sign", required = true)
    var sign: String = ""

    @Root(name = "Device", strict = false)
    class Device(id: String, status: Boolean, position: Boolean, info: Boolean) {
        @field:Attribute(name = "id", required = true)
        var id: String = id

        @field:Element(name = "Properties", required = false)
        var properties: Properties? = Properties(status, position, info)

        @Root(name = "Properties", strict = false)
        class Properties(status: Boolean, position: Boolean, info: Boolean) {
            // Status, Position and Info have no fields and are written as empty elements. For
            // example, status=true, position=false, info=true writes Status and Info but no
            // Position.
            @field:Element(name = "Status", required = false)
            var status: Status? = if (status) Status() else null

            @field:Element(name = "Position", required = false)
            var position: Position? = if (position) Position() else null

            @field:Element(name = "Info", required = false)
            var info: Info? = if (info) Info() else null

            @Root(name = "Status", strict = false)
            class Status

            @Root(name = "Position", strict = false)
            class Position

            @Root(name = "Info", strict = false)
            class Info
        }
    }
}
