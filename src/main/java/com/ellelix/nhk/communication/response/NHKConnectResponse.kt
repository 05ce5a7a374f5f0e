/*
 * Binds an XML Response root and reads an optional Authentication child into a field.
 */
package com.ellelix.nhk.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Authentication

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class NHKConnectResponse: NHKBaseResponse() {

    /**
     * Because required is false, this stays null when the element is absent.
     */
    @field:Element(name = "Authentication", required = false)
    var authentication: Authentication? = null
}
