/*
 * Reads a diagnostic Event XML element with the same shape as the change event: an optional device
 * list and an optional timestamp. Unmapped children are ignored.
 */
package com.ellelix.nhk_wifi_accessory.communication.event

import com.ellelix.nhk.communication.NHKBaseEvent
import com.ellelix.nhk.communication.element.Timestamp
import com.ellelix.nhk_wifi_accessory.communication.element.EventDevice
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Event", strict = false)
class NHKDiagnosticEvent: NHKBaseEvent() {
    @field:ElementList(name = "Devices", required = false)
    var anDevices: List<EventDevice>? = null

    /**
     * This is null when the Timestamp element is missing, since required is false.
     */
    @field:Element(name = "Timestamp", required = false)
    var timestamp: Timestamp? = null
}
