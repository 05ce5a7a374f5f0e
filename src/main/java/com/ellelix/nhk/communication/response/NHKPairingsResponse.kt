/*
 * Binds an XML Response root with two optional wrapped lists of User entries, one for pending
 * users and one for current users.
 */
package com.ellelix.nhk.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.User

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class NHKPairingsResponse: NHKBaseResponse() {

    /**
     * The PreAss element wraps the entries; if it is missing, the list stays null rather than
     * empty.
     */
    @field:ElementList(name = "PreAss", type = User::class, required = false )
    var pendingUsers: List<User>? = null

    /**
     * The Users wrapper is also optional, so a null list means the element was absent.
     */
    @field:ElementList(name = "Users", type = User::class, required = false )
    var users: List<User>? = null
}
