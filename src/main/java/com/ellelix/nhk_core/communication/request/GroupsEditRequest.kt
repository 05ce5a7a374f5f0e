/*
 * Builds a "GROUP_EDIT" request carrying an optional list of Group elements plus the required
 * Sign.
 */
package com.ellelix.nhk_core.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_core.communication.element.Group
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class GroupsEditRequest(nhkSession: NHKSession) : NHKBaseRequest(nhkSession, "GROUP_EDIT") {

    /**
     * Starts null, and while null the Groups element is omitted because it is not required.
     */
    @field:ElementList(name = "Groups", required = false)
    var groups: List<Group>? = null

    @field:Element(name = "Sign", required = true)
    var sign: String = ""
}
