/*
 * Sessionless <Request> for "VERIFY" whose User element is optional.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk.communication.element.User
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class NHKVerifyRequest(
) : NHKBaseRequest(
    null, "VERIFY"
) {
    /**
     * Left null, the User element is omitted from the output.
     */
    @field:Element(name = "User", required = false)
    var user: User? = null
}
