package com.ellelix.nhk_wifi_accessory.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk_wifi_accessory.communication.element.Device
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Class that represents the communication response for getting all the devices in it
 *
 */
@Root(name = "Response", strict = false)
class InfoResponse: NHKBaseResponse() {

    // Interface element to update the data in it
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null

    // list of devices from the server
    @field:ElementList(name = "Devices", required = false)
    var anDevices: MutableList<Device>? = null
}
