/*
 * Builds a LOGS request that names an Interface and a Device, each described by XML attributes,
 * plus a signature.
 */
package com.ellelix.nhk_wifi_accessory.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class LogsRequest(nhkSession: NHKSession): NHKBaseRequest(nhkSession, "LOGS") {

    /**
     * Interface and Device are both required yet start as null. The caller must assign them before
     * the request is serialized.
     */
    @field:Element(name = "Interface", required = true)
    var anInterface : Interface? =  null

    @field:Element(name = "Device", required = true)
    var device : Device? =  null

    @field:Element(name = "Sign", required = true)
    var sign : String = ""

    @Root(name = "Interface", strict = false)
    class Interface(events: Int? = null) {

        /**
         * Because this attribute is optional, a null count leaves it out of the output.
         */
        @field:Attribute(name = "events", required = false)
        var events : Int? = events

    }

    @Root(name = "Device", strict = false)
    class Device(id : Int? = null, events: Int? = null) {

        @field:Attribute(name = "id", required = false)
        var id : Int? = id

        @field:Attribute(name = "events", required = false)
        var events : Int? = events

    }
}
