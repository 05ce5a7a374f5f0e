package com.ellelix.nhk_wifi_accessory.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_wifi_accessory.communication.element.Group
import java.util.ArrayList
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Class that represents the communication response with information about Groups
 *
 */
@Root(name = "Response", strict = false)
class GroupEditResponse: NHKBaseResponse() {

    // List of groups from the server
    @field:ElementList(name = "Groups", required = false)
    var groups: ArrayList<Group>? = ArrayList()
}
