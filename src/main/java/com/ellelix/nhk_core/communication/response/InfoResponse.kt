/*
 * Reads a Response that returns an Interface element and a Tables list of TableVersion entries.
 * Either one is left null when absent, and other elements are ignored.
 */
package com.ellelix.nhk_core.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk_core.communication.element.TableVersion

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class InfoResponse: NHKBaseResponse() {

    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null

    @field:ElementList(name = "Tables", required = false)
    var anTableVersions: List<TableVersion>? = null
}
