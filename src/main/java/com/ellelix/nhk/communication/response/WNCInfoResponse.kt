/*
 * Binds an XML Response root and reads its optional Interface child into an Interface object.
 */
package com.ellelix.nhk.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Interface

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class WNCInfoResponse: NHKBaseResponse() {

    /**
     * Because required is false, this stays null when no Interface element is present.
     */
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null

}
