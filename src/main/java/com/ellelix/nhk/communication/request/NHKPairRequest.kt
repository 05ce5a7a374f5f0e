/*
 * Sessionless <Request> with the command "PAIR"; its Authentication object is serialized as a
 * child element named Authentication.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk.communication.element.Authentication
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class NHKPairRequest(
    @field:Element(name = "Authentication")
    var authentication: Authentication
) : NHKBaseRequest(null, "PAIR")
