/*
 * Binds an XML Response root and reads its optional Interface child as an Identify object.
 */
package com.ellelix.nhk.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Identify

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class NHKIdentifyResponse: NHKBaseResponse() {

    /**
     * The field name differs from the XML tag; a missing Interface element leaves it null.
     */
    @field:Element(name = "Interface", required = false)
    var identify: Identify? = null


}
