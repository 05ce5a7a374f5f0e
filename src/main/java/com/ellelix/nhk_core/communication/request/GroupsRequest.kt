/*
 * Builds a "GROUPS" request whose body holds only the Sign element, which is empty by default but
 * always written.
 */
package com.ellelix.nhk_core.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class GroupsRequest(nhkSession: NHKSession) : NHKBaseRequest(nhkSession, "GROUPS") {
    @field:Element(name = "Sign", required = true)
    var sign: String = ""
}
