/*
 * Builds a CHANGE request that can carry an interface element, a list of device changes and a
 * signature. Simple XML writes the optional parts only when they are non-null.
 */
package com.ellelix.nhk_wifi_accessory.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk_wifi_accessory.communication.element.DeviceChange
import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class ChangeRequest(nhkSession: NHKSession): NHKBaseRequest(nhkSession, "CHANGE") {

    @field:Element(name = "Interface", required = false)
    var anInterface : Interface? = null

    /**
     * If this is left null, the whole Devices element is left out of the request.
     */
    @Path("Devices")
    @field:ElementList(data = false, name = "Devices", required = false)
    var devices : ArrayList<DeviceChange>? =  null

    /**
     * Sign is required, so it is always serialized. It stays empty until the caller sets it.
     */
    @field:Element(name = "Sign", required = true)
    var sign : String = ""
}
