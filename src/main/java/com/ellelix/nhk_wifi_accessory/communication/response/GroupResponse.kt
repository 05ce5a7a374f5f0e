package com.ellelix.nhk_wifi_accessory.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_wifi_accessory.communication.element.Group
import java.util.ArrayList
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Class that represents the communication response of getting the group information
 *
 */
@Root(name = "Response", strict = false)
class GroupResponse: NHKBaseResponse() {

    // Groups list
    @field:ElementList(name = "Groups", required = true)
    var groups: ArrayList<Group>? = ArrayList()
}
