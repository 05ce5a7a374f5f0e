/*
 * Builds a GROUP_EDIT request that holds the groups to write and a signature.
 */
package com.ellelix.nhk_wifi_accessory.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_wifi_accessory.communication.element.Group
import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class GroupsEditRequest(nhkSession: NHKSession): NHKBaseRequest(nhkSession, "GROUP_EDIT") {

    @field:Element(name = "Sign", required = true)
    var sign : String = ""

    /**
     * This starts as an empty list rather than null, so callers can add groups directly. Setting
     * it to null drops the Groups element from the output.
     */
    @Path("Groups")
    @field:ElementList(name = "Groups", required = false)
    var groups : ArrayList<Group>? =  ArrayList(0)
}
