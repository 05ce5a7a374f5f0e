/*
 * Session-bound <Request> for "PAIRINGS" carrying a required Sign element.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class NHKPairingsRequest(
    nhkSession: NHKSession
) : NHKBaseRequest(
    nhkSession,
    "PAIRINGS"
) {
    /**
     * Empty until assigned; an unset signature is written as an empty element.
     */
    @field:Element(name = "Sign", required = true)
    var sign: String = ""
}
