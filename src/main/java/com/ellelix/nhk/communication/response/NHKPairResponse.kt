/*
 * Binds an XML Response root with an optional Authentication child, plus a password field that the
 * XML does not fill.
 */
package com.ellelix.nhk.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Authentication

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class NHKPairResponse: NHKBaseResponse() {

    /**
     * This field has no Simple XML annotation, so parsing never sets it; it stays null unless code
     * assigns it.
     */
    var calculatedPairingPassword: String? = null

    @field:Element(name = "Authentication", required = false)
    var authentication: Authentication? = null

}
