/*
 * Maps a device status Event with exactly the same fields as NHKChangeEvent, so the same XML shape
 * reads into either class.
 */
package com.ellelix.nhk_core.communication.event

import com.ellelix.nhk.communication.NHKBaseEvent
import com.ellelix.nhk.communication.element.Timestamp
import com.ellelix.nhk_core.communication.element.EventDevice
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Event", strict = false)
class NHKDeviceStatusEvent : NHKBaseEvent() {

    @field:Element(name = "Timestamp", required = false)
    var timestamp: Timestamp? = null

    /**
     * Initialised empty, so a status event without Devices still exposes a usable list.
     */
    @Path("Devices")
    @field:ElementList(inline = false, name = "Devices", required = false)
    var anDevices: ArrayList<EventDevice> = ArrayList()

}
