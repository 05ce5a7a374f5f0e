/*
 * Sessionless <Request> passing "INFO" and "WNC" to NHKBaseRequest, carrying a Controller element.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class WNCInfoRequest(
) : NHKBaseRequest(
    null, "INFO", "WNC"
) {
    /**
     * Declared required, so set it before writing.
     */
    @field:Element(name = "Controller", required = true)
    var controller: WNCController? = null
}
