/*
 * Sessionless <Request> with the command "CONNECT", whose Authentication object is written as a
 * child element of the same name.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk.communication.element.Authentication
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class NHKConnectRequest(
    @field:Element(name = "Authentication")
    var authentication: Authentication
) : NHKBaseRequest(null, "CONNECT")
