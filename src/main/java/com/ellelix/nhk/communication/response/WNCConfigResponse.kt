/*
 * Binds an XML Response root and reads its optional Interface child as a ConfigBody.
 */
package com.ellelix.nhk.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.ConfigBody

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class WNCConfigResponse: NHKBaseResponse() {

    /**
     * The tag is Interface; a missing element leaves the body null.
     */
    @field:Element(name = "Interface", required = false)
    var body: ConfigBody? = null

}
