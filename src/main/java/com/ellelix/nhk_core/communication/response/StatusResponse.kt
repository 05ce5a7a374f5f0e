/*
 * Reads a Response with an optional Interface, a Scheduled list of Service entries and a Devices
 * list of Device entries, each null when absent. The Scheduled shape matches what
 * TableScheduleWriteRequest sends: Service elements directly inside Scheduled.
 */
package com.ellelix.nhk_core.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk_core.communication.element.Device
import com.ellelix.nhk_core.communication.element.Service

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class StatusResponse : NHKBaseResponse() {

    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null

    @field:ElementList(name = "Scheduled", required = false)
    var anScheduled: List<Service>? = null

    @field:ElementList(name = "Devices", required = false)
    var anDevices: List<Device>? = null
}
