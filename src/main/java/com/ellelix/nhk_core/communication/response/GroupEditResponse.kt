package com.ellelix.nhk_core.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_core.communication.element.Group
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Reply to GROUP_EDIT: the groups as the CORE holds them after the edit.
 */
@Root(name = "Response", strict = false)
class GroupEditResponse : NHKBaseResponse() {

    @field:ElementList(name = "Groups", required = false)
    var groups: List<Group>? = null
}
