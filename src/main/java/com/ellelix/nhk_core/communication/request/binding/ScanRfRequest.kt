/*
 * Builds a BINDING request for an RF scan, carrying an action, an optional expected button, an
 * optional expected-sensor flag, a subsession ID and a device type, serialized with Simple XML.
 * The constructor feeds these into a nested Interface element, which sits beside a required Sign
 * element. Interface converts the DeviceType enum into its protocol string.
 */
package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class ScanRfRequest(commandAction: String,
                    expectedButton: String?,
                    expectedSensor: Boolean?,
                    subsessionID: String,
                    type: DeviceType,
                    nhkSession: NHKSession
) : NHKBaseRequest(nhkSession = nhkSession, type = "BINDING") {

    @field: Element(name = "Interface", required = true)
    var anInterface: Interface =
        Interface(commandAction,
            expectedButton,
            expectedSensor,
            subsessionID,
            type)

    @field: Element(name = "Sign", required = true)
    /**
     * Required. It starts as an empty string and can be reassigned before serialization.
     */
    var sign: String = ""

    @Root(name = "Interface", strict = false)
    class Interface(commandAction: String,
                    expectedButton: String?,
                    expectedSensor: Boolean?,
                    subsessionID: String,
                    type: DeviceType
    ) {

        @field: Element(name = "action", required = true)
        var action: String = commandAction

        @field: Element(name = "expected_button", required = false)
        var expectedButton: String? = expectedButton

        @field: Element(name = "expected_sensor", required = false)
        /**
         * Optional and nullable: a null value leaves the element out, otherwise the Boolean is
         * written as its text form.
         */
        var expectedSensor: Boolean? = expectedSensor

        @field: Element(name = "subsession_ID", required = true)
        var subsessionID: String = subsessionID

        // Serialized as the device type's protocol name
        @field: Element(name = "type", required = false)
        var type: String = type.protocol

    }

    /**
     * Maps each device kind to the string sent in the type element; for example, AUTOMATION is
     * sent as automation.
     */
    enum class DeviceType(val protocol: String) {
        REMOTE("remote"),
        SENSOR("sensor"),
        AUTOMATION("automation")
    }
}
