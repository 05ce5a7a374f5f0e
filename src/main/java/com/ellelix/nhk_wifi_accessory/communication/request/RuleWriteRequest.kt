/*
 * Builds a CHANGE request that writes a scheduled rule for one device, nested as Devices, Device,
 * Scheduled and a Schedule service. The caller builds the Device with its id and Scheduled parts.
 * The constructor wraps it in a Devices element, which is written ahead of the signature.
 */
package com.ellelix.nhk_wifi_accessory.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_wifi_accessory.communication.element.Schedule
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

/**
 * Writes Devices before Sign in the output, regardless of field order.
 */
@Order(elements = ["Devices", "Sign"])
@Root(name = "Request", strict = false)
class RuleWriteRequest(nhkSession: NHKSession, device: Devices.Device): NHKBaseRequest(nhkSession, "CHANGE"){

    @field:Element(name = "Devices", required = false)
    var devices : Devices = Devices(device)

    @field:Element(name = "Sign", required = true)
    var sign : String = ""

    /**
     * Here strict keeps its default, unlike the other nested roots in this file. Reading unknown
     * children into this element would therefore fail.
     */
    @Root(name = "Devices")
    class Devices(dev: Device) {

        @field:Element(name = "Device", required = false)
        var device: Device = dev

        @Root(name = "Device")
        class Device {

            @field:Attribute(name = "id", required = false)
            var id: String? = null

            @field:Element(name = "Scheduled", required = false)
            var scheduled : Scheduled? = null

            @Root(name = "Scheduled")
            class Scheduled {

                @field:Element(name = "Service", required = false)
                var service : Schedule? = null

            }
        }
    }
}
