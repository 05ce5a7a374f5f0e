/*
 * Session-bound <Request> for "REGISTER" carrying device details as child elements.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class NhkRegisterRequest(
    nhkSession: NHKSession
) : NHKBaseRequest(
    nhkSession,
    "REGISTER"
) {
    /**
     * This element and the next three are optional, so null values are left out of the XML.
     */
    @Element(name = "Authentication", required = false)
    var authentication: String? = null

    @Element(name = "FwVersion", required = false)
    var fwVersion: String? = null

    @Element(name = "HwVersion", required = false)
    var hwVersion: String? = null

    @Element(name = "Model", required = false)
    var model: String? = null

    /**
     * Name and SerialNumber keep the annotation's default for required, so they count as required
     * elements.
     */
    @Element(name = "Name")
    var name: String? = null

    @Element(name = "SerialNumber")
    var serialNumber: String? = null
}
