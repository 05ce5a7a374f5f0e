/*
 * Session-bound <Request> carrying the command "CHECK" and a required Sign element.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class NHKCheckRequest(
    nhkSession: NHKSession
) : NHKBaseRequest(
    nhkSession,
    "CHECK"
) {
    /**
     * Starts empty, so an unset signature is still written, as an empty element.
     */
    @field:Element(name = "Sign", required = true)
    var sign: String = ""
}
