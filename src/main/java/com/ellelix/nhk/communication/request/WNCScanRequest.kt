/*
 * Sessionless <Request> passing "SCAN" and "WNC" to NHKBaseRequest, with no body elements.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class WNCScanRequest(

) : NHKBaseRequest(
    null, "SCAN", "WNC"
)
