package com.ellelix.nhk_core.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_core.communication.element.Group
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Reply to GROUPS: the groups defined on the CORE.
 */
@Root(name = "Response", strict = false)
class GroupResponse : NHKBaseResponse() {

    @field:ElementList(name = "Groups", required = false)
    var groups: List<Group>? = null
}
